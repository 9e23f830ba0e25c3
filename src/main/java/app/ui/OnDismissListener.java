package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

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
    void onDismiss(@NonNull b_2 dialog);
}
