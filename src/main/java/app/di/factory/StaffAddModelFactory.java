package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.StaffAddModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * get() always returns a newly built StaffAddModel.
 */
public final class StaffAddModelFactory implements b_2<StaffAddModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public StaffAddModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are kept unchanged, and reading happens only in get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StaffAddModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StaffAddModelFactory create(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new StaffAddModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StaffAddModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // Gson and application are assigned after construction, so they are absent while the
    // constructor runs.
    StaffAddModel instance = new StaffAddModel(repositoryManagerProvider.get());
    StaffAddModelInjector.injectGson(instance, gsonProvider.get());
    StaffAddModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
