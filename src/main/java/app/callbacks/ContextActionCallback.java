/*
 * Declares a callback that is given both an Android Context and the RefreshLayout that invoked it.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ContextActionCallback {
    void onContextAction(@NotNull Context context, @NotNull RefreshLayout callerLayer);
}
