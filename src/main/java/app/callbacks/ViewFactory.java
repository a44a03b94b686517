/*
 * Creates a RefreshHeader for a given Context and RefreshLayout. The NotNull annotation on the
 * return type means implementations must not return null.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewFactory {
    @NotNull
    RefreshHeader createView(@NotNull Context context, @NotNull RefreshLayout callerLayer);
}
