/*
 * Dagger factory for SplashModel2. The constructor or create keeps an AboutModule and an
 * AboutModel provider. get() returns the AboutModel the provider yields, typed as SplashModel2.
 */
package app.di.factory2;

import app.contract.SplashModel2;
import com.belrorio.dzb.mvp.model.AboutModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds AboutModel as the SplashModel2 of the screen that AboutModule serves.
 */
public final class AboutModuleModelFactory implements Factory<SplashModel2> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModuleModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashModel2 get() {
    // The value comes straight from the provider with no null check, unlike the checkNotNull used
    // by the other factories.
    return modelProvider.get();
  }

  public static AboutModuleModelFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModuleModelFactory(module, modelProvider);
  }
}
