/*
 * Creates a BindStatusModel for Dagger from a TerminalBindWaitingModel. The provider supplies the
 * model, TerminalBindWaitingModule.provideModel gives the result for it, and a null check guards
 * that result. The static create and provide methods give the same result without holding a
 * factory instance.
 */
package app.di.factory2;

import app.contract.BindStatusModel;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TerminalBindWaitingPresenterFactory implements Factory<BindStatusModel> {
   private final TerminalBindWaitingModule module;

   private final Provider<TerminalBindWaitingModel> modelProvider;

   public TerminalBindWaitingPresenterFactory(TerminalBindWaitingModule module,
       Provider<TerminalBindWaitingModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public BindStatusModel get() {
     return provide(module, modelProvider);
   }

   public static TerminalBindWaitingPresenterFactory create(TerminalBindWaitingModule module,
       Provider<TerminalBindWaitingModel> modelProvider) {
     return new TerminalBindWaitingPresenterFactory(module, modelProvider);
   }

   public static BindStatusModel provide(TerminalBindWaitingModule module,
       Provider<TerminalBindWaitingModel> modelProvider) {
     // The model is fetched before provideChecked runs, so an exception from the provider ends the
     // call before the module is used.
     return provideChecked(module, modelProvider.get());
   }

   public static BindStatusModel provideChecked(TerminalBindWaitingModule module,
       TerminalBindWaitingModel model) {
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
