package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SplashModel;
import com.belrorio.dzb.mvp.model.SplashModelMembersInjector;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a new SplashModel on each get(). Nothing is cached, so every call yields a distinct
 * instance.
 */
public final class SplashModelFactory implements b_2<SplashModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public SplashModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are only stored here and are not read until get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModelFactory create(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The constructor receives only the repository manager. Gson and application are injected
    // afterwards, so the constructor cannot use them.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
