/*
 * The two image loading calls the picture code needs: a sized load and a load with placeholder and
 * error drawables.
 */
package picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface PictureImageLoader {

    void loadImage(Context context, ImageView imageView, String url, int width, int height);

    void loadWithPlaceholder(Context context, ImageView imageView, String url,
                            Drawable placeholder, Drawable errorDrawable);
}
