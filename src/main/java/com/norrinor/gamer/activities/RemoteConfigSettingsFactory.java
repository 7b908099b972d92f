/*
 * Builds remote config settings as a zero-argument Kotlin function for a lazy holder; each invoke
 * returns a new settings object whose minimum fetch interval is 3600 seconds, one hour.
 */
package com.norrinor.gamer.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettings;

public final class RemoteConfigSettingsFactory extends Lambda implements Function0 {
    public static final RemoteConfigSettingsFactory INSTANCE = new RemoteConfigSettingsFactory();

    public RemoteConfigSettingsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
        builder.minimumFetchIntervalInSeconds = 3600L;
        return new RemoteConfigSettings(builder);
    }
}
