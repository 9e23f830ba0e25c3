/*
 * Builds an AccountModel for Dagger by pulling a ChangePwdModel from its provider and passing it
 * through ChangePwdModelAdapter.toChangePwdModel. The get() method and the static provide share
 * one path, so the provider is asked again on every call.
 */
package app.di.factory2;

import app.contract.AccountModel;
import com.belrorio.dzb.mvp.model.ChangePwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePwdPresenterFactory implements Factory<AccountModel> {
   private final ChangePwdModelAdapter module;

   private final Provider<ChangePwdModel> modelProvider;

   public ChangePwdPresenterFactory(ChangePwdModelAdapter module,
       Provider<ChangePwdModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public AccountModel get() {
     return provide(module, modelProvider);
   }

   public static ChangePwdPresenterFactory create(ChangePwdModelAdapter module,
       Provider<ChangePwdModel> modelProvider) {
     return new ChangePwdPresenterFactory(module, modelProvider);
   }

   public static AccountModel provide(ChangePwdModelAdapter module,
       Provider<ChangePwdModel> modelProvider) {
     // The provider is asked here, on each call, not at construction.
     return provideChecked(module, modelProvider.get());
   }

   public static AccountModel provideChecked(ChangePwdModelAdapter module, ChangePwdModel model) {
     // The adapter passes a null model through, so this check fails with NullPointerException.
     return Preconditions.checkNotNull(module.toChangePwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
