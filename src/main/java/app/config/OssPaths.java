package app.config;

import android.text.TextUtils;

/**
 * Object keys of the files uploaded to OSS.
 */
public class OssPaths {

    /**
     * Builds "prefix + id + .extension": the folder prefix (ending in "/"), a fresh id that keeps
     * every upload apart, and the extension of the local file (given as its name or as the bare
     * extension). Without an extension the key is prefix + id.
     */
    public static String buildObjectKey(String prefix, String id, String fileName) {
        String extension = fileName == null ? "" : fileName;
        int dot = extension.lastIndexOf('.');
        if (dot >= 0) {
            extension = extension.substring(dot + 1);
        }
        return prefix + id + (TextUtils.isEmpty(extension) ? "" : "." + extension);
    }
}
