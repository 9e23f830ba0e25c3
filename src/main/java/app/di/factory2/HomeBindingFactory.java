/*
 * Supplies the HomeView taken from HomeModule.getDelegate() to Dagger. The instance get() simply
 * forwards to the static provide and provideChecked chain.
 */
package app.di.factory2;

import app.contract.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBindingFactory implements Factory<HomeView> {
   private final HomeModule module;

   public HomeBindingFactory(HomeModule module) {
     this.module = module;
   }

   @Override
   public HomeView get() {
     return provide(module);
   }

   public static HomeBindingFactory create(HomeModule module) {
     return new HomeBindingFactory(module);
   }

   public static HomeView provide(HomeModule module) {
     return provideChecked(module);
   }

   public static HomeView provideChecked(HomeModule module) {
     // A null delegate makes checkNotNull throw NullPointerException with the message shown,
     // instead of being injected.
     return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
