package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * dialog cancel listener
 */
public interface OnCancelListener {
    /**
     * Called when the dialog is canceled
     */
    void onCancel(@NonNull DialogPlus dialog);
}
