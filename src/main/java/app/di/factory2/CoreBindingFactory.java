/*
 * Exposes the ListView returned by DataSortListModule.getView() as a Dagger Factory. The instance
 * get() and the static provide both reach provideChecked.
 */
package app.di.factory2;

import app.contract.ListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBindingFactory implements Factory<ListView> {
   private final DataSortListModule module;

   public CoreBindingFactory(DataSortListModule module) {
     this.module = module;
   }

   @Override
   public ListView get() {
     return provide(module);
   }

   public static CoreBindingFactory create(DataSortListModule module) {
     return new CoreBindingFactory(module);
   }

   public static ListView provide(DataSortListModule module) {
     return provideChecked(module);
   }

   public static ListView provideChecked(DataSortListModule module) {
     // Fails with NullPointerException and this message when getView() returns null. Nothing is
     // cached, so the module is asked again on every get().
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
