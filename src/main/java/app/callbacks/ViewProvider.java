package app.callbacks;

import Annotations.NotNull;

import android.content.Context;

import widget.LoadMoreListener;
import widget.PreviewHolder;

/**
 * Supplies a PreviewHolder for a layer; the result must never be null.
 */
public interface ViewProvider {
    @NotNull
    PreviewHolder createHolder(@NotNull Context context, @NotNull LoadMoreListener callerLayer);
}
