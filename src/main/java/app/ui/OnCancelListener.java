package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

/**
 * dialog cancel listener
 */
public interface OnCancelListener {
    /**
     * Called when the dialog is canceled
     */
    void onCancel(@NonNull b_2 dialog);
}
