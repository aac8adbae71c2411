package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Stand-in for the image loader's request builder: load sets the model, into loads it into the
 * target. A file:///android_asset/ model is read from the app's assets and decoded on the
 * calling thread.
 */
public final class RequestBuilder<T> extends BaseRequestOptions {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    public final Class<T> transcodeClass;
    public final Context context;
    public String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    public void into(ImageViewTarget target, BaseRequestOptions options) {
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
