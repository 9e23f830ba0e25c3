/*
 * Returns the RangeGroupView that RangeListModule.getView() reports, wrapped as a Dagger Factory
 * whose get() runs the static provide and provideChecked chain.
 */
package app.di.factory2;

import app.contract.RangeGroupView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RangeListBindingFactory implements Factory<RangeGroupView> {
   private final RangeListModule module;

   public RangeListBindingFactory(RangeListModule module) {
     this.module = module;
   }

   @Override
   public RangeGroupView get() {
     return provide(module);
   }

   public static RangeListBindingFactory create(RangeListModule module) {
     return new RangeListBindingFactory(module);
   }

   public static RangeGroupView provide(RangeListModule module) {
     return provideChecked(module);
   }

   public static RangeGroupView provideChecked(RangeListModule module) {
     // Nothing is cached here: every get() reads getView() again, and a null value ends in
     // NullPointerException with this message.
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
