/*
 * Turns each loaded native ad into a view and shows it in the activity's fl_adplaceholder frame.
 * The layout is inflated fresh for every ad, and each asset view is registered with the
 * NativeAdView. Each asset view is then filled from the ad, or hidden when the ad lacks that
 * asset. Only after that is the ad attached and the view put into the frame. The activity must
 * contain fl_adplaceholder when the callback runs, because the frame is used without a null check.
 */
package handlers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.quamerio.marathibarakhadi.R;

/**
 * The one native-ad handler for every screen: it inflates the native ad layout, binds the ad's
 * assets to it and puts it into the activity's fl_adplaceholder frame.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Serves both as the source of the inflater and as the place where the placeholder frame is
     * looked up.
     */
    public final Activity activity;

    public NativeAdLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView nativeAdView;
        // The inflater comes from the application context, so the ad layout is inflated with the
        // application's theme rather than the activity's.
        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout_ attributes on the layout's root are dropped.
        // addView below gives it the FrameLayout's default parameters instead.
        nativeAdView = (NativeAdView) inflater
                .inflate(R.layout.layout, null);
        // Looked up inside the callback, when the ad arrives, not when loadNativeAd is called.
        final FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        // Bind the ad's assets to the views of the native ad layout
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // When a value is null, its view is hidden with INVISIBLE. The view keeps its space,
        // so the layout does not shift between ads that have the value and ads that lack it.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon uses GONE instead, so its space collapses when there is no icon.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        // For example, an ad with a price but no store shows the price and leaves a blank space
        // the size of the store view.
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // The star rating is converted with floatValue(), so it is read only after the null check.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view is registered and filled, so the view
        // it receives is complete.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first keeps the placeholder at a single ad view. Each callback replaces the
        // earlier ad instead of stacking below it.
        frameLayout.removeAllViews();
        // A FrameLayout child's default parameters are MATCH_PARENT in both directions, so the ad
        // view is sized to the frame.
        frameLayout.addView(nativeAdView);
    }
}
