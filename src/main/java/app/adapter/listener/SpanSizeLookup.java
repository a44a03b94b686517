package app.adapter.listener;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Maps a grid item to the number of columns it should span.
 */
public interface SpanSizeLookup {

    /**
     * Returns how many grid columns the item at this position occupies, given its view type.
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);

}
