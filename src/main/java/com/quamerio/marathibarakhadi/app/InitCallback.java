package com.quamerio.marathibarakhadi.app;

import g3.b_2;

public final class InitCallback implements b_2 {

    /**
     * Empty body, so nothing runs when this callback is invoked.
     */
    @Override
    public void a() {
    }
}
