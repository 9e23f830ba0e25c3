/*
 * Builds the presenter for FeedBackDetailActivity despite its class name. A cached lambda
 * constructs a FeedBackDetailModel and sets Gson and Application on it through
 * FeedBackDetailModelMembersInjector. The view comes from FeedBackDetailModule's getView, typed as
 * ExtraView. The cached model, the view and the AppComponent services reach
 * FeedBackDetailPresenterFactory, and the first inject call drives construction.
 */
package app.di;

import app.contract.ExtraModel;
import app.contract.ExtraView;
import app.di.FeedBackDetailInjector;
import app.di.factory2.FeedBackDetailModule;
import app.injection.FeedBackDetailPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.FeedBackDetailModel;
import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.FeedBackDetailActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the FeedBackDetailActivity presenter from the outer AppComponent and the screen (as FeedBackDetailModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DetailComponentFactory implements FeedBackDetailInjector {
  /**
   * DoubleCheck makes the model lambda run once, so every presenter request sees one model.
   */
  private Provider<ExtraModel> modelProvider;

  private Provider<FeedBackDetailPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DetailComponentFactory(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final FeedBackDetailModule module = builder.module;
    // The constructor gets only the repository manager. Gson and Application are injected
    // afterwards through static helpers, so the constructor cannot rely on them.
    Provider<ExtraModel> model = () -> {
      FeedBackDetailModel instance = new FeedBackDetailModel(appComponent.repositoryManager());
      com.belrorio.dzb.mvp.model.FeedBackDetailModelMembersInjector.injectGson(instance, appComponent.gson());
      com.belrorio.dzb.mvp.model.FeedBackDetailModelMembersInjector.injectApplication(instance, appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Each call of this provider asks the module for its view again. Typing it as ExtraView fixes
    // what the factory receives.
    Provider<ExtraView> view = () -> module.getView();
    this.presenterProvider = dagger.internal.DoubleCheck.provider(FeedBackDetailPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(FeedBackDetailActivity activity) {
    // One presenter is shared by every activity injected through this component.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FeedBackDetailModule module;

    private Builder() {
    }

    /**
     * checkNotNull throws on null, so build's check only catches a setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is read once, by initialize, during construction.
     */
    public Builder module(FeedBackDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The AppComponent is checked before the module, and neither check allocates the component.
     */
    public DetailComponentFactory build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(FeedBackDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DetailComponentFactory(this);
    }
  }
}
