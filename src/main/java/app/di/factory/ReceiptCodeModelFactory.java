package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.ReceiptCodeModel;

/**
 * This creates a new ReceiptCodeModel on every get(), so any reuse needs caching outside this
 * class.
 */
public final class ReceiptCodeModelFactory implements x5.b_2<ReceiptCodeModel> {
  private final y5.a_2<v2.i_2> repositoryProvider;

  private final y5.a_2<Gson> gsonProvider;

  private final y5.a_2<Application> applicationProvider;

  /**
   * Providers are not null-checked, so a null one surfaces only when get() is called.
   */
  public ReceiptCodeModelFactory(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptCodeModel get() {
    return newInstance(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ReceiptCodeModelFactory create(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    return new ReceiptCodeModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ReceiptCodeModel newInstance(
      y5.a_2<v2.i_2> repositoryProvider,
      y5.a_2<Gson> gsonProvider,
      y5.a_2<Application> applicationProvider) {
    ReceiptCodeModel instance = new ReceiptCodeModel(repositoryProvider.get());
    // Injection comes after construction, so the constructor sees neither Gson nor Application,
    // and a throw here discards the instance.
    ReceiptCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ReceiptCodeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
