/*
 * Dagger factory for StaffRoleModel: get hands its stored provider to the static provide, which
 * fetches a StaffAddModel, passes it through StaffAddBridge.provideModel and null-checks what
 * comes back.
 */
package app.di.factory2;

import app.contract.StaffRoleModel;
import com.belrorio.dzb.mvp.model.StaffAddModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the StaffRoleModel that StaffAddBridge makes of the StaffAddModel.
 */
public final class StaffAddFactory implements Factory<StaffRoleModel> {
  private final StaffAddBridge module;

  private final Provider<StaffAddModel> modelProvider;

  public StaffAddFactory(StaffAddBridge module, Provider<StaffAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StaffRoleModel get() {
    return provide(module, modelProvider);
  }

  public static StaffAddFactory create(StaffAddBridge module, Provider<StaffAddModel> modelProvider) {
    return new StaffAddFactory(module, modelProvider);
  }

  /**
   * Takes the provider, not the model, and calls its get inside, so every call fetches from it
   * once; a null result makes checkNotNull throw NullPointerException with the message.
   */
  public static StaffRoleModel provide(StaffAddBridge module, Provider<StaffAddModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
