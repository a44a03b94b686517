/*
 * Accepts a LoadMoreListener, or null, through a single setter method.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

public interface LoadMoreRegistrar {

    void setLoadMoreListener(@Nullable LoadMoreListener listener);

}
