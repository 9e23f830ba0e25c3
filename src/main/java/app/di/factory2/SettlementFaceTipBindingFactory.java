/*
 * Exposes the FaceIdentifyView that SettlementFaceTipModule.getView() returns as a Dagger Factory.
 * The static create and provide methods give the same result without needing an instance.
 */
package app.di.factory2;

import app.contract.FaceIdentifyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementFaceTipBindingFactory implements Factory<FaceIdentifyView> {
   private final SettlementFaceTipModule module;

   public SettlementFaceTipBindingFactory(SettlementFaceTipModule module) {
     this.module = module;
   }

   @Override
   public FaceIdentifyView get() {
     return provide(module);
   }

   public static SettlementFaceTipBindingFactory create(SettlementFaceTipModule module) {
     return new SettlementFaceTipBindingFactory(module);
   }

   public static FaceIdentifyView provide(SettlementFaceTipModule module) {
     return provideChecked(module);
   }

   public static FaceIdentifyView provideChecked(SettlementFaceTipModule module) {
     // Each call reads the module again and throws NullPointerException with this message if the
     // view is null.
     return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
