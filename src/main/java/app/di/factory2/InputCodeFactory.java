/*
 * Produces the BankModel binding. get draws an InputCodeModel from modelProvider and hands it,
 * with the bridge, to the static provide, which calls InputCodeBridge.getModel and null-checks the
 * result.
 */
package app.di.factory2;

import app.contract.BankModel;
import com.belrorio.dzb.mvp.model.InputCodeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BankModel that InputCodeBridge binds to the InputCodeModel.
 */
public final class InputCodeFactory implements Factory<BankModel> {
  private final InputCodeBridge module;

  private final Provider<InputCodeModel> modelProvider;

  public InputCodeFactory(InputCodeBridge module, Provider<InputCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankModel get() {
    // The model is fetched on every get, so whether calls share it depends on the provider's
    // scope.
    return provide(module, modelProvider.get());
  }

  public static InputCodeFactory create(InputCodeBridge module, Provider<InputCodeModel> modelProvider) {
    return new InputCodeFactory(module, modelProvider);
  }

  public static BankModel provide(InputCodeBridge module, InputCodeModel model) {
    // A null InputCodeModel passes through getModel and makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.getModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
