package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** Stand-in for the image loader's Drawable target. */
public final class DrawableImageViewTarget extends ImageViewTarget {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        // Glide's sets a Drawable; this wraps a Bitmap.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
