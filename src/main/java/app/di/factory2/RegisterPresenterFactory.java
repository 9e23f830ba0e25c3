/*
 * Provides a RegisterModel2 for Dagger by taking a RegisterModel from its provider and passing it
 * through RegisterModelAdapter.toRegisterModel, then rejecting a null result. The instance get()
 * forwards to the static provide, which callers can also use without creating a factory.
 */
package app.di.factory2;

import app.contract.RegisterModel2;
import com.belrorio.dzb.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterModel2> {
   private final RegisterModelAdapter module;

   private final Provider<RegisterModel> modelProvider;

   public RegisterPresenterFactory(RegisterModelAdapter module,
       Provider<RegisterModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public RegisterModel2 get() {
     return provide(module, modelProvider);
   }

   public static RegisterPresenterFactory create(RegisterModelAdapter module,
       Provider<RegisterModel> modelProvider) {
     return new RegisterPresenterFactory(module, modelProvider);
   }

   public static RegisterModel2 provide(RegisterModelAdapter module,
       Provider<RegisterModel> modelProvider) {
     return provideChecked(module, modelProvider.get());
   }

   public static RegisterModel2 provideChecked(RegisterModelAdapter module, RegisterModel model) {
     // The adapter returns its argument, so this throws exactly when the provider gave null.
     return Preconditions.checkNotNull(module.toRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
