package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager: g the loader, h the context. */
public final class o_2 {
    public final b_2 g;
    public final Context h;

    public o_2(b_2 glide, Context context) {
        this.g = glide;
        this.h = context;
    }
}
