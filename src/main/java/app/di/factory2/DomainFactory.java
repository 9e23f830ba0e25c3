/*
 * Reads the FaceBaseView from a TerminalChangeBridge each time get runs and returns it only when
 * it is non-null.
 */
package app.di.factory2;

import app.contract.FaceBaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the FaceBaseView held by TerminalChangeBridge.
 */
public final class DomainFactory implements Factory<FaceBaseView> {
  private final TerminalChangeBridge module;

  public DomainFactory(TerminalChangeBridge module) {
    this.module = module;
  }

  @Override
  public FaceBaseView get() {
    return provide(module);
  }

  public static DomainFactory create(TerminalChangeBridge module) {
    return new DomainFactory(module);
  }

  public static FaceBaseView provide(TerminalChangeBridge module) {
    // A null from getView makes checkNotNull throw NullPointerException with this message instead
    // of returning null to the caller.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
