/*
 * Shows a loaded Bitmap through the ImageView's setImageBitmap, as the library's own target does.
 */
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's Bitmap target. */
public final class BitmapImageViewTarget extends ImageViewTarget {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
