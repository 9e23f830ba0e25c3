/*
 * Creates a SignStatusModel for Dagger from a RangeListModel. The provider supplies the model, and
 * RangeListModule.provideModel yields the result, which is checked for null. The get() method and
 * the static provide methods run the same path.
 */
package app.di.factory2;

import app.contract.SignStatusModel;
import com.belrorio.dzb.mvp.model.RangeListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RangeListPresenterFactory implements Factory<SignStatusModel> {
   private final RangeListModule module;

   /**
    * Nothing is read from this provider until get() or provide runs.
    */
   private final Provider<RangeListModel> modelProvider;

   public RangeListPresenterFactory(RangeListModule module,
       Provider<RangeListModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public SignStatusModel get() {
     return provide(module, modelProvider);
   }

   public static RangeListPresenterFactory create(RangeListModule module,
       Provider<RangeListModel> modelProvider) {
     return new RangeListPresenterFactory(module, modelProvider);
   }

   public static SignStatusModel provide(RangeListModule module,
       Provider<RangeListModel> modelProvider) {
     return provideChecked(module, modelProvider.get());
   }

   public static SignStatusModel provideChecked(RangeListModule module, RangeListModel model) {
     // Throws NullPointerException with this message if provideModel returns null.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
