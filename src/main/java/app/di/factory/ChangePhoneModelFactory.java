package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ChangePhoneModel;
import com.belrorio.dzb.mvp.model.ChangePhoneModelMembersInjector;

/**
 * This builds a new ChangePhoneModel per get(), so callers that want one instance must hold it
 * themselves.
 */
public final class ChangePhoneModelFactory implements x5.b_2<ChangePhoneModel> {
  private final y5.a_2<v2.i_2> repositoryProvider;

  private final y5.a_2<Gson> gsonProvider;

  private final y5.a_2<Application> applicationProvider;

  public ChangePhoneModelFactory(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ChangePhoneModelFactory create(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    return new ChangePhoneModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each provider is pulled once, repository first, and a throw from the repository provider
   * aborts before any injection.
   */
  public static ChangePhoneModel newInstance(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    ChangePhoneModel instance = new ChangePhoneModel(repositoryProvider.get());
    // These fields are set only after construction, so ChangePhoneModel's constructor runs before
    // they are injected.
    ChangePhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChangePhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
