/*
 * Builds the presenter for WXLoginBindMobileActivity. The builder takes a ChangeView instance
 * directly rather than a module. The model is a WXLoginBindMobileModel given only the repository
 * manager. The cached model, the fixed view and the AppComponent services are handed to the
 * presenter factory, and nothing is constructed until inject first runs.
 */
package app.di;

import app.contract.ChangeView;
import app.contract.WxBindModel;
import app.injection.WXLoginBindMobilePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.WXLoginBindMobileModel;
import com.belrorio.dzb.mvp.presenter.WXLoginBindMobilePresenter;
import com.belrorio.dzb.mvp.ui.activity.WXLoginBindMobileActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the WXLoginBindMobileActivity presenter from the outer AppComponent and the screen (as ChangeView).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerWXLoginBindMobileComponent {
  private Provider<WxBindModel> modelProvider;

  private Provider<WXLoginBindMobilePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerWXLoginBindMobileComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ChangeView view = builder.view;
    // Only the repository manager reaches this model; no Gson or Application is set here.
    Provider<WxBindModel> model = () -> new WXLoginBindMobileModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WXLoginBindMobilePresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * There is no interface to override, so this is reachable only through the concrete component
   * type.
   */
  public void inject(WXLoginBindMobileActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangeView view;

    private Builder() {
    }

    /**
     * A null AppComponent fails immediately via checkNotNull.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is stored as given and later captured by initialize.
     */
    public Builder view(ChangeView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The AppComponent is checked first, then the view, before the constructor runs.
     */
    public DaggerWXLoginBindMobileComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ChangeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXLoginBindMobileComponent(this);
    }
  }
}
