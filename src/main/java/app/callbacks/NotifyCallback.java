package app.callbacks;

import Annotations.NotNull;

import widget.LoadMoreListener;

/**
 * Notification hook handed the LoadMoreListener layer that raised it; never null.
 */
public interface NotifyCallback {
    void onNotify(@NotNull LoadMoreListener callerLayer);
}
