/*
 * Declares a callback for RefreshLayout state transitions, taking the layout plus two RefreshState
 * values.
 */
package app.callbacks;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface EventCallback {
    /**
     * RestrictTo tells lint to flag calls made outside the library, its library group or
     * subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onEvent(@NotNull RefreshLayout callerLayer, @NotNull RefreshState downloadCallback, @NotNull RefreshState nextCallback);
}
