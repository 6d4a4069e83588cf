/*
 * At process start, starts the Mobile Ads SDK and creates the app-open ad manager, which registers
 * its own lifecycle callbacks.
 */
package com.quamerio.marathibarakhadi.app;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize( this, new InitCallback() );

        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
