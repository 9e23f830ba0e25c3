/*
 * Makes WxBindLearnModel objects for Dagger. newInstance calls the model's constructor with the
 * repository manager, then passes the new object with a Gson and an Application to
 * WxBindLearnModelMembersInjector.injectGson and injectApplication. The providers are kept as
 * given and resolved inside newInstance, which get() calls for every request.
 */
package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.WxBindLearnModel;
import com.belrorio.dzb.mvp.model.WxBindLearnModelMembersInjector;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WxBindLearnModelFactory implements Factory<WxBindLearnModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WxBindLearnModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new model; the factory keeps nothing between calls.
   */
  @Override
  public WxBindLearnModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WxBindLearnModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WxBindLearnModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WxBindLearnModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction has to come first because the injector helpers work on an existing instance.
    // Providers are read in the order repository manager, Gson, Application.
    WxBindLearnModel instance = new WxBindLearnModel(repositoryManagerProvider.get());
    WxBindLearnModelMembersInjector.injectGson(instance, gsonProvider.get());
    WxBindLearnModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
