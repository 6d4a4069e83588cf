package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

public final class AlphabetDismissCallback extends androidx.fragment.app.s_2 {
    public AlphabetDismissCallback(AlphabetLoadCallback owner) {
        this.owner = owner;
    }

    public final AlphabetLoadCallback owner;


    @Override
    public final void d() {
        // The letter that was tapped opens only after the ad closes, using lastIndex.
        AlphabetAdapter.openAlphabetDetail(owner.owner, owner.owner.lastIndex);
        AlphabetAdapter alphabetAdapter = owner.owner;
        String adUnitId = alphabetAdapter.activity.getString(R.string.intertital);
        b3.e_2 adRequest = new b3.e_2(new b3.e_2.a_2());
        // A fresh load is needed because g() cleared the ad that was just shown.
        l3.a_2.b(alphabetAdapter.activity, adUnitId, adRequest, new AlphabetLoadCallback(alphabetAdapter));
        String tag = "TAG";
        String message = "The ad was dismissed.";
        Log.d(tag, message);
    }

    @Override
    public final void g() {
        // Cleared once shown, so the ad is shown once. Until the reload lands, taps navigate
        // directly.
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
