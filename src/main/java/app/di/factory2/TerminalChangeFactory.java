/*
 * Dagger factory that supplies a TransactionBaseView: get passes its TerminalChangeModel provider
 * to the static provide, which fetches one model and runs it through
 * TerminalChangeBridge.provideModel.
 */
package app.di.factory2;

import app.contract.TransactionBaseView;
import com.belrorio.dzb.mvp.model.TerminalChangeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the TransactionBaseView that TerminalChangeBridge makes of the TerminalChangeModel.
 */
public final class TerminalChangeFactory implements Factory<TransactionBaseView> {
  private final TerminalChangeBridge module;

  private final Provider<TerminalChangeModel> modelProvider;

  public TerminalChangeFactory(TerminalChangeBridge module, Provider<TerminalChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactionBaseView get() {
    return provide(module, modelProvider);
  }

  public static TerminalChangeFactory create(TerminalChangeBridge module, Provider<TerminalChangeModel> modelProvider) {
    return new TerminalChangeFactory(module, modelProvider);
  }

  /**
   * The value handed back is the TerminalChangeModel object itself, typed as TransactionBaseView;
   * checkNotNull throws NullPointerException with the message if it is null, and the provider is
   * queried once per call.
   */
  public static TransactionBaseView provide(TerminalChangeBridge module, Provider<TerminalChangeModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
