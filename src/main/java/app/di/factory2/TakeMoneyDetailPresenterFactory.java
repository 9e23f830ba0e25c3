/*
 * Dagger factory for TakeMoneyDetailModel2: get fetches a TakeMoneyDetailModel from the provider
 * and hands it with the bridge to the static provide, which maps it through
 * TakeMoneyDetailBridge.provideModel.
 */
package app.di.factory2;

import app.contract.TakeMoneyDetailModel2;
import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TakeMoneyDetailModel2 that TakeMoneyDetailBridge binds to the TakeMoneyDetailModel.
 */
public final class TakeMoneyDetailPresenterFactory implements Factory<TakeMoneyDetailModel2> {
  private final TakeMoneyDetailBridge module;

  private final Provider<TakeMoneyDetailModel> modelProvider;

  public TakeMoneyDetailPresenterFactory(TakeMoneyDetailBridge module, Provider<TakeMoneyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TakeMoneyDetailModel2 get() {
    return provide(module, modelProvider.get());
  }

  public static TakeMoneyDetailPresenterFactory create(TakeMoneyDetailBridge module, Provider<TakeMoneyDetailModel> modelProvider) {
    return new TakeMoneyDetailPresenterFactory(module, modelProvider);
  }

  /**
   * Works on a model already in hand, so it makes no provider call; checkNotNull throws
   * NullPointerException with the message if provideModel returns null, for instance when the
   * provider yielded null.
   */
  public static TakeMoneyDetailModel2 provide(TakeMoneyDetailBridge module, TakeMoneyDetailModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
