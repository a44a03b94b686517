package app.codec;

import android.graphics.BitmapFactory;

/**
 * Reads the size and type of a picture file without decoding its pixels.
 */
public class ImageOptionsReader {

    /**
     * Returns the options filled by a bounds-only decode: outWidth, outHeight and outMimeType
     * (-1, -1 and null when the file is not a picture the platform can read).
     */
    public static BitmapFactory.Options readOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
