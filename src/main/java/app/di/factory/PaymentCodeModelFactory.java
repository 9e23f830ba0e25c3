/*
 * Creates PaymentCodeModel objects for dagger. get() constructs the model around the repository
 * manager and then assigns the Gson and Application it obtains from the other two providers
 * straight to the model's fields. Because the factory stores providers rather than values, each
 * get() reads all three again and returns a new object.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.mvp.model.PaymentCodeModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentCodeModel on every get(), then sets its Gson and Application.
 */
public final class PaymentCodeModelFactory implements Factory<PaymentCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentCodeModel get() {
    // The model must exist before the two field writes, so the repository manager is always read
    // first.
    PaymentCodeModel instance = new PaymentCodeModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static PaymentCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PaymentCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
