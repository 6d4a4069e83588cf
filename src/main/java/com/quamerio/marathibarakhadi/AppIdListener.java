package com.quamerio.marathibarakhadi;

import u4.e_2;

import v3.b_2;

public final class AppIdListener implements e_2 {
    @Override
    public final void b(Object o) {
        // The result arrives as Object. Any type other than b_2 makes this cast throw
        // ClassCastException.
        b_2 result = (b_2) o;

        String appID = result.a;

            System.out.println("appid" + appID);


    }
}
