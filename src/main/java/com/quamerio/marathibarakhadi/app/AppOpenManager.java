/*
 * Shows an app-open ad when the process comes to the foreground, and keeps one preloaded ad ready
 * for the next time. The constructor registers the instance for activity callbacks and for process
 * lifecycle events. The activity callbacks track which activity the ad is shown on. ON_START runs
 * onStart, which shows the cached ad if it is fresh and no ad is showing, and otherwise starts a
 * new load. The load callback stores the ad and its load time, and isAdAvailable uses that time to
 * expire it.
 */
package com.quamerio.marathibarakhadi.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import appopen.AppOpenAdCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Wall-clock milliseconds at which appOpenAd arrived; 0 until the first successful load.
     */
    public long loadTimeMillis = 0L;

    public final MyApplication application;
    public Activity currentActivity;

    /**
     * Static, so every instance shares it; onStart will not show an ad while it is true.
     */
    public static boolean isAdShowing = false;


    public AppOpenManager(MyApplication myApplication){
        this.application=myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Skips the request while a fresh ad is cached; a missing or expired ad starts an asynchronous
     * load that returns before the ad arrives.
     */
    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTimeMillis = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this.application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request,
                loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With no fresh ad, the else branch requests one, so that ad can only be shown on a later
        // foreground start.
        if(!isAdShowing && isAdAvailable())
        {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        }  else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager","onStart");
    }

    public boolean isAdAvailable() {
        // Fresh means under four hours old: 4 × 3,600,000 = 14,400,000 ms, so an ad loaded at time
        // 0 passes until 14,399,999 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTimeMillis < (4 * 3600000L);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }
}
