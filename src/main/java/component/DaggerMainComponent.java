/*
 * Wires MainActivity's presenter from AppComponent services and a MainAdapter through a set of
 * providers. build checks both inputs and passes the builder itself to initialize, whose lambdas
 * keep a reference to it. Nothing is created until inject asks presenterProvider for a value. That
 * first call builds the MainModel, passes it through the adapter, fetches the view and the shared
 * services, and creates the presenter. A null from any of these sources stops the chain with a
 * NullPointerException that carries the messages below.
 */
package component;

import android.app.Application;
import app.contract.UserModel;
import app.contract.ProfileView;
import app.di.factory.MainModelFactory;
import app.di.factory2.MainAdapter;
import app.injection.MainPresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MainModel;
import com.belrorio.dzb.mvp.presenter.MainPresenter;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects one MainActivity needs. Shared services come from the AppComponent, and the
 * model and view bindings come from the MainAdapter.
 */
public final class DaggerMainComponent {
  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory takes the providers as they are at this point. DoubleCheck keeps
   * the first result, so the fragment gets one model, one view and one presenter per component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not memoized itself, but it is called only from inside the memoized modelProvider, so one
    // MainModel is built per component.
    Provider<MainModel> mainModelProvider = MainModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // builder.modelAdapter is read when this provider first runs, not here. A mainAdapter call on
    // the same builder after build but before the first inject therefore changes which adapter
    // supplies the model.
    Provider<UserModel> modelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(builder.modelAdapter.provideModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    // The view is memoized separately from the model, so getView is called at most once even
    // though the same adapter also supplies the model.
    Provider<ProfileView> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(builder.modelAdapter.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    // These four service providers are not memoized: every get asks the AppComponent again and
    // turns a null answer into a NullPointerException.
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(MainActivity activity) {
    // The first call may throw NullPointerException if the adapter or AppComponent returns null;
    // later calls return the kept presenter without any checks.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MainAdapter modelAdapter;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Replacing the adapter after build still affects this component until its providers first
     * run, because they read this field lazily.
     */
    public Builder mainAdapter(MainAdapter modelAdapter) {
      this.modelAdapter = Preconditions.checkNotNull(modelAdapter);
      return this;
    }

    /**
     * Both setters are required; they already reject null, so failing here means one was never called.
     */
    public DaggerMainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (modelAdapter == null) {
        throw new IllegalStateException(MainAdapter.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
