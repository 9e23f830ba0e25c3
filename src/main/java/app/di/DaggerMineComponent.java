/*
 * Assembles the MinePresenter for MineFragment from memoized providers. MineModelFactory builds a
 * MineModel from AppComponent services, and the MineModelAdapter turns it into the SysDataModel
 * and supplies the UserInfoView. The AppComponent supplies the error handler, application, image
 * loader and app manager. inject hands the fragment the single presenter that results, and the
 * builder must receive both the AppComponent and the adapter.
 */
package app.di;

import android.app.Application;
import app.contract.SysDataModel;
import app.contract.UserInfoView;
import app.di.factory.MineModelFactory;
import app.di.factory2.MineModelAdapter;
import app.injection.MinePresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseFragment_MembersInjector;
import com.belrorio.dzb.mvp.model.MineModel;
import com.belrorio.dzb.mvp.presenter.MinePresenter;
import com.belrorio.dzb.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects one MineFragment needs. Shared services come from the AppComponent, and the
 * model and view bindings come from the MineModelAdapter.
 */
public final class DaggerMineComponent {
  private Provider<MinePresenter> presenterProvider;

  private DaggerMineComponent(Builder builder) {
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
    // This provider is not memoized itself, but it is read only inside the memoized modelProvider
    // below, so one MineModel reaches the adapter.
    Provider<MineModel> mineModelProvider = MineModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // builder.modelAdapter is read when this lambda first runs, not during initialize; a null
    // result from provideModel throws with the given message instead of reaching the presenter.
    Provider<SysDataModel> modelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(builder.modelAdapter.provideModel(mineModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<UserInfoView> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(builder.modelAdapter.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    // These four providers are not memoized and query the AppComponent on every get; each one
    // rejects a null service with an exception.
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(MineFragment fragment) {
    // The first call builds the model, view and presenter; later calls, even for another fragment,
    // receive that same presenter instance.
    MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MineModelAdapter modelAdapter;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      // A null AppComponent fails here at once rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder modelAdapter(MineModelAdapter modelAdapter) {
      // The adapter gets the same immediate null check, since it supplies both the model and the
      // view.
      this.modelAdapter = Preconditions.checkNotNull(modelAdapter);
      return this;
    }

    /**
     * Both setters are required; they already reject null, so failing here means one was never called.
     */
    public DaggerMineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (modelAdapter == null) {
        throw new IllegalStateException(MineModelAdapter.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }
  }
}
