package app.refresh.listener;

import androidx.annotation.NonNull;

import z3.j_2;

/**
 * Gets the ready refresh layout, which is declared non-null.
 */
public interface RefreshLayoutReadyListener {

    void onRefreshLayoutReady(@NonNull j_2 refreshLayout);
}
