/*
 * Reports a refresh state change with the layout, the old state and the new state, all annotated
 * non-null.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新状态变换监听
 */
public interface RefreshStateListener {
    /**
     * RestrictTo limits callers to the library, library group and subclass scopes, and lint checks
     * this.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRefreshStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
