package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.InputCodeModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() returns a fresh InputCodeModel, and no instance is kept.
 */
public final class InputCodeModelFactory implements b_2<InputCodeModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public InputCodeModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are stored only; get() reads them on every call.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputCodeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InputCodeModelFactory create(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new InputCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InputCodeModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The constructor sees only the repository manager. Gson and application are written after it
    // returns.
    InputCodeModel instance = new InputCodeModel(repositoryManagerProvider.get());
    InputCodeModelInjector.injectGson(instance, gsonProvider.get());
    InputCodeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
