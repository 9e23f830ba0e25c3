/*
 * Dagger Factory that yields an InputCodeView. get forwards to the static provide, which asks the
 * InputCodeBridge for its view on every call, so nothing is cached here.
 */
package app.di.factory2;

import app.contract.InputCodeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InputCodeView that InputCodeBridge returns from getView.
 */
public final class ModuleTwoFactory implements Factory<InputCodeView> {
  private final InputCodeBridge module;

  public ModuleTwoFactory(InputCodeBridge module) {
    this.module = module;
  }

  @Override
  public InputCodeView get() {
    return provide(module);
  }

  public static ModuleTwoFactory create(InputCodeBridge module) {
    return new ModuleTwoFactory(module);
  }

  /**
   * A null view ends in a NullPointerException carrying this message, so callers never get a null
   * result.
   */
  public static InputCodeView provide(InputCodeBridge module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
