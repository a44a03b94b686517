/*
 * Declares a one-method notification callback that receives the RefreshLayout that raised it.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface NotifyCallback {
    void onNotify(@NotNull RefreshLayout callerLayer);
}
