/*
 * Receives the outcome of an interstitial ad request made for a GridAdapter. A loaded ad is stored
 * on the adapter, with an AdDismissCallback attached, for CounterClickListener to show. A failed
 * load clears that slot, so taps open practice at once.
 */
package com.quamerio.marathibarakhadi.ganit;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
	public final GanitNumberActivity.GridAdapter holder;

	@Override
	public final void onAdFailedToLoad(LoadAdError adError) {
		Log.i("ContentValues", adError.getMessage());
		holder.interstitialAd = null;
	}

	@Override
	public final void onAdLoaded(InterstitialAd interstitialAd) {
		holder.interstitialAd = interstitialAd;
		interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
		Log.i("ContentValues", "onAdLoaded");

	}

	public AdLoadCallback(GanitNumberActivity.GridAdapter adapter) {
		super();
		holder = adapter;
	}
}
