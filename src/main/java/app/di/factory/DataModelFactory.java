package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.DataModel;
import com.belrorio.dzb.mvp.model.DataModelMembersInjector;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * A DataModel is built anew for each get(), with no caching.
 */
public final class DataModelFactory implements b_2<DataModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public DataModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Nothing is read from the providers until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataModelFactory create(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new DataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DataModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The repository manager is passed in at construction. Gson and application are assigned only
    // after the constructor returns.
    DataModel instance = new DataModel(repositoryManagerProvider.get());
    DataModelMembersInjector.injectGson(instance, gsonProvider.get());
    DataModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
