/*
 * Turns a DataModel from modelProvider into the AddModel binding. get draws one DataModel, hands
 * it to DataModelAdapter.provideModel and null-checks the result; provide can also be called
 * directly with a model in hand.
 */
package app.di.factory2;

import app.contract.AddModel;
import com.belrorio.dzb.mvp.model.DataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AddModel through DataModelAdapter from a DataModel.
 */
public final class DataProviderFactory implements Factory<AddModel> {
   private final DataModelAdapter module;
   private final Provider<DataModel> modelProvider;

   public DataProviderFactory(DataModelAdapter module, Provider<DataModel> modelProvider) {
     this.module = module;
     this.modelProvider = modelProvider;
   }

   @Override
   public AddModel get() {
     // modelProvider.get() runs on every call, so whether two AddModels are one object depends on
     // that provider's scope.
     return provide(module, modelProvider.get());
   }

   public static DataProviderFactory create(DataModelAdapter module, Provider<DataModel> modelProvider) {
     return new DataProviderFactory(module, modelProvider);
   }

   public static AddModel provide(DataModelAdapter module, DataModel model) {
     // provideModel returns its argument, so a null DataModel reaches checkNotNull and throws
     // NullPointerException.
     return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}
