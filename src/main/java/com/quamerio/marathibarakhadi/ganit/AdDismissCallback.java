package com.quamerio.marathibarakhadi.ganit;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.s_2;

import b3.e_2;

import com.quamerio.marathibarakhadi.R;

public final class AdDismissCallback extends s_2 {

	public final AdLoadCallback owner;

	/**
	 * Opens practice for the position saved at the last tap, then requests a new l3.a_2 with a
	 * fresh AdLoadCallback.
	 */
	@Override
	public final void d() {
		GanitNumberActivity.GridAdapter adapter = owner.holder;
		GanitNumberActivity.GridAdapter.openPractice(adapter, adapter.tapCount);

		// Load the next interstitial ad
		Context context = owner.holder.activity;
		l3.a_2.b(context, context.getString(R.string.listintertital), new e_2(new e_2.a_2()), new AdLoadCallback(owner.holder));
		Log.d("TAG", "The ad was dismissed.");
	}

	@Override
	public final void e() {
		// The ad is dropped and the tap goes on as after a dismissal, with a fresh ad requested.
		owner.holder.interstitialAd = null;
		d();
		Log.d("TAG", "The ad failed to show.");
	}

	/**
	 * Cleared once shown, so clicks open practice directly until the next load arrives.
	 */
	@Override
	public final void g() {
		owner.holder.interstitialAd = null;
		Log.d("TAG", "The ad was shown.");
	}

	public AdDismissCallback(AdLoadCallback callback) {
		super();
		owner = callback;
	}
}
