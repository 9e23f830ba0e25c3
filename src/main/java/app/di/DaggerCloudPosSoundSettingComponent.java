/*
 * Wires the cloud POS sound-setting screen. A CloudPosSoundSettingModel is built with the
 * repository manager, given Gson and application, and handed to
 * CloudPosSoundSettingBridge.provideModel, whose result becomes the BillQueryModel for the
 * presenter. The bridge also supplies the view. Model and presenter are memoized per component,
 * and nothing is created until inject first asks for the presenter.
 */
package app.di;

import app.contract.BillQueryModel;
import app.di.factory2.CloudPosSoundSettingBridge;
import app.injection.CloudPosSoundSettingPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.CloudPosSoundSettingModel;
import com.belrorio.dzb.mvp.presenter.CloudPosSoundSettingPresenter;
import com.belrorio.dzb.mvp.ui.activity.CloudPosSoundSettingActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the CloudPosSoundSettingActivity presenter from the outer AppComponent and the screen (as CloudPosSoundSettingBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerCloudPosSoundSettingComponent implements CloudPosSoundSettingInjector {
  private Provider<BillQueryModel> modelProvider;

  private Provider<CloudPosSoundSettingPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerCloudPosSoundSettingComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final CloudPosSoundSettingBridge module = builder.module;
    Provider<BillQueryModel> model = () -> {
      CloudPosSoundSettingModel instance = new CloudPosSoundSettingModel(appComponent.repositoryManager());
      // gson and application are filled before provideModel, so the bridge is never given a model
      // that lacks them.
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    // DoubleCheck wraps the whole lambda, so provideModel is called only once per component as
    // well.
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The view is looked up through module::getView when the presenter factory asks for it, and
    // the other arguments are AppComponent method references evaluated on demand.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CloudPosSoundSettingPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(CloudPosSoundSettingActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CloudPosSoundSettingBridge module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cloudPosSoundSettingBridge(CloudPosSoundSettingBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * build fails with IllegalStateException if initialize or cloudPosSoundSettingBridge was
     * skipped; the setters have already rejected any null argument.
     */
    public DaggerCloudPosSoundSettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CloudPosSoundSettingBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudPosSoundSettingComponent(this);
    }
  }
}
