/*
 * Declares one injection method for a TakeMoneyEnterCodeActivity instance.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.TakeMoneyEnterCodeActivity;

public interface TakeMoneyEnterCodeMembersInjector {
  void inject(TakeMoneyEnterCodeActivity instance);
}
