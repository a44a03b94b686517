package app.callbacks;

import Annotations.NotNull;

import android.content.Context;

import widget.LoadMoreListener;

/**
 * Like ActionCallback, but also passes a Context; both arguments are non-null.
 */
public interface ContextActionCallback {
    void onContextAction(@NotNull Context context, @NotNull LoadMoreListener callerLayer);
}
