/*
 * Declares one injection method that fills in a ForgetPwdActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.ForgetPwdActivity;

/**
 * <p>className: ForgetPwdActivityComponent
 */
public interface ForgetPwdActivityComponent {
    void inject(ForgetPwdActivity activity);
}
