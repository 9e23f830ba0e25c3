package app.ui;

import androidx.annotation.NonNull;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * BackPressed listener
 */
public interface OnBackPressListener {
    /**
     * called when back pressed in dialog
     */
    void onBackPressed(@NonNull DialogPlus dialog);
}
