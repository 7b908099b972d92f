/*
 * Supplies RemoteConfig.getInstance() as a zero-argument Kotlin function, so a lazy holder can
 * obtain the instance on first use; super(0) declares that arity.
 */
package com.norrinor.gamer.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfig;

public final class RemoteConfigInstanceProvider extends Lambda implements Function0 {
    public static final RemoteConfigInstanceProvider INSTANCE = new RemoteConfigInstanceProvider();

    public RemoteConfigInstanceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return RemoteConfig.getInstance();
    }
}
