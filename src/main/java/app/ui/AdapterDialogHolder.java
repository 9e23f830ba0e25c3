/*
 * Extends the dialog holder contract for list dialogs filled from a BaseAdapter with clickable
 * rows.
 */
package app.ui;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

/**
 * 自定义弹窗内容
 */
public interface AdapterDialogHolder extends DialogHolder {
    /**
     * 设置数据适配器
     */
    void setAdapter(@NonNull BaseAdapter adapter);

    void setOnItemClickListener(OnItemClickListener2 onItemClickListener2);
}
