/*
 * Supplies a SetPwdActivity with its SetPwdPresenter, implementing SetPwdComponent with a Builder
 * reachable only as SetPwdComponent.Builder. The caller hands in the ProgressView itself, which is
 * wrapped as-is in a provider, and the presenter factory receives the SetPwdModel provider
 * directly with no separate contract-model step. inject() fetches the memoized presenter and
 * stores it on the activity.
 */
package app.di;

import android.app.Application;

import app.contract.ProgressView;
import app.di.factory.SetPwdModelFactory;
import app.injection.SetPwdPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SetPwdModel;
import com.belrorio.dzb.mvp.presenter.SetPwdPresenter;
import com.belrorio.dzb.mvp.ui.activity.SetPwdActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

            /**
             * All fields are set in initialize(), called only from the private constructor, so the
             * graph is fixed once build() returns.
             */
            public final class SetPwdComponentImpl implements SetPwdComponent {
 private RepositoryProvider repositoryProvider;

 private GsonProvider gsonProvider;

 private ApplicationProvider applicationProvider;

 private Provider<SetPwdModel> modelProvider;

 /**
  * Holds exactly the ProgressView passed to the Builder; there is no factory behind it.
  */
 private Provider<ProgressView> contractViewProvider;

 private ErrorHandlerProvider errorHandlerProvider;

 private ServiceClientProvider serviceClientProvider;

 private ConfigProvider appConfigProvider;

 private Provider<SetPwdPresenter> presenterProvider;

  /**
   * Declared to return the interface type, so callers see only appComponent(), view() and build(),
   * even though the concrete Builder is private.
   */
  public static SetPwdComponent.Builder builder() {
  return new Builder();
 }

  private void initialize(final Builder builder) {
  this.repositoryProvider = new RepositoryProvider(builder.appComponent);
  this.gsonProvider = new GsonProvider(builder.appComponent);
  this.applicationProvider = new ApplicationProvider(builder.appComponent);
  // Memoized, so the presenter and any later get() share one SetPwdModel per component.
  this.modelProvider = DoubleCheck.provider(SetPwdModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
  // InstanceFactory wraps the given view; every get() returns that same object, so no DoubleCheck
  // is needed.
  this.contractViewProvider = InstanceFactory.create(builder.view);
  this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
  this.serviceClientProvider = new ServiceClientProvider(builder.appComponent);
  this.appConfigProvider = new ConfigProvider(builder.appComponent);
  // The model provider goes straight to the presenter factory, followed by the view, error
  // handler, Application, ImageLoader and AppManager providers.
  this.presenterProvider = DoubleCheck.provider(SetPwdPresenterFactory.create((Provider) modelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceClientProvider, appConfigProvider));
 }

  /**
   * The first presenterProvider.get() creates the presenter; later injections through this
   * component reuse it.
   */
  private SetPwdActivity injectActivity(SetPwdActivity instance) {
  MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  return instance;
 }

  @Override
 public void inject(SetPwdActivity activity) {
  injectActivity(activity);
 }

  private SetPwdComponentImpl(Builder builder) {
  initialize(builder);
 }

  /**
   * Every adapter here asks the AppComponent on each get() and throws a NullPointerException with
   * the shown message if it returns null.
   */
  private static class ConfigProvider implements Provider<AppManager> {
  private final AppComponent appComponent;

     ConfigProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public AppManager get() {
    return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
   }
  }

  private static class ServiceClientProvider implements Provider<ImageLoader> {
  private final AppComponent appComponent;

     ServiceClientProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public ImageLoader get() {
    return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
   }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
  private final AppComponent appComponent;

     ErrorHandlerProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public RxErrorHandler get() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
   }
  }

  private static class ApplicationProvider implements Provider<Application> {
  private final AppComponent appComponent;

     ApplicationProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public Application get() {
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
   }
  }

  private static class GsonProvider implements Provider<Gson> {
  private final AppComponent appComponent;

     GsonProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public Gson get() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
   }
  }

  private static class RepositoryProvider implements Provider<IRepositoryManager> {
  private final AppComponent appComponent;

     RepositoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
   }

     @Override
   public IRepositoryManager get() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
   }
  }

  /**
   * Private, so outside code reaches it only as the SetPwdComponent.Builder returned by builder().
   */
  private static final class Builder implements SetPwdComponent.Builder {
  private AppComponent appComponent;

     private ProgressView view;

     private Builder() {
   }

     @Override
   public SetPwdComponent build() {
    // The AppComponent is checked first, so with both inputs missing the message names
    // AppComponent.
    if (appComponent == null) {
     throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // The view has no other source in this component, so build() refuses to continue without one.
    if (view == null) {
     throw new IllegalStateException(ProgressView.class.getCanonicalName() + " must be set");
    }
    return new SetPwdComponentImpl(this);
   }

     @Override
   public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
   }

     @Override
   public Builder view(ProgressView view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
   }
  }
}
