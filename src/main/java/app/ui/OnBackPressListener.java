package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus2.b_2;

/**
 * BackPressed listener
 */
public interface OnBackPressListener {
    /**
     * called when back pressed in dialog
     */
    void onBackPressed(@NonNull b_2 dialog);
}
