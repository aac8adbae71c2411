/*
 * Main-thread job that loads one suggested-app thumbnail from the app's assets into the holder's
 * RoundedImageView with Glide, then sets the row title. It builds a Drawable request by hand,
 * chooses a crop or fit transformation from the image view's scale type, wraps the view in a
 * bitmap or drawable target and starts the load. SuggestedAppsAdapter posts it from
 * onBindViewHolder() with the row position and holder.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.asadabutuhri.worldmusic.MoreAppsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageLoadTask implements Runnable {
    public final SuggestedAppsAdapter adapter;
    public final int position;
    public final SuggestedAppsAdapter.AppViewHolder holder;

    public ImageLoadTask(SuggestedAppsAdapter adapter, int position, SuggestedAppsAdapter.AppViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void run() {
        MoreAppsActivity activity = adapter.activity;
        // The activity comes from the adapter; without one no Glide request manager can be
        // obtained, so the task fails at once.
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        RequestManager requestManager = Glide.with(activity);
        // Asset images are numbered from 1, so position 0 loads images/l1.png and position 4 loads
        // images/l5.png.
        String path = "file:///android_asset/images/l" + String.valueOf(position + 1) + ".png";
        // The request is typed to Drawable, so transcodeClass below is Drawable.class and the
        // drawable target branch is the one taken.
        RequestBuilder<Drawable> load = new RequestBuilder<>(requestManager.glide, requestManager,
                Drawable.class, requestManager.context).load(path);
        RoundedImageView imageView = holder.thumbnail;
        // Glide binds targets only on the main thread; the adapter posts this task to the main
        // looper, so this check passes.
        Util.assertMainThread();
        Preconditions.checkNotNull(imageView);
        // Pick the transformation that matches the view's scale type
        BaseRequestOptions options;
        // Each scale-type branch transforms a clone, so load itself stays unchanged. The chosen
        // options are passed together with it to into() below.
        if (!BaseRequestOptions.isSet(load.fields, BaseRequestOptions.TRANSFORMATION)
                && load.isTransformationAllowed && imageView.getScaleType() != null) {
            // A transformation is chosen only when none is set yet, transformations are allowed
            // and the view has a scale type. CENTER_CROP crops to fill, CENTER_INSIDE and FIT_XY
            // shrink to fit inside, and the three FIT_ variants fit centered.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = load.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = load.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    // Marks these options as scaling only, unlike the crop branch.
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = load.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    // Other scale types, such as CENTER or MATRIX, keep the request's options
                    // unchanged.
                    options = load;
                    break;
            }
        } else {
            options = load;
        }
        Class<?> transcodeClass = load.transcodeClass;
        ImageViewTarget target;
        // Bitmap requests get a bitmap target and any Drawable subtype gets a drawable target; any
        // other type is rejected.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        // Starts the load into the wrapped image view with the options chosen above.
        load.into(target, options);
        // The title comes from suggestedAppNames, which getItemCount() fills, so position must be
        // below its length.
        holder.title.setText(adapter.suggestedAppNames[position]);
    }
}
