/*
 * Supplies a SubmitModel to Dagger by fetching a StoreListModel from the injected provider and
 * handing it to StoreListModule.provideModel, then rejecting a null result. The get() method and
 * the static provide follow the same path.
 */
package app.di.factory2;

import app.contract.SubmitModel;
import com.belrorio.dzb.mvp.model.StoreListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreListPresenterFactory implements Factory<SubmitModel> {
   private final StoreListModule module;

   private final Provider<StoreListModel> modelProvider;

   public StoreListPresenterFactory(StoreListModule module,
       Provider<StoreListModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public SubmitModel get() {
     return provide(module, modelProvider);
   }

   public static StoreListPresenterFactory create(StoreListModule module,
       Provider<StoreListModel> modelProvider) {
     return new StoreListPresenterFactory(module, modelProvider);
   }

   public static SubmitModel provide(StoreListModule module,
       Provider<StoreListModel> modelProvider) {
     // The provider is consulted per call, so its own scoping decides whether models repeat across
     // calls.
     return provideChecked(module, modelProvider.get());
   }

   public static SubmitModel provideChecked(StoreListModule module, StoreListModel model) {
     // Throws NullPointerException if provideModel returns null.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
