package app.learn;

import android.util.Log;

import com.quamerio.marathibarakhadi.R;

public final class ListDismissCallback extends androidx.fragment.app.s_2 {
    public ListDismissCallback(ListLoadCallback owner) {
        this.owner = owner;
    }

    public final ListLoadCallback owner;


    @Override
    public final void d() {
        // The poem that was tapped opens only after the ad closes, using lastIndex.
        PoemListAdapter.openPoemDetail(owner.owner, owner.owner.lastIndex);
        PoemListAdapter poemListAdapter = owner.owner;
        String adUnitId = poemListAdapter.activity.getString(R.string.listintertital);
        b3.e_2 adRequest = new b3.e_2(new b3.e_2.a_2());
        // The reload uses the listintertital unit, because g() cleared the ad that was just shown.
        l3.a_2.b(poemListAdapter.activity, adUnitId, adRequest, new ListLoadCallback(poemListAdapter));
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
