package app.callbacks;

import Annotations.NotNull;

import widget.LoadMoreListener;

/**
 * Callback handed the LoadMoreListener layer that triggered the action; never null.
 */
public interface ActionCallback {
    void onAction(@NotNull LoadMoreListener callerLayer);
}
