/*
 * Serves the RoleView returned by TerminalBindResultModule.getView() as a Dagger Factory. The
 * get(), create() and provide paths all lead to the same null-checked call.
 */
package app.di.factory2;

import app.contract.RoleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBindingFactory implements Factory<RoleView> {
   private final TerminalBindResultModule module;

   public ServiceBindingFactory(TerminalBindResultModule module) {
     this.module = module;
   }

   @Override
   public RoleView get() {
     return provide(module);
   }

   public static ServiceBindingFactory create(TerminalBindResultModule module) {
     return new ServiceBindingFactory(module);
   }

   public static RoleView provide(TerminalBindResultModule module) {
     return provideChecked(module);
   }

   public static RoleView provideChecked(TerminalBindResultModule module) {
     // The factory calls getView() anew on each get(), and a null value raises
     // NullPointerException with the given message.
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
