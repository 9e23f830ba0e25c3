/*
 * Produces NoticeListPageModel objects for dagger. get() delegates to the static newInstance,
 * which constructs the model around the repository manager and then uses
 * NoticeListPageModelMembersInjector to set its Gson and Application. Since newInstance takes
 * providers and not values, each call triggers one get() on each of the three providers.
 */
package app.di.factory;

import android.app.Application;
import com.google.gson.Gson;
import com.belrorio.dzb.mvp.model.NoticeListPageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a NoticeListPageModel from the repository manager, then sets its Gson and Application.
 */
public final class NoticeListPageModelFactory implements Factory<NoticeListPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public NoticeListPageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeListPageModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NoticeListPageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NoticeListPageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction must come first, because the two injector calls need an existing instance to
   * write into.
   */
  public static NoticeListPageModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    NoticeListPageModel instance = new NoticeListPageModel(repositoryManagerProvider.get());
    // The injector is named by its full package path, so it needs no import; a rename or move of
    // that class must be reflected here.
    com.belrorio.dzb.mvp.model.NoticeListPageModelMembersInjector.injectGson(instance, gsonProvider.get());
    com.belrorio.dzb.mvp.model.NoticeListPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
