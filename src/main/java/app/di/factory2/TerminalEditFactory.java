/*
 * Dagger factory for MachineModel: get passes its TerminalEditModel provider to the static
 * provide, which fetches one instance, routes it through TerminalEditBridge.provideModel and
 * checks it for null.
 */
package app.di.factory2;

import app.contract.MachineModel;
import com.belrorio.dzb.mvp.model.TerminalEditModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the MachineModel that TerminalEditBridge makes of the TerminalEditModel.
 */
public final class TerminalEditFactory implements Factory<MachineModel> {
  private final TerminalEditBridge module;

  private final Provider<TerminalEditModel> modelProvider;

  public TerminalEditFactory(TerminalEditBridge module, Provider<TerminalEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineModel get() {
    return provide(module, modelProvider);
  }

  public static TerminalEditFactory create(TerminalEditBridge module, Provider<TerminalEditModel> modelProvider) {
    return new TerminalEditFactory(module, modelProvider);
  }

  /**
   * Querying the provider here means each call gets whatever that provider returns at the time,
   * shared or new; a null result makes checkNotNull throw NullPointerException with the message.
   */
  public static MachineModel provide(TerminalEditBridge module, Provider<TerminalEditModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
