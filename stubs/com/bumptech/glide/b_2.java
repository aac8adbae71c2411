package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the image loader's entry point: b gives the loader for a context; k, its
 * request-manager retriever (here the loader itself), gives an o_2 for an activity with c.
 */
public final class b_2 {
    public final b_2 k = this;

    public static b_2 b(Context context) {
        return new b_2();
    }

    public o_2 c(Activity activity) {
        return new o_2(this, activity);
    }
}
