/*
 * Dagger Factory that yields an UploadModel. get hands the bridge and the provider itself to the
 * static provide, which draws a RoleEditModel and runs it through RoleEditBridge.provideModel. The
 * factory keeps no model, so each call reaches the provider again.
 */
package app.di.factory2;

import app.contract.UploadModel;
import com.belrorio.dzb.mvp.model.RoleEditModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the UploadModel that RoleEditBridge makes of the RoleEditModel.
 */
public final class RoleEditPresenterFactory implements Factory<UploadModel> {
  private final RoleEditBridge module;

  private final Provider<RoleEditModel> modelProvider;

  public RoleEditPresenterFactory(RoleEditBridge module, Provider<RoleEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadModel get() {
    return provide(module, modelProvider);
  }

  public static RoleEditPresenterFactory create(RoleEditBridge module, Provider<RoleEditModel> modelProvider) {
    return new RoleEditPresenterFactory(module, modelProvider);
  }

  /**
   * This takes the Provider rather than a ready model, so within this class the provider is asked
   * only here. A null model makes checkNotNull throw NullPointerException with this message.
   */
  public static UploadModel provide(RoleEditBridge module, Provider<RoleEditModel> modelProvider) {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
