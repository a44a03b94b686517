/*
 * Combines the notify, action and state-event callbacks, then adds header and footer hooks for
 * scrolling, offsets, bounds, layout, selection, visibility, resizing and scroll stops. Each hook
 * takes a RefreshHeader or a RefreshFooter, so implementers handle the two sides through separate
 * methods.
 */
package app.callbacks;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface ExtendedEventListener extends CombinedCallback, EventCallback {
    void onScrolled(RefreshHeader dynamicPreviewHelper, int dx, int dy);

    void onOffsetChanged(RefreshFooter previewHolder, int dx, int dy);

    /**
     * Unlike onScrolled, this passes a float alongside the integer offset, height and maxHeight.
     */
    void onBoundsChanged(RefreshHeader dynamicPreviewHelper, boolean isFirstLoad, float dx, int offset, int height, int maxHeight);

    void onLayoutChanged(RefreshFooter previewHolder, boolean isFirstLoad, float dx, int offset, int height, int maxHeight);

    void onSelectionChanged(RefreshHeader dynamicPreviewHelper, boolean isSelected);

    void onVisibilityChanged(RefreshFooter previewHolder, boolean isVisible);

    void onResized(RefreshFooter previewHolder, int newWidth, int newHeight);

    void onScrollStopped(RefreshHeader dynamicPreviewHelper, int w, int h);
}
