/*
 * Adapts TakeMoneyDetailPresenterFactory to the create/get shape that
 * DaggerTakeMoneyDetailComponent calls: create builds the delegate from the six providers, and
 * every get is forwarded to it, so no state lives here.
 */
package app.injection;

import android.app.Application;

import app.contract.TakeMoneyDetailModel2;
import app.contract.TakeMoneyDetailView;

import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The name DaggerTakeMoneyDetailComponent asks for; builds through TakeMoneyDetailPresenterFactory.
 */
public final class TakeMoneyDetailPresenter_Factory implements Factory<TakeMoneyDetailPresenter> {
  private final TakeMoneyDetailPresenterFactory delegate;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private TakeMoneyDetailPresenter_Factory(TakeMoneyDetailPresenterFactory delegate) {
    this.delegate = delegate;
  }

  public static TakeMoneyDetailPresenter_Factory create(Provider<TakeMoneyDetailModel2> modelProvider,
      Provider<TakeMoneyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The six providers go to TakeMoneyDetailPresenterFactory.create in the order they were
    // received.
    return new TakeMoneyDetailPresenter_Factory(TakeMoneyDetailPresenterFactory.create(modelProvider,
        viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public TakeMoneyDetailPresenter get() {
    return delegate.get();
  }
}
