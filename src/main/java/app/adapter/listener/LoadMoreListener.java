/*
 * Callback without arguments, registered through LoadMoreRegistrar's nullable setter method.
 */
package app.adapter.listener;

public interface LoadMoreListener {

    void onLoadMore();

}
