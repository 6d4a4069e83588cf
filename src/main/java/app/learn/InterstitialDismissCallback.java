package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

public final class InterstitialDismissCallback extends androidx.fragment.app.s_2 {
    public InterstitialDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    public final InterstitialLoadCallback owner;


    @Override
    public final void d() {
        // Only after the ad closes does the screen for the tapped item open, using lastIndex.
        MainMenuAdapter.openMainScreen(owner.owner, owner.owner.lastIndex);
        MainMenuAdapter MainMenuAdapter = owner.owner;
        String adUnitId = MainMenuAdapter.activity.getString(R.string.intertital);
        b3.e_2 adRequest = new b3.e_2(new b3.e_2.a_2());
        // A fresh load is needed because g() cleared interstitialAd when this ad was shown.
        l3.a_2.b(MainMenuAdapter.activity, adUnitId, adRequest, new InterstitialLoadCallback(MainMenuAdapter));
        String tag = "TAG";
        String message = "The ad was dismissed.";
        Log.d(tag, message);
    }

    @Override
    public final void g() {
        // Cleared once shown, so the same ad is never shown twice. Until the reload lands, taps
        // navigate directly.
        owner.owner.interstitialAd = null;
        String tag = "TAG";
        String message = "The ad was shown.";
        Log.d(tag, message);
    }


    @Override
    public final void e() {
        // The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
        owner.owner.interstitialAd = null;
        d();
        String tag = "TAG";
        String message = "The ad failed to show.";
        Log.d(tag, message);
    }
}
