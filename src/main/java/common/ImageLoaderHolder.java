/*
 * Single shared holder for the ImageLoader. getImageLoader returns null until setImageLoader has
 * been called.
 */
package common;

/**
 * 统一图片加载 - 提供者
 * 统一管理
 */
public class ImageLoaderHolder {

    public static ImageLoaderHolder instance;
    
    public ImageLoader imageLoader = null;

    /**
     * Created lazily under the class lock, so concurrent first calls get one instance.
     */
    public static synchronized ImageLoaderHolder getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHolder();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
