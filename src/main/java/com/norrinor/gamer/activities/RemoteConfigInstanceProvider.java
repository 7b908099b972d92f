package com.norrinor.gamer.activities;

import jc.g_2;

import x9.c_2;

public final class RemoteConfigInstanceProvider extends g_2 implements ic.a_2 {
        public static final RemoteConfigInstanceProvider INSTANCE = new RemoteConfigInstanceProvider();

        public RemoteConfigInstanceProvider() {
            super(0);
        }

        @Override
        public Object c() {
            return c_2.c();
        }
    }
