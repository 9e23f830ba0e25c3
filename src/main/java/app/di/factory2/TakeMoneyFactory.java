/*
 * Dagger factory for WithdrawModel: get asks the TakeMoneyModel provider once and passes the
 * instance to the static provide, which routes it through TakeMoneyModule.provideModel.
 */
package app.di.factory2;

import app.contract.WithdrawModel;
import com.belrorio.dzb.mvp.model.TakeMoneyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WithdrawModel that TakeMoneyModule binds to the TakeMoneyModel.
 */
public final class TakeMoneyFactory implements Factory<WithdrawModel> {
  private final TakeMoneyModule module;

  private final Provider<TakeMoneyModel> modelProvider;

  public TakeMoneyFactory(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawModel get() {
    return provide(module, modelProvider.get());
  }

  public static TakeMoneyFactory create(TakeMoneyModule module, Provider<TakeMoneyModel> modelProvider) {
    return new TakeMoneyFactory(module, modelProvider);
  }

  /**
   * Since TakeMoneyModule.provideModel returns its argument, a null here can only come from the
   * model passed in; checkNotNull then throws NullPointerException with the message.
   */
  public static WithdrawModel provide(TakeMoneyModule module, TakeMoneyModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
