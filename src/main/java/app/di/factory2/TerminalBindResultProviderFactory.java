/*
 * Dagger factory for StaffModel: get passes its TerminalBindResultModel provider to the static
 * provide, which fetches one instance, routes it through TerminalBindResultModule.provideModel and
 * null-checks the result.
 */
package app.di.factory2;

import app.contract.StaffModel;
import com.belrorio.dzb.mvp.model.TerminalBindResultModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the StaffModel that TerminalBindResultModule makes of the TerminalBindResultModel.
 */
public final class TerminalBindResultProviderFactory implements Factory<StaffModel> {
  private final TerminalBindResultModule module;

  private final Provider<TerminalBindResultModel> modelProvider;

  public TerminalBindResultProviderFactory(TerminalBindResultModule module, Provider<TerminalBindResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StaffModel get() {
    return provide(module, modelProvider);
  }

  public static TerminalBindResultProviderFactory create(TerminalBindResultModule module, Provider<TerminalBindResultModel> modelProvider) {
    return new TerminalBindResultProviderFactory(module, modelProvider);
  }

  /**
   * The provider is asked inside this method, once per call, so two get calls share one model only
   * if that provider is scoped to do so; a null makes checkNotNull throw NullPointerException with
   * the message.
   */
  public static StaffModel provide(TerminalBindResultModule module, Provider<TerminalBindResultModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
