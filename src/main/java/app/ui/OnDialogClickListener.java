package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Click listener for every view in dialog view
 */
public interface OnDialogClickListener {
    /**
     * called when a view has been clicked
     *
     * @param view The view that was clicked
     */
    void onClick(@NonNull DialogPlus dialog, @NonNull View view);
}
