/*
 * Listener given to MobileAds.initialize; it receives the SDK's initialization status and takes no
 * action on it.
 */
package com.quamerio.marathibarakhadi.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
