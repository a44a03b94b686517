package app.config;

import android.text.TextUtils;

/**
 * URLs of OSS images with an image-process suffix.
 */
public class OssImageUtils {

    /**
     * Returns a new URL that asks OSS for the image as WebP ("a.jpg" gives
     * "a.jpg?x-oss-process=image/format,webp"), the same suffix ImageLoadHelper adds; a null or
     * empty URL comes back unchanged.
     */
    public static String appendWebpSuffixCopy(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "?x-oss-process=image/format,webp";
    }
}
