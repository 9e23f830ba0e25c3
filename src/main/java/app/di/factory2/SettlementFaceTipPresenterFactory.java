/*
 * Builds a SettingsModel3 for Dagger from a SettlementFaceTipModel. The provider yields the model,
 * SettlementFaceTipModule.provideModel produces the result, and a null check guards it. The
 * instance get() forwards to the static provide, so both paths behave alike.
 */
package app.di.factory2;

import app.contract.SettingsModel3;
import com.belrorio.dzb.mvp.model.SettlementFaceTipModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettlementFaceTipPresenterFactory implements Factory<SettingsModel3> {
   private final SettlementFaceTipModule module;

   /**
    * This provider is not read at construction; each get() asks it for a model.
    */
   private final Provider<SettlementFaceTipModel> modelProvider;

   public SettlementFaceTipPresenterFactory(SettlementFaceTipModule module,
       Provider<SettlementFaceTipModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public SettingsModel3 get() {
     return provide(module, modelProvider);
   }

   public static SettlementFaceTipPresenterFactory create(SettlementFaceTipModule module,
       Provider<SettlementFaceTipModel> modelProvider) {
     return new SettlementFaceTipPresenterFactory(module, modelProvider);
   }

   public static SettingsModel3 provide(SettlementFaceTipModule module,
       Provider<SettlementFaceTipModel> modelProvider) {
     return provideChecked(module, modelProvider.get());
   }

   public static SettingsModel3 provideChecked(SettlementFaceTipModule module,
       SettlementFaceTipModel model) {
     // A null from provideModel ends in NullPointerException carrying this message.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
