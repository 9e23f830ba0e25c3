/*
 * Dagger factory whose get calls the static provide, which reads TerminalEditBridge.getView and
 * throws NullPointerException with the given message if the bridge holds a null view; otherwise
 * every call yields that same view.
 */
package app.di.factory2;

import app.contract.MachineInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MachineInfoView held by TerminalEditBridge.
 */
public final class TerminalEditViewFactory implements Factory<MachineInfoView> {
  private final TerminalEditBridge module;

  public TerminalEditViewFactory(TerminalEditBridge module) {
    this.module = module;
  }

  @Override
  public MachineInfoView get() {
    return provide(module);
  }

  public static TerminalEditViewFactory create(TerminalEditBridge module) {
    return new TerminalEditViewFactory(module);
  }

  public static MachineInfoView provide(TerminalEditBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
