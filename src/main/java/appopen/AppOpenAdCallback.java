package appopen;

import android.util.Log;

import com.quamerio.marathibarakhadi.app.AppOpenManager;

/**
 * Full-screen callback for AppOpenManager's app-open ad. It marks the ad as showing, and on
 * dismissal drops it and loads the next one.
 */
public final class AppOpenAdCallback extends androidx.fragment.app.s_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void e() {
        Log.d("AppOpenManager", "The ad failed to show.");
    }

    @Override
    public void g() {
        // While true, AppOpenManager.onStart shows no other ad.
        AppOpenManager.isAdShowing = true;
        Log.d("AppOpenManager", "The ad was shown.");
    }

    @Override
    public void d() {
        // The shown ad is used up, so it is dropped and the next one requested.
        this.manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        this.manager.loadAd();
        Log.d("AppOpenManager", "The ad was dismissed.");
    }
}
