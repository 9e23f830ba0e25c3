package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * dialog dismiss listener
 */
public interface OnDismissListener {
    /**
     * Called when the dialog is dismissed
     *
     * @param dialog the dialog that dismissed will be passed into the
     *               method
     */
    void onDismiss(@NonNull DialogPlus dialog);
}
