/*
 * Dagger factory for the MachineBindView: get and the static provide both read the view stored in
 * a TerminalBindWaitingModule, and provide throws NullPointerException with the given message if
 * that view is null.
 */
package app.di.factory2;

import app.contract.MachineBindView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MachineBindView held by TerminalBindWaitingModule.
 */
public final class SessionProvidesFactory implements Factory<MachineBindView> {
  private final TerminalBindWaitingModule module;

  public SessionProvidesFactory(TerminalBindWaitingModule module) {
    this.module = module;
  }

  @Override
  public MachineBindView get() {
    return provide(module);
  }

  public static SessionProvidesFactory create(TerminalBindWaitingModule module) {
    return new SessionProvidesFactory(module);
  }

  /**
   * Static, so a caller holding only the module can fetch the view without building a factory;
   * each call rereads module.getView().
   */
  public static MachineBindView provide(TerminalBindWaitingModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
