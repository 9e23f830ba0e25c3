/*
 * Dagger Factory that yields a BankInfoModel in two steps. get pulls a MyBankModel from the
 * injected provider, then the static provide runs it through MyBankModule.provideModel. No model
 * is kept here, so whether calls share one instance depends on the provider.
 */
package app.di.factory2;

import app.contract.BankInfoModel;
import com.belrorio.dzb.mvp.model.MyBankModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BankInfoModel that MyBankModule binds to the MyBankModel.
 */
public final class MyBankProviderFactory implements Factory<BankInfoModel> {
  private final MyBankModule module;

  private final Provider<MyBankModel> modelProvider;

  public MyBankProviderFactory(MyBankModule module, Provider<MyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankInfoModel get() {
    return provide(module, modelProvider.get());
  }

  public static MyBankProviderFactory create(MyBankModule module, Provider<MyBankModel> modelProvider) {
    return new MyBankProviderFactory(module, modelProvider);
  }

  /**
   * A null model makes provideModel return null, and checkNotNull then throws NullPointerException
   * with this message.
   */
  public static BankInfoModel provide(MyBankModule module, MyBankModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
