/*
 * Creates a RefreshFooter from a Context and the requesting RefreshLayout. This is the footer
 * counterpart of the header factory, and its result is annotated NotNull.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface ViewProvider {
    @NotNull
    RefreshFooter createHolder(@NotNull Context context, @NotNull RefreshLayout callerLayer);
}
