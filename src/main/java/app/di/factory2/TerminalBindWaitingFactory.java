/*
 * Dagger factory for BindStatusModel: get hands its TerminalBindWaitingModel provider to the
 * static provide, which fetches an instance, maps it through
 * TerminalBindWaitingModule.provideModel and null-checks it.
 */
package app.di.factory2;

import app.contract.BindStatusModel;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the BindStatusModel that TerminalBindWaitingModule makes of the TerminalBindWaitingModel.
 */
public final class TerminalBindWaitingFactory implements Factory<BindStatusModel> {
  private final TerminalBindWaitingModule module;

  private final Provider<TerminalBindWaitingModel> modelProvider;

  public TerminalBindWaitingFactory(TerminalBindWaitingModule module, Provider<TerminalBindWaitingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindStatusModel get() {
    return provide(module, modelProvider);
  }

  public static TerminalBindWaitingFactory create(TerminalBindWaitingModule module, Provider<TerminalBindWaitingModel> modelProvider) {
    return new TerminalBindWaitingFactory(module, modelProvider);
  }

  /**
   * SessionProvidesFactory reads the view from the same module, so one TerminalBindWaitingModule
   * supplies both the screen and this model; a null model throws NullPointerException with the
   * message.
   */
  public static BindStatusModel provide(TerminalBindWaitingModule module, Provider<TerminalBindWaitingModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
