/*
 * Hands Dagger the TradeDetailView reported by TradeDetailModule.getView(). The instance get()
 * goes through the static provide to provideChecked.
 */
package app.di.factory2;

import app.contract.TradeDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeDetailBindingFactory implements Factory<TradeDetailView> {
   private final TradeDetailModule module;

   public TradeDetailBindingFactory(TradeDetailModule module) {
     this.module = module;
   }

   @Override
   public TradeDetailView get() {
     return provide(module);
   }

   public static TradeDetailBindingFactory create(TradeDetailModule module) {
     return new TradeDetailBindingFactory(module);
   }

   public static TradeDetailView provide(TradeDetailModule module) {
     return provideChecked(module);
   }

   public static TradeDetailView provideChecked(TradeDetailModule module) {
     // The module is asked again on every get(), and a null view raises NullPointerException with
     // this message instead of being injected.
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
