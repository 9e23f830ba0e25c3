/*
 * Single callback that receives the ready RefreshLayout, annotated as never null.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface RefreshLayoutReadyListener {

    void onRefreshLayoutReady(@NonNull RefreshLayout refreshLayout);
}
