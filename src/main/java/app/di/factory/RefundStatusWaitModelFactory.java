package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.RefundStatusWaitModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * A new RefundStatusWaitModel is created for each get(), and no instance is held.
 */
public final class RefundStatusWaitModelFactory implements b_2<RefundStatusWaitModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public RefundStatusWaitModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The providers are held as given and read only when get() is called.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefundStatusWaitModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RefundStatusWaitModelFactory create(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new RefundStatusWaitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RefundStatusWaitModel newInstance(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // The repository manager goes to the constructor. The other two fields are set afterwards by
    // injection.
    RefundStatusWaitModel instance = new RefundStatusWaitModel(repositoryManagerProvider.get());
    RefundStatusWaitModelInjector.injectGson(instance, gsonProvider.get());
    RefundStatusWaitModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
