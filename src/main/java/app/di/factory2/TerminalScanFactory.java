/*
 * Supplies MachineBindModel on demand: each get asks modelProvider for a TerminalScanModel and
 * passes it through TerminalScanBridge.provideModel. provide is static, so the same step can run
 * without a factory instance.
 */
package app.di.factory2;

import app.contract.MachineBindModel;
import com.belrorio.dzb.mvp.model.TerminalScanModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the MachineBindModel that TerminalScanBridge makes of the TerminalScanModel.
 */
public final class TerminalScanFactory implements Factory<MachineBindModel> {
  private final TerminalScanBridge module;

  private final Provider<TerminalScanModel> modelProvider;

  public TerminalScanFactory(TerminalScanBridge module, Provider<TerminalScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MachineBindModel get() {
    return provide(module, modelProvider);
  }

  public static TerminalScanFactory create(TerminalScanBridge module, Provider<TerminalScanModel> modelProvider) {
    return new TerminalScanFactory(module, modelProvider);
  }

  public static MachineBindModel provide(TerminalScanBridge module, Provider<TerminalScanModel> modelProvider) {
    // Dagger's checkNotNull throws a NullPointerException with this message when provideModel
    // gives null, so a null model never reaches the screen; the provider is asked again on every
    // call.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
