/*
 * Implements GameR.GameCallback with a call() that does nothing.
 */
package com.norrinor.gamer.activities;

public final class GameCallbackStub implements GameR.GameCallback {
    @Override
    public void call() {
    }
}
