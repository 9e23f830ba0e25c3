/*
 * Builds the LoginMultiAccountLocalActivity presenter lazily through memoized providers. build
 * requires both the AppComponent and the bridge. On the first inject call the model is constructed
 * and gets gson and application through the model injector. The bridge then turns it into the
 * GroupQueryModel the presenter uses, and the presenter is created with the view the bridge
 * returns. Later calls reuse that presenter.
 */
package component;

import app.contract.GroupQueryModel;
import app.di.LoginMultiAccountLocalInjector;
import app.di.factory.LoginMultiAccountLocalModelInjector;
import app.di.factory2.LoginMultiAccountLocalBridge;
import app.injection.LoginMultiAccountLocalPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.LoginMultiAccountLocalModel;
import com.belrorio.dzb.mvp.presenter.LoginMultiAccountLocalPresenter;
import com.belrorio.dzb.mvp.ui.activity.LoginMultiAccountLocalActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the LoginMultiAccountLocalActivity presenter from the outer AppComponent and a
 * LoginMultiAccountLocalBridge. Both must be given to the builder; the model and the presenter are
 * made once per component.
 */
public final class DaggerLoginMultiAccountLocalComponent implements LoginMultiAccountLocalInjector {
  private Provider<GroupQueryModel> modelProvider;

  private Provider<LoginMultiAccountLocalPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerLoginMultiAccountLocalComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final LoginMultiAccountLocalBridge bridge = builder.bridge;
    Provider<GroupQueryModel> model = () -> {
      // The model is constructed with the repository manager alone; gson and application are
      // injected after its constructor has run.
      LoginMultiAccountLocalModel instance = new LoginMultiAccountLocalModel(appComponent.repositoryManager());
      LoginMultiAccountLocalModelInjector.injectGson(instance, appComponent.gson());
      LoginMultiAccountLocalModelInjector.injectApplication(instance, appComponent.application());
      // Whatever getModel returns, not necessarily the instance passed in, becomes the presenter's
      // model. DoubleCheck makes this run once.
      return bridge.getModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(LoginMultiAccountLocalPresenterFactory.create(
        modelProvider, bridge::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(LoginMultiAccountLocalActivity activity) {
    // The first call does all construction; later calls return the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LoginMultiAccountLocalBridge bridge;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null throws NullPointerException here, so the check in build only catches a bridge that was
     * never set.
     */
    public Builder bridge(LoginMultiAccountLocalBridge bridge) {
      this.bridge = dagger.internal.Preconditions.checkNotNull(bridge);
      return this;
    }

    public DaggerLoginMultiAccountLocalComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (bridge == null) {
        throw new IllegalStateException(LoginMultiAccountLocalBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginMultiAccountLocalComponent(this);
    }
  }
}
