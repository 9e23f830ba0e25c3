/*
 * Dagger factory that yields the CodeView a ChangePwdModelAdapter returns from getDelegate. get()
 * forwards to the static provide, which can also be called directly with an adapter.
 */
package app.di.factory2;

import app.contract.CodeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CodeView that ChangePwdModelAdapter returns from getDelegate.
 */
public final class ChangePwdViewFactory implements Factory<CodeView> {
  private final ChangePwdModelAdapter module;

  public ChangePwdViewFactory(ChangePwdModelAdapter module) {
    this.module = module;
  }

  @Override
  public CodeView get() {
    return provide(module);
  }

  public static ChangePwdViewFactory create(ChangePwdModelAdapter module) {
    return new ChangePwdViewFactory(module);
  }

  public static CodeView provide(ChangePwdModelAdapter module) {
    // checkNotNull throws a NullPointerException with this message when getDelegate returns null,
    // so a missing view fails at this point.
    return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
