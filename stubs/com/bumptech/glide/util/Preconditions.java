package com.bumptech.glide.util;

/** Stand-in for the image loader's precondition helper: checkNotNull. */
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
