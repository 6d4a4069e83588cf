package com.quamerio.marathibarakhadi.app;

import android.app.Application;

import i3.p2_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        p2_2.b().c( this, new InitCallback() );

        // The constructor registers the manager for callbacks, so the local variable need not be
        // kept.
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
