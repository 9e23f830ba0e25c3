package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds to IView the call that closes the gesture screen.
 */
public interface ExtraView2 extends IView {

    /** Closes the screen once the gesture lock has been switched off. */
    void unbindComponents();
}
