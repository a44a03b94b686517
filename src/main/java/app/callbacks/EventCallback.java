package app.callbacks;

import Annotations.NotNull;
import Annotations.Restriction;

import model.DownloadCallback;

import widget.LoadMoreListener;

/**
 * Event hook receiving the caller layer plus current and next DownloadCallback, all non-null.
 */
public interface EventCallback {
    /**
     * Restricted to the library, its group and subclasses, not app-level callers.
     */
    @Restriction({Restriction.Scope.LIBRARY, Restriction.Scope.LIBRARY_GROUP, Restriction.Scope.SUBCLASSES})
    void onEvent(@NotNull LoadMoreListener callerLayer, @NotNull DownloadCallback downloadCallback, @NotNull DownloadCallback nextCallback);
}
