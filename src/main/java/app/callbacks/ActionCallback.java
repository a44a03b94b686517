/*
 * Declares a one-method callback that receives the RefreshLayout behind an action.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ActionCallback {
    void onAction(@NotNull RefreshLayout callerLayer);
}
