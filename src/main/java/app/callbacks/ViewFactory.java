package app.callbacks;

import Annotations.NotNull;

import android.content.Context;

import widget.DynamicPreviewHelper;
import widget.LoadMoreListener;

/**
 * Builds the DynamicPreviewHelper for a layer; must never return null.
 */
public interface ViewFactory {
    @NotNull
    DynamicPreviewHelper createView(@NotNull Context context, @NotNull LoadMoreListener callerLayer);
}
