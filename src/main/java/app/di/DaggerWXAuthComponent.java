/*
 * Builds the presenter for WXAuthActivity. A cached lambda constructs a WXAuthModel, sets its gson
 * and application fields, and passes it to WXAuthModule's getModel, which yields the
 * CouponListModel given to the presenter. The module also provides the view through getView.
 * Construction waits for the first inject call.
 */
package app.di;

import app.contract.CouponListModel;
import app.di.factory2.WXAuthModule;
import app.injection.WXAuthFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.WXAuthModel;
import com.belrorio.dzb.mvp.presenter.WXAuthPresenter;
import com.belrorio.dzb.mvp.ui.activity.WXAuthActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the WXAuthActivity presenter from the outer AppComponent and a WXAuthModule. Both must
 * be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerWXAuthComponent implements WXAuthInjector {
  private Provider<CouponListModel> modelProvider;

  private Provider<WXAuthPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerWXAuthComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final WXAuthModule module = builder.module;
    // Construction and getModel run together inside the cached lambda, so each happens once per
    // component.
    Provider<CouponListModel> model = () -> {
      WXAuthModel instance = new WXAuthModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      // The presenter receives getModel's return value, not necessarily the WXAuthModel built
      // above.
      return module.getModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The presenter factory sits behind DoubleCheck, so one presenter is built and then reused.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WXAuthFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(WXAuthActivity activity) {
    // Later calls on the same component return the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WXAuthModule module;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module throws here, and a later call replaces an earlier module.
     */
    public Builder wxAuthModule(WXAuthModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both inputs are checked before wiring, so the lambdas never see a null.
     */
    public DaggerWXAuthComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(WXAuthModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXAuthComponent(this);
    }
  }
}
