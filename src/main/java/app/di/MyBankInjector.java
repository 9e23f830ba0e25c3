/*
 * A component implementing this fills a MyBankActivity's members through inject.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.MyBankActivity;

/**
 * What MyBankComponent provides: the members of MyBankActivity.
 */
public interface MyBankInjector {
  void inject(MyBankActivity activity);
}
