package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's target on an ImageView: set puts a decoded image into it. */
public abstract class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void set(Bitmap bitmap);
}
