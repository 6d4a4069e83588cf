package com.quamerio.marathibarakhadi.ganit;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.quamerio.marathibarakhadi.R;

public final class AdDismissCallback extends FullScreenContentCallback {

	public final AdLoadCallback owner;

	/**
	 * Opens practice for the position saved at the last tap, then requests a new InterstitialAd
	 * with a fresh AdLoadCallback.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		GanitNumberActivity.GridAdapter adapter = owner.holder;
		GanitNumberActivity.GridAdapter.openPractice(adapter, adapter.tapCount);

		// Load the next interstitial ad
		Context context = owner.holder.activity;
		InterstitialAd.load(context, context.getString(R.string.listintertital), new AdRequest.Builder().build(), new AdLoadCallback(owner.holder));
		Log.d("TAG", "The ad was dismissed.");
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		// The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
		owner.holder.interstitialAd = null;
		onAdDismissedFullScreenContent();
		Log.d("TAG", "The ad failed to show.");
	}

	/**
	 * Cleared once shown, so clicks open practice directly until the next load arrives.
	 */
	@Override
	public final void onAdShowedFullScreenContent() {
		owner.holder.interstitialAd = null;
		Log.d("TAG", "The ad was shown.");
	}

	public AdDismissCallback(AdLoadCallback callback) {
		super();
		owner = callback;
	}
}
