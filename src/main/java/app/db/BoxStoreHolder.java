/*
 * Holds the app's single ObjectBox store. The store is built from the application context on the
 * first getStore() call unless init ran earlier.
 */
package app.db;

import android.content.Context;

import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.db.table.MyObjectBox;

import io.objectbox.BoxStore;

public class BoxStoreHolder {

    public static BoxStore store;

    public static BoxStore getStore() {
        if (store == null) {
            init(MyApplication.getInstance());
        }
        return store;
    }

    /**
     * Each call builds a new store and assigns it to the shared field.
     */
    public static void init(Context context) {
        store = MyObjectBox.builder().androidContext(context).build();
    }
}
