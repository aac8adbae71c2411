package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's downsample strategies. */
public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(),
            CENTER_INSIDE = new DownsampleStrategy(), CENTER_OUTSIDE = new DownsampleStrategy();
}
