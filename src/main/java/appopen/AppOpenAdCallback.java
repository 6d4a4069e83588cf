/*
 * Receives full-screen events for the app-open ad held by AppOpenManager and keeps its static
 * isAdShowing flag and its ad slot in step. Showing the ad sets the flag, and dismissal clears the
 * slot and the flag and then requests a new ad through loadAd.
 */
package appopen;

import android.util.Log;

import com.quamerio.marathibarakhadi.app.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for AppOpenManager's app-open ad. It marks the ad as showing, and on
 * dismissal drops it and loads the next one.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * Manager whose appOpenAd slot is cleared and whose loadAd is called on dismissal.
     */
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only logs, and isAdShowing and appOpenAd are left unchanged.
        Log.d("AppOpenManager", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // While true, AppOpenManager.onStart shows no other ad.
        AppOpenManager.isAdShowing = true;
        Log.d("AppOpenManager", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is used up, so it is dropped and the next one requested.
        this.manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        this.manager.loadAd();
        Log.d("AppOpenManager", "The ad was dismissed.");
    }
}
