/*
 * Provides the StoreListView from StoreListModule.getView() as a Dagger Factory. The get() method
 * forwards to the static provide and provideChecked chain.
 */
package app.di.factory2;

import app.contract.StoreListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreListBindingFactory implements Factory<StoreListView> {
   private final StoreListModule module;

   public StoreListBindingFactory(StoreListModule module) {
     this.module = module;
   }

   @Override
   public StoreListView get() {
     return provide(module);
   }

   public static StoreListBindingFactory create(StoreListModule module) {
     return new StoreListBindingFactory(module);
   }

   public static StoreListView provide(StoreListModule module) {
     return provideChecked(module);
   }

   public static StoreListView provideChecked(StoreListModule module) {
     // Nothing is stored, so each get() reads getView() again and rejects null with
     // NullPointerException and this message.
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
