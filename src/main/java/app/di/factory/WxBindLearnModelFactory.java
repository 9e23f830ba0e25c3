package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.WxBindLearnModel;
import com.belrorio.dzb.mvp.model.WxBindLearnModelMembersInjector;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() call constructs a separate WxBindLearnModel, and no instance is held between calls.
 */
public final class WxBindLearnModelFactory implements b_2<WxBindLearnModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public WxBindLearnModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are kept as given and first read in get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WxBindLearnModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WxBindLearnModelFactory create(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new WxBindLearnModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WxBindLearnModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // Field injection runs after the constructor, so gson and application are still unset inside
    // it.
    WxBindLearnModel instance = new WxBindLearnModel(repositoryManagerProvider.get());
    WxBindLearnModelMembersInjector.injectGson(instance, gsonProvider.get());
    WxBindLearnModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
