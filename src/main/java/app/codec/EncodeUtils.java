/*
 * Wraps Base64 and URL encoding so that null or empty input yields an empty string instead of
 * being encoded or throwing.
 */
package app.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Base64 与 URL 编码。
 */
public class EncodeUtils {
    public static String base64Encode(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }

        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String urlEncode(String input) {
        return urlEncode(input, "UTF-8");
    }

    public static String urlEncode(String input, String encoding) {
        if (input == null || input.length() == 0) {
            return "";
        }

        try {
            return URLEncoder.encode(input, encoding);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset in Java, so the one-argument overload cannot reach this.
            throw new AssertionError(e);
        }
    }
}
