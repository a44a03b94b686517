/*
 * Receives both the previous and the new list, neither null, together.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface DiffResultListener<T> {

    void onDataChanged(@NonNull List<T> oldList, @NonNull List<T> newList);

}
