package com.bumptech.glide;

import android.app.Activity;

/** Stand-in for the image loader's entry point: with gives the request manager for an activity. */
public final class Glide {
    public static RequestManager with(Activity activity) {
        return new RequestManager(new Glide(), activity);
    }
}
