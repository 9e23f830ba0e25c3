/*
 * Dagger factory for BaseModel2. The constructor or create keeps an AccountDetailListBridge and an
 * AccountDetailListModel provider. get() takes one model from the provider and passes it with the
 * bridge to the static provide. provide returns whatever the bridge's provideModel gives back.
 */
package app.di.factory2;

import app.contract.BaseModel2;
import com.belrorio.dzb.mvp.model.AccountDetailListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BaseModel2 that AccountDetailListBridge binds to the AccountDetailListModel.
 */
public final class AccountDetailListProviderFactory implements Factory<BaseModel2> {
  private final AccountDetailListBridge module;

  private final Provider<AccountDetailListModel> modelProvider;

  public AccountDetailListProviderFactory(AccountDetailListBridge module, Provider<AccountDetailListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaseModel2 get() {
    // The model is fetched from the provider before provide runs, so a failing provider fails
    // here, before the bridge is involved.
    return provide(module, modelProvider.get());
  }

  public static AccountDetailListProviderFactory create(AccountDetailListBridge module, Provider<AccountDetailListModel> modelProvider) {
    return new AccountDetailListProviderFactory(module, modelProvider);
  }

  public static BaseModel2 provide(AccountDetailListBridge module, AccountDetailListModel model) {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null.
    // With the shown bridge, that happens exactly when the provider gave null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
