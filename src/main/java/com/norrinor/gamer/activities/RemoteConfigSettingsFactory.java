package com.norrinor.gamer.activities;

import jc.g_2;

import x9.h_2;

public final class RemoteConfigSettingsFactory extends g_2 implements ic.a_2 {
        public static final RemoteConfigSettingsFactory INSTANCE = new RemoteConfigSettingsFactory();

        public RemoteConfigSettingsFactory() {
            super(0);
        }

        @Override
        public Object c() {
            h_2.a_2 builder = new h_2.a_2();
            builder.a = 3600L;
            return new h_2(builder);
        }
    }
