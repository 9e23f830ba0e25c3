/*
 * Reads the ResultView from a TerminalScanBridge through getView whenever get runs and returns it
 * only when it is non-null.
 */
package app.di.factory2;

import app.contract.ResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ResultView held by TerminalScanBridge.
 */
public final class ModuleNineFactory implements Factory<ResultView> {
  private final TerminalScanBridge module;

  public ModuleNineFactory(TerminalScanBridge module) {
    this.module = module;
  }

  @Override
  public ResultView get() {
    return provide(module);
  }

  public static ModuleNineFactory create(TerminalScanBridge module) {
    return new ModuleNineFactory(module);
  }

  public static ResultView provide(TerminalScanBridge module) {
    // A null from getView makes checkNotNull throw NullPointerException with this message rather
    // than passing null on.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
