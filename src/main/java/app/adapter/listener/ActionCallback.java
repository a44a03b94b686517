/*
 * No-argument callback; ItemTouchRegistrar accepts one as its touch listener.
 */
package app.adapter.listener;

public interface ActionCallback {

    void execute();

}
