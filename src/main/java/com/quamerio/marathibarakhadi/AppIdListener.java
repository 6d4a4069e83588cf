/*
 * Receives the result of an app set ID request and prints the ID to standard output, prefixed with
 * "appid".
 */
package com.quamerio.marathibarakhadi;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppIdListener implements OnSuccessListener<AppSetIdInfo> {
    @Override
    public final void onSuccess(AppSetIdInfo result) {
        String appID = result.getId();

            System.out.println("appid" + appID);


    }
}
