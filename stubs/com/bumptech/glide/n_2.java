package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image loader's request builder: u sets the model, I is the transcode class,
 * t loads the model into the target. A file:///android_asset/ model is read from the app's
 * assets and decoded on the calling thread.
 */
public final class n_2<T> extends t2.a_2 {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    public final Class<T> I;
    public final Context context;
    public String model;

    public n_2(b_2 glide, o_2 requestManager, Class<T> transcodeClass, Context context) {
        this.I = transcodeClass;
        this.context = context;
    }

    public n_2<T> u(String model) {
        this.model = model;
        return this;
    }

    public void t(u2.e_2 target, t2.a_2 options) {
        if (model == null || !model.startsWith(ASSET_PREFIX)) {
            Log.w("Glide", "Unsupported model: " + model);
            return;
        }
        try (InputStream in = context.getAssets().open(model.substring(ASSET_PREFIX.length()))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                target.set(bitmap);
            }
        } catch (IOException e) {
            Log.w("Glide", "Load failed for " + model, e);
        }
    }
}
