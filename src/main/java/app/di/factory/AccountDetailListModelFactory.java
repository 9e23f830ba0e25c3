package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.AccountDetailListModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Each get() builds a new AccountDetailListModel, with nothing cached across calls.
 */
public final class AccountDetailListModelFactory implements b_2<AccountDetailListModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AccountDetailListModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Only the providers are stored; each get() re-reads all three.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountDetailListModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountDetailListModelFactory create(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new AccountDetailListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountDetailListModel newInstance(a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    // The repository manager is supplied to the constructor. Gson and application are set
    // afterwards, so the constructor cannot use them.
    AccountDetailListModel instance = new AccountDetailListModel(repositoryManagerProvider.get());
    AccountDetailListModelInjector.injectGson(instance, gsonProvider.get());
    AccountDetailListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
