/*
 * Assembles the ForgetPwdActivity presenter on demand from AppComponent services and a
 * ForgetPwdAdapter. build checks both inputs. initialize links providers without creating
 * anything. The first inject call builds a ForgetPwdModel from the repository manager, reads the
 * view from the adapter and creates the presenter. Both are kept for later calls.
 */
package component;

import app.contract.ForgetPwdModel2;
import app.di.ForgetPwdActivityComponent;
import app.di.factory2.ForgetPwdAdapter;
import app.injection.ForgetPwdPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ForgetPwdModel;
import com.belrorio.dzb.mvp.presenter.ForgetPwdPresenter;
import com.belrorio.dzb.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ForgetPwdActivity presenter from the outer AppComponent and the screen (as ForgetPwdAdapter).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdActivityComponent {
  private Provider<ForgetPwdModel2> modelProvider;

  private Provider<ForgetPwdPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ForgetPwdAdapter view = builder.view;
    // Only the repository manager reaches the model; gson and application are not given to it.
    Provider<ForgetPwdModel2> model = () -> new ForgetPwdModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The result of newInstance is passed to DoubleCheck.provider, so it is a provider whose first
    // get builds the presenter and whose result is kept.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ForgetPwdPresenterFactory.newInstance(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ForgetPwdAdapter view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null adapter throws NullPointerException here, before build is reached.
     */
    public Builder forgetPwdAdapter(ForgetPwdAdapter view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerForgetPwdComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ForgetPwdAdapter.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }
  }
}
