// Stand-in for the ad SDK (not the real SDK): a banner view. It is an empty FrameLayout;
// a(request) tells its ad listener, if one is set, that it loaded (posted on the main looper).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import b3.c_2;
import b3.e_2;
import b3.f_2;

/**
 * Empty banner view holding its ad-unit id, size and listener.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads: posts adListener.e() (loaded) on the main looper. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.e();
            }
        });
    }
}
