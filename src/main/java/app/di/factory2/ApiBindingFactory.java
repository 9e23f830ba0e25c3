/*
 * Hands out the ToastView held by a ChangePhoneModule as a Dagger Factory. The get(), create() and
 * static provide paths all lead to one null-checked read of the module.
 */
package app.di.factory2;

import app.contract.ToastView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiBindingFactory implements Factory<ToastView> {
   private final ChangePhoneModule module;

   public ApiBindingFactory(ChangePhoneModule module) {
     this.module = module;
   }

   @Override
   public ToastView get() {
     return provide(module);
   }

   public static ApiBindingFactory create(ChangePhoneModule module) {
     return new ApiBindingFactory(module);
   }

   public static ToastView provide(ChangePhoneModule module) {
     return provideChecked(module);
   }

   /**
    * Throws NullPointerException with this message if getDelegate() returns null.
    */
   public static ToastView provideChecked(ChangePhoneModule module) {
     return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
