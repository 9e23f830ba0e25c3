/*
 * Declares what the wallet income screen's component offers and how it is built: an AppComponent
 * plus the screen's IncomeView.
 */
package app.di;

import app.contract.IncomeView;
import com.belrorio.dzb.mvp.ui.activity.WalletIncomeListActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * What DaggerWalletIncomeListComponent provides: the members of WalletIncomeListActivity.
 */
public interface WalletIncomeListComponent {
  void inject(WalletIncomeListActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Whatever implements Builder decides how this value is kept; view() adds no behaviour beyond
     * forwarding here.
     */
    Builder activityModule(IncomeView activityModule);

    /**
     * The screen hands itself in as the IncomeView.
     */
    default Builder view(IncomeView view) {
      return activityModule(view);
    }

    WalletIncomeListComponent build();
  }
}
