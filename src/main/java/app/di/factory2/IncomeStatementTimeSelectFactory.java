/*
 * Produces the BankBaseModel binding. get forwards the stored bridge and model provider to the
 * static provide, which draws one IncomeStatementTimeSelectModel, passes it through
 * IncomeStatementTimeSelectBridge.provideModel and null-checks the result. Both paths go through
 * provide, so their behaviour matches.
 */
package app.di.factory2;

import app.contract.BankBaseModel;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BankBaseModel that IncomeStatementTimeSelectBridge makes of a IncomeStatementTimeSelectModel.
 */
public final class IncomeStatementTimeSelectFactory implements Factory<BankBaseModel> {
  private final IncomeStatementTimeSelectBridge module;

  /**
   * Held as a Provider and queried inside provide, so no model is obtained until a BankBaseModel
   * is requested.
   */
  private final Provider<IncomeStatementTimeSelectModel> modelProvider;

  public IncomeStatementTimeSelectFactory(IncomeStatementTimeSelectBridge module, Provider<IncomeStatementTimeSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankBaseModel get() {
    return provide(module, modelProvider);
  }

  public static IncomeStatementTimeSelectFactory create(IncomeStatementTimeSelectBridge module, Provider<IncomeStatementTimeSelectModel> modelProvider) {
    return new IncomeStatementTimeSelectFactory(module, modelProvider);
  }

  public static BankBaseModel provide(IncomeStatementTimeSelectBridge module, Provider<IncomeStatementTimeSelectModel> modelProvider) {
    // A null from modelProvider passes through provideModel unchanged and makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
