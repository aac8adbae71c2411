package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.asadabutuhri.worldmusic.MoreAppsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Loads the thumbnail for one suggested app from the bundled assets and sets its title. The
 * adapter posts this to the main looper.
 */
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
        // Loading needs an attached activity. A null one fails here, before any request is built.
        if (activity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.b(activity).k.c(activity);
        // Asset names are 1-based while positions are 0-based. For example, position 0 loads
        // images/l1.png.
        String path = "file:///android_asset/images/l" + String.valueOf(position + 1) + ".png";
        com.bumptech.glide.n_2 load = new com.bumptech.glide.n_2<>(requestManager.g, requestManager, Drawable.class, requestManager.h).u(path);
        RoundedImageView imageView = holder.thumbnail;
        x2.l_2.a();
        d.b_2.c(imageView);
        // Pick the transformation that matches the view's scale type
        t2.a_2 options;
        // Each scale-type branch transforms a clone, so load itself stays unchanged. The chosen
        // options are passed together with it to t() below.
        if (!t2.a_2.e(load.g, 2048) && load.t && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = load.clone().f(l2.l_2.c, new l2.i_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = load.clone().f(l2.l_2.b, new l2.j_2());
                    options.E = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = load.clone().f(l2.l_2.a, new l2.q_2());
                    options.E = true;
                    break;
                default:
                    options = load;
                    break;
            }
        } else {
            options = load;
        }
        // The target type follows the transcode class. Bitmap and Drawable subclasses are handled;
        // any other class throws.
        Class<?> transcodeClass = load.I;
        u2.e_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new u2.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new u2.d_2(imageView);
        }
        load.t(target, options);
        // The title comes from suggestedAppNames, which getItemCount() fills, so position must be below its
        // length.
        holder.title.setText(adapter.suggestedAppNames[position]);
    }
}
