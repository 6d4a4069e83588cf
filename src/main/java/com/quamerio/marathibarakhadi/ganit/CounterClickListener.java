package com.quamerio.marathibarakhadi.ganit;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener {

	public final GanitNumberActivity.GridAdapter holder;
	public final int position;

	public CounterClickListener(GanitNumberActivity.GridAdapter adapter, int position) {
		holder = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Counts clicks across the grid. It is reset on the third, whether or not an ad is shown.
		++holder.outer.unusedIndex;
		holder.tapCount = position;

		// Show an interstitial ad every third click when one is loaded
		if(holder.outer.unusedIndex == 3) {
			holder.outer.unusedIndex = 0;
			if(holder.interstitialAd != null) {
				holder.interstitialAd.show(holder.activity);
				// Practice opens later from AdDismissCallback.onAdDismissedFullScreenContent(), using
				// the tapCount stored above.
				return;
			}
		}

		GanitNumberActivity.GridAdapter.openPractice(holder, holder.tapCount);
	}
}
