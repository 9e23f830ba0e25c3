/*
 * Produces a HomeModel2 for Dagger by taking a HomeModel from the injected provider and handing it
 * to HomeModule.provideModel. The result is checked for null before it is returned.
 */
package app.di.factory2;

import app.contract.HomeModel2;
import com.belrorio.dzb.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeModel2> {
   private final HomeModule module;

   /**
    * Queried once per get(), so the provider's own scoping decides whether models are shared.
    */
   private final Provider<HomeModel> modelProvider;

   public HomePresenterFactory(HomeModule module, Provider<HomeModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public HomeModel2 get() {
     return provide(module, modelProvider);
   }

   public static HomePresenterFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
     return new HomePresenterFactory(module, modelProvider);
   }

   public static HomeModel2 provide(HomeModule module, Provider<HomeModel> modelProvider) {
     return provideChecked(module, modelProvider.get());
   }

   public static HomeModel2 provideChecked(HomeModule module, HomeModel model) {
     // Throws NullPointerException if provideModel yields null.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
