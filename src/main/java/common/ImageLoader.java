/*
 * Image loading operations the toolbar code calls, with the work left to whichever implementation
 * is installed in ImageLoaderHolder. They cover sized loads, placeholder and error drawables,
 * rounded images, GIFs and avatars.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, ImageView imageView, String url, int width, int height);

    void loadWithPlaceholder(Context context, ImageView imageView, String url,
                             Drawable placeholder, Drawable errorDrawable);

    void loadRounded(Context context, ImageView imageView, String url,
                     Drawable placeholder, Drawable errorDrawable);

    void loadGif(Context context, ImageView imageView, String url);

    void loadAvatar(Context context, ImageView imageView, String url);

    void loadImage(Context context, ImageView imageView, String url, int width, int height);
}
