/*
 * Builds a fresh remote-config settings object on each invoke call, with a minimum fetch interval
 * of 3600 seconds (one hour), for use as a Kotlin lazy initializer.
 */
package com.norrinor.gamer.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettings;

public final class ConfigSettingsFactory extends Lambda implements Function0 {
    public static final ConfigSettingsFactory INSTANCE = new ConfigSettingsFactory();

    public ConfigSettingsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
        builder.minimumFetchIntervalInSeconds = 3600L;
        return new RemoteConfigSettings(builder);
    }
}
