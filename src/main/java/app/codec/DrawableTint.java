/*
 * Loads a drawable resource, rescales its bitmap to a square of the given dp size and tints it
 * with a colour filter.
 */
package app.codec;

import androidx.annotation.DrawableRes;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Drawable 染色与缩放。
 */
public class DrawableTint {
    /**
     * 设置染色与 size
     */
    public static Drawable getScaledTintedDrawable(Context context, @DrawableRes int resId, int color, int size) {
        Drawable d = ContextCompat.getDrawable(context, resId);
        if (d != null) {
            // Requires the resource to resolve to a BitmapDrawable; any other drawable type fails
            // this cast.
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            // The size is in dp, so 24 on a density-2 screen becomes a 48-pixel square; true
            // enables filtering while scaling.
            Bitmap scaeldBitmap = Bitmap.createScaledBitmap(b, SizeUtils.dp2px(size),
                    SizeUtils.dp2px(size), true);
            d = new BitmapDrawable(context.getResources(), scaeldBitmap);
            // SRC_ATOP paints the colour only where the bitmap has pixels, which keeps its
            // transparency.
            d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return d;
    }
}
