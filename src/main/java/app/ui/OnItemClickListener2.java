/*
 * Callback for a tapped list row, given its item, view and position.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 列表项点击监听
 */
public interface OnItemClickListener2 {
    void onItemClick(@NonNull Object item, @NonNull View view, int position);
}
