/*
 * Wires the WeChat bind screen: initialize() builds a cached model provider from
 * WxBindLearnModelFactory and a cached presenter provider from WxBindLearnPresenterFactory, both
 * fed by the AppComponent and the LogoutView held by the Builder. inject() gives the activity that
 * presenter. Unlike UpdateComponent2, this class implements no interface and its view setter is
 * named activity().
 */
package app.di;

import app.contract.LogoutView;
import app.contract.WxModel;
import app.di.factory.WxBindLearnModelFactory;
import app.injection.WxBindLearnPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.WxBindLearnPresenter;
import com.belrorio.dzb.mvp.ui.activity.WxBindLearnActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the WxBindLearnActivity presenter from the outer AppComponent and the screen (as its
 * LogoutView). Both must be given to the builder; the model and the presenter are made once per
 * component.
 */
public final class WxBindLearnActivityComponent {
  private Provider<WxModel> modelProvider;

  private Provider<WxBindLearnPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private WxBindLearnActivityComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final LogoutView view = builder.view;
    // The ::get reference calls the factory's get(), which builds a new model each time;
    // DoubleCheck below keeps only the first one.
    Provider<WxModel> model = WxBindLearnModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Passing the cached modelProvider means the presenter factory always reads the same WxModel;
    // the method references ask the AppComponent each time they are read.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WxBindLearnPresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(WxBindLearnActivity activity) {
    // The presenter is cached, so repeated calls or several activities injected by one component
    // all receive the same instance.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LogoutView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling this again replaces the earlier view; the last non-null one wins.
     */
    public Builder activity(LogoutView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public WxBindLearnActivityComponent build() {
      // The setters reject null, so null here means the matching setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LogoutView.class.getCanonicalName() + " must be set");
      }
      return new WxBindLearnActivityComponent(this);
    }
  }
}
