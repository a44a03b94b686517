/*
 * Implements common.ImageLoader by sending each call to one ImageLoadHelper overload.
 * displayImage, loadWithPlaceholder and loadAvatar go through the WebP variants, which add the
 * x-oss-process suffix to non-empty URLs. loadRounded, loadGif and loadImage pass the URL on
 * unchanged.
 */
package app.codec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import common.ImageLoader;

/**
 * common.ImageLoader 实现。
 */
public class ExtendedImageLoaderAdapter implements ImageLoader {

    @Override
    public void displayImage(Context context, ImageView imageView, String url,
                             int placeholderResId, int errorResId) {
        ImageLoadHelper.loadWebpImage(context, imageView, url, placeholderResId, errorResId);
    }

    @Override
    public void loadWithPlaceholder(Context context, ImageView imageView, String url,
                                    Drawable placeholder, Drawable errorDrawable) {
        ImageLoadHelper.loadWebpImage(context, imageView, url, placeholder, errorDrawable);
    }

    @Override
    public void loadRounded(Context context, ImageView imageView, String url,
                            Drawable placeholder, Drawable errorDrawable) {
        // Passes the URL through unchanged, unlike loadWithPlaceholder, which takes the same
        // drawable arguments.
        ImageLoadHelper.loadImage(context, imageView, url, placeholder, errorDrawable);
    }

    @Override
    public void loadGif(Context context, ImageView imageView, String url) {
        // No placeholder or error image is set; Glide chooses between animated and static decoding
        // from the loaded data.
        ImageLoadHelper.loadImage(context, imageView, url);
    }

    @Override
    public void loadAvatar(Context context, ImageView imageView, String url) {
        // No placeholder or error image is set for avatars.
        ImageLoadHelper.loadWebpImage(context, imageView, url);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int placeholderDrawableId, int errorDrawableId) {
        ImageLoadHelper.loadImage(context, imageView, url, placeholderDrawableId, errorDrawableId);
    }
}
