/*
 * Defines GameCallback, the no-argument hook that helpers such as the offline dialog invoke.
 */
package com.norrinor.gamer.activities;

/** Holds the callback type through which helpers call back into a screen. */
public final class GameR {
    public interface GameCallback {
        void call();
    }
}
