/*
 * Lazily assembles the CloudPosSoundSourceActivity presenter. The builder takes the AppComponent
 * through a setter named initialize and the CloudPosSoundSourceBridge through its own setter, and
 * build refuses to go on without either. On the first inject call the model is built, filled in
 * and passed through the bridge, then the presenter is made. Both results are kept for later
 * calls.
 */
package component;

import app.contract.MerchantStatusModel;
import app.di.CloudPosSoundSourceInjector;
import app.di.factory2.CloudPosSoundSourceBridge;
import app.injection.CloudPosSoundSourcePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.CloudPosSoundSourceModel;
import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter;
import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSourceActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the CloudPosSoundSourceActivity presenter from the outer AppComponent and the screen (as CloudPosSoundSourceBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerCloudPosSoundSourceComponent implements CloudPosSoundSourceInjector {
  private Provider<MerchantStatusModel> modelProvider;

  private Provider<CloudPosSoundSourcePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerCloudPosSoundSourceComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final CloudPosSoundSourceBridge module = builder.module;
    // gson and application are set on the model before provideModel sees it, and whatever
    // provideModel returns is what the presenter uses as its MerchantStatusModel.
    Provider<MerchantStatusModel> model = () -> {
      CloudPosSoundSourceModel instance = new CloudPosSoundSourceModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    // The memoizing wrapper keeps provideModel from running more than once per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPosSoundSourcePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(CloudPosSoundSourceActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CloudPosSoundSourceBridge module;

    private Builder() {
    }

    /**
     * Takes the AppComponent despite the name. A null argument throws NullPointerException here
     * rather than in build.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cloudPosSoundSourceBridge(CloudPosSoundSourceBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCloudPosSoundSourceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CloudPosSoundSourceBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudPosSoundSourceComponent(this);
    }
  }
}
