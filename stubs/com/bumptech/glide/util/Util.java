package com.bumptech.glide.util;

import android.os.Looper;

/** Stand-in for the image loader's thread check: assertMainThread throws off the main thread. */
public final class Util {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
