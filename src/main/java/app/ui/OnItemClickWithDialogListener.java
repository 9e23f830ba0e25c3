/*
 * Row click callback that also receives the DialogPlus showing the list, so the handler can act on
 * it.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * 带弹窗对象的列表项点击监听
 */
public interface OnItemClickWithDialogListener {
    void onItemClickWithDialog(@NonNull DialogPlus dialog, @NonNull Object item, @NonNull View view, int position);
}
