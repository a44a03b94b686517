/*
 * Starts Glide requests that load a URL or a drawable resource into an ImageView, optionally with
 * placeholder and error images. The loadWebpImage and loadResizedWebpImage overloads first add an
 * x-oss-process query to non-empty URLs so that a converted image is requested. loadImage and
 * loadResImage hand their input to Glide untouched. Glide.with(context) ties each request to that
 * context's lifecycle.
 */
package app.codec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 图片加载，部分方法在 url 后追加 OSS WebP 处理参数。
 */
public class ImageLoadHelper {
    /**
     * 加载网络图片，url 追加 WebP 格式参数
     */
    public static void loadWebpImage(Context context, ImageView iv, String url, int defaultRid, int errorRid) {
        // A null or empty URL is passed to Glide unchanged rather than becoming a bare query
        // string.
        if (!TextUtils.isEmpty(url)) {
            // The suffix begins with '?', so a.jpg becomes a.jpg?x-oss-process=image/format,webp.
            url = url + "?x-oss-process=image/format,webp";
        }
        Glide.with(context).load(url).placeholder(defaultRid).error(errorRid).into(iv);
    }

    /**
     * 加载资源图片
     */
    public static void loadResImage(Context context, ImageView iv, int resId) {
        // Loads by resource id with no placeholder or error image.
        Glide.with(context).load(resId).into(iv);
    }

    /**
     * 加载资源图片
     */
    public static void loadResImage(Context context, ImageView iv, int resId, int defaultResId, int errorResId) {
        Glide.with(context).load(resId).placeholder(defaultResId).error(errorResId).into(iv);
    }

    /**
     * 加载资源图片
     */
    public static void loadResImage(Context context, ImageView iv, int resId, Drawable defaultResId, Drawable errorResId) {
        Glide.with(context).load(resId).placeholder(defaultResId).error(errorResId).into(iv);
    }

    /**
     * 加载网络图片（不追加处理参数）
     */
    public static void loadImage(Context context, ImageView iv, String url) {
        // Plain load of the URL as given, with no placeholder or error image.
        Glide.with(context).load(url).into(iv);
    }

    /**
     * 加载网络图片（不追加处理参数）
     */
    public static void loadImage(Context context, ImageView iv, String url, Drawable defaultRid, Drawable errorRid) {
        Glide.with(context).load(url).placeholder(defaultRid).error(errorRid).into(iv);
    }

    /**
     * 加载网络图片（不追加处理参数）
     */
    public static void loadImage(Context context, ImageView iv, String url, int defaultRid, int errorRid) {
        Glide.with(context).load(url).placeholder(defaultRid).error(errorRid).into(iv);
    }

    /**
     * 加载网络图片，url 追加 WebP 格式参数
     */
    public static void loadWebpImage(Context context, ImageView iv, String url) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        // Same suffix rule as the five-argument version, with no placeholder or error image.
        Glide.with(context).load(url).into(iv);
    }

    /**
     * 加载网络图片，url 追加 WebP 格式参数
     */
    public static void loadWebpImage(Context context, ImageView iv, String url, int defaultRid) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        // Sets only a placeholder and no error image.
        Glide.with(context).load(url).placeholder(defaultRid).into(iv);
    }

    /**
     * 加载网络图片，url 追加 WebP 格式参数
     */
    public static void loadWebpImage(Context context, ImageView iv, String url, Drawable defaultRid, Drawable errorRid) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        Glide.with(context).load(url).placeholder(defaultRid).error(errorRid).into(iv);
    }

    /**
     * 加载网络图片，url 追加缩放与 WebP 格式参数
     */
    public static void loadResizedWebpImage(Context context, ImageView iv, String url, Drawable defaultRid,
                                            Drawable errorRid, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            // Width and height go into the query before the format step, so 200 and 100 give
            // ?x-oss-process=image/resize,w_200,h_100/format,webp.
            url = url + "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/format,webp";
        }
        Glide.with(context).load(url).placeholder(defaultRid).error(errorRid).into(iv);
    }
}
