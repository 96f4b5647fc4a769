/*
 * Glide settings for the app. options() returns a new RequestOptions on each call, with a
 * placeholder colour and automatic disk caching, and BannerAdapter applies it to the share image.
 * defaultTransition() returns a cross-fade.
 */
package util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import tr.com.alralix.haberler.R;

/**
 * The app's Glide options: a placeholder colour while an image loads.
 */
public final class GlideOptions {
    private GlideOptions() {
    }

    public static RequestOptions options() {
        return new RequestOptions()
                .placeholder(R.color.image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
