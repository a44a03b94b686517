/*
 * Exposes a setter that takes a non-null DiffResultListener for typed lists.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface DataChangeSource<T> {

    void setListener(@NonNull DiffResultListener<T> listener);

}
