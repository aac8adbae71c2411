package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's fit-centre transformation, a marker only: the view's scale type fits the image. */
public final class FitCenter {
}
