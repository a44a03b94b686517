/*
 * Adapts the picture.PictureImageLoader interface onto ImageLoadHelper. Both methods forward their
 * arguments unchanged to the WebP loaders, so any non-empty URL shown through this adapter gets
 * the x-oss-process format suffix before Glide loads it.
 */
package app.codec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import picture.PictureImageLoader;

/**
 * picture.PictureImageLoader 实现。
 */
public class BasicImageLoaderAdapter implements PictureImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int placeholderResId, int errorResId) {
        ImageLoadHelper.loadWebpImage(context, imageView, url, placeholderResId, errorResId);
    }

    @Override
    public void loadWithPlaceholder(Context context, ImageView imageView, String url,
                                    Drawable placeholder, Drawable errorDrawable) {
        ImageLoadHelper.loadWebpImage(context, imageView, url, placeholder, errorDrawable);
    }
}
