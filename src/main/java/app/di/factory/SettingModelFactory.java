package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.SettingModel;
import com.belrorio.dzb.mvp.model.SettingModelMembersInjector;

/**
 * Each get() constructs a separate SettingModel from the stored providers.
 */
public final class SettingModelFactory implements x5.b_2<SettingModel> {
  private final y5.a_2<v2.i_2> repositoryProvider;

  private final y5.a_2<Gson> gsonProvider;

  private final y5.a_2<Application> applicationProvider;

  public SettingModelFactory(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * This is the static counterpart of the constructor and adds no checks.
   */
  public static SettingModelFactory create(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    return new SettingModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static SettingModel newInstance(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    SettingModel instance = new SettingModel(repositoryProvider.get());
    // This runs after the constructor, so SettingModel's constructor cannot depend on these
    // fields, and a failing provider here drops the built model.
    SettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
