package app.callbacks;

import widget.DynamicPreviewHelper;
import widget.PreviewHolder;

/**
 * Joins notify, action and event callbacks with scroll, layout and visibility events. Most events
 * come in two forms, one for DynamicPreviewHelper and one for PreviewHolder.
 */
public interface ExtendedEventListener extends CombinedCallback, EventCallback {
    void onScrolled(DynamicPreviewHelper dynamicPreviewHelper, int dx, int dy);

    void onOffsetChanged(PreviewHolder previewHolder, int dx, int dy);

    /**
     * Same parameters as onLayoutChanged, but reported for a DynamicPreviewHelper.
     */
    void onBoundsChanged(DynamicPreviewHelper dynamicPreviewHelper, boolean isFirstLoad, float dx, int offset, int height, int maxHeight);

    void onLayoutChanged(PreviewHolder previewHolder, boolean isFirstLoad, float dx, int offset, int height, int maxHeight);

    void onSelectionChanged(DynamicPreviewHelper dynamicPreviewHelper, boolean isSelected);

    void onVisibilityChanged(PreviewHolder previewHolder, boolean isVisible);

    void onResized(PreviewHolder previewHolder, int newWidth, int newHeight);

    void onScrollStopped(DynamicPreviewHelper dynamicPreviewHelper, int w, int h);
}
