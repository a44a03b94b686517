/*
 * Plain mutable record of a picture's pixel size, path and index.
 */
package picture;

public class PictureInfo {

    public int width;
    public int height;
    public String path;
    public int index;

}
