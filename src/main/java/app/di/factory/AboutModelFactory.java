package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.AboutModel;
import com.belrorio.dzb.mvp.model.AboutModelMembersInjector;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * get() returns a newly built AboutModel every time, and nothing is kept between calls.
 */
public final class AboutModelFactory implements b_2<AboutModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AboutModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are only kept here and are read when get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AboutModelFactory create(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AboutModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The constructor gets the repository manager. Gson and application arrive later through field
    // injection.
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    AboutModelMembersInjector.injectGson(instance, gsonProvider.get());
    AboutModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
