package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's centre-inside transformation, a marker only: the view's scale type fits the image. */
public final class CenterInside {
}
