/*
 * Produces a DeviceModel for Dagger from a TradeDetailModel. The provider yields the model,
 * TradeDetailModule.provideModel gives the result, and that result is checked for null. The get()
 * method forwards to the static provide, which callers may also use directly.
 */
package app.di.factory2;

import app.contract.DeviceModel;
import com.belrorio.dzb.mvp.model.TradeDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TradeDetailPresenterFactory implements Factory<DeviceModel> {
   private final TradeDetailModule module;

   /**
    * This provider sits unread until get() or provide runs, then is queried once per call.
    */
   private final Provider<TradeDetailModel> modelProvider;

   public TradeDetailPresenterFactory(TradeDetailModule module,
       Provider<TradeDetailModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public DeviceModel get() {
     return provide(module, modelProvider);
   }

   public static TradeDetailPresenterFactory create(TradeDetailModule module,
       Provider<TradeDetailModel> modelProvider) {
     return new TradeDetailPresenterFactory(module, modelProvider);
   }

   public static DeviceModel provide(TradeDetailModule module,
       Provider<TradeDetailModel> modelProvider) {
     return provideChecked(module, modelProvider.get());
   }

   public static DeviceModel provideChecked(TradeDetailModule module, TradeDetailModel model) {
     // A null from provideModel ends in NullPointerException with this message.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
