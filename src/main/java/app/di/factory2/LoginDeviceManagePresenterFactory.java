/*
 * Supplies a StoreDeviceModel to Dagger, built from a LoginDeviceManageModel. The provider yields
 * the model, LoginDeviceManageModule.provideModel gives the result for it, and a null check guards
 * that result. The static create and provide methods let callers build or use the factory without
 * holding an instance.
 */
package app.di.factory2;

import app.contract.StoreDeviceModel;
import com.belrorio.dzb.mvp.model.LoginDeviceManageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginDeviceManagePresenterFactory implements Factory<StoreDeviceModel> {
   private final LoginDeviceManageModule module;

   private final Provider<LoginDeviceManageModel> modelProvider;

   public LoginDeviceManagePresenterFactory(LoginDeviceManageModule module,
       Provider<LoginDeviceManageModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public StoreDeviceModel get() {
     return provide(module, modelProvider);
   }

   public static LoginDeviceManagePresenterFactory create(LoginDeviceManageModule module,
       Provider<LoginDeviceManageModel> modelProvider) {
     return new LoginDeviceManagePresenterFactory(module, modelProvider);
   }

   public static StoreDeviceModel provide(LoginDeviceManageModule module,
       Provider<LoginDeviceManageModel> modelProvider) {
     // The model is obtained before provideChecked runs, so a failing provider stops the call
     // before the module is touched.
     return provideChecked(module, modelProvider.get());
   }

   public static StoreDeviceModel provideChecked(LoginDeviceManageModule module,
       LoginDeviceManageModel model) {
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
