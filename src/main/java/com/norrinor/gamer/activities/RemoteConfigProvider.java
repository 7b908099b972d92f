/*
 * Wraps RemoteConfig.getInstance as a zero-argument function object, so a Kotlin lazy holder can
 * fetch the config service on first access instead of at construction.
 */
package com.norrinor.gamer.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfig;

public final class RemoteConfigProvider extends Lambda implements Function0 {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RemoteConfig.getInstance();
    }
}
