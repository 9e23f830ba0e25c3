/*
 * Dagger Factory that yields a DataView from a DataModelAdapter. get forwards to the static
 * provide, which reads the adapter's view afresh on each call without caching.
 */
package app.di.factory2;

import app.contract.DataView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DataView that DataModelAdapter returns from getView.
 */
public final class ProvideModuleSixFactory implements Factory<DataView> {
   private final DataModelAdapter module;

   public ProvideModuleSixFactory(DataModelAdapter module) {
     this.module = module;
   }

   @Override
   public DataView get() {
     return provide(module);
   }

   public static ProvideModuleSixFactory create(DataModelAdapter module) {
     return new ProvideModuleSixFactory(module);
   }

   /**
    * If the adapter's getView returns null, checkNotNull throws NullPointerException with this
    * message.
    */
   public static DataView provide(DataModelAdapter module) {
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
