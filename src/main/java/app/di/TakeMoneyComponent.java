package app.di;

import com.belrorio.dzb.mvp.ui.activity.TakeMoneyActivity;

/**
 * What DaggerTakeMoneyComponent provides: the members of TakeMoneyActivity.
 */
public interface TakeMoneyComponent {
  void inject(TakeMoneyActivity activity);
}
