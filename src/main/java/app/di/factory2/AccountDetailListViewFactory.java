/*
 * Dagger factory that yields the BaseView held by an AccountDetailListBridge. get() forwards to
 * the static provide, which reads the bridge's getView.
 */
package app.di.factory2;

import app.contract.BaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BaseView that AccountDetailListBridge exposes.
 */
public final class AccountDetailListViewFactory implements Factory<BaseView> {
  private final AccountDetailListBridge module;

  public AccountDetailListViewFactory(AccountDetailListBridge module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return provide(module);
  }

  public static AccountDetailListViewFactory create(AccountDetailListBridge module) {
    return new AccountDetailListViewFactory(module);
  }

  public static BaseView provide(AccountDetailListBridge module) {
    // A bridge constructed with a null view makes checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
