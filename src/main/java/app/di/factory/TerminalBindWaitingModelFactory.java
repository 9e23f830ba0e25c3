package app.di.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.TerminalBindWaitingModel;

import v2.i_2;
import x5.b_2;
import y5.a_2;

/**
 * Every get() produces a fresh TerminalBindWaitingModel, and no instance is kept between calls.
 */
public final class TerminalBindWaitingModelFactory implements b_2<TerminalBindWaitingModel> {

  private final a_2<i_2> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TerminalBindWaitingModelFactory(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Storing the providers has no side effects; none are queried before get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TerminalBindWaitingModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TerminalBindWaitingModelFactory create(
      a_2<i_2> repositoryManagerProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new TerminalBindWaitingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TerminalBindWaitingModel newInstance(a_2<i_2> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Gson and application are set only after the constructor returns, so they are unavailable
    // during construction.
    TerminalBindWaitingModel instance = new TerminalBindWaitingModel(repositoryManagerProvider.get());
    TerminalBindWaitingModelMembersInjector.injectGson(instance, gsonProvider.get());
    TerminalBindWaitingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
