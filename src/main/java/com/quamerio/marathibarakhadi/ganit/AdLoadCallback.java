package com.quamerio.marathibarakhadi.ganit;

import android.util.Log;

import b3.i_2;

public final class AdLoadCallback extends l3.b_2 {
	public final GanitNumberActivity.GridAdapter holder;

	/**
	 * With the field null, clicks open practice directly.
	 */
	@Override
	public final void b(i_2 adError) {
		Log.i("ContentValues", (String) adError.c);
		holder.interstitialAd = null;
	}

	/**
	 * Stores the loaded object on the adapter and attaches the callback that reopens practice and
	 * reloads.
	 */
	@Override
	public final void c(Object o) {
		l3.a_2 interstitialAd = (l3.a_2) o;
		holder.interstitialAd = interstitialAd;
		interstitialAd.c(new AdDismissCallback(this));
		Log.i("ContentValues", "onAdLoaded");

	}

	public AdLoadCallback(GanitNumberActivity.GridAdapter adapter) {
		super();
		holder = adapter;
	}
}
