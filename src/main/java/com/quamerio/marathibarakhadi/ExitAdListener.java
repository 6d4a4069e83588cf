package com.quamerio.marathibarakhadi;

import b3.c_2;

public final class ExitAdListener extends c_2
    {

    @Override
    public final void e()
    {
        // No action needed for this ad event
    }
}
