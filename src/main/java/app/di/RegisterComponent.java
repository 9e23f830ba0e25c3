/*
 * Wires a RegisterActivity's presenter out of four lazily made, memoized pieces: RegisterModel,
 * its RegisterModel2 form, the ChangePwdView and the RegisterPresenter that takes both. Builder
 * collects AppComponent and RegisterModelAdapter, build checks them, and the constructor only
 * links providers in initialize. Nothing is constructed until inject pulls the presenter, which
 * pulls the rest.
 */
package app.di;

import app.contract.ChangePwdView;
import app.contract.RegisterModel2;
import app.di.factory2.RegisterModelAdapter;
import app.di.factory2.RegisterViewFactory;
import app.injection.RegisterPresenterFactory;

import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RegisterModel;
import com.belrorio.dzb.mvp.presenter.RegisterPresenter;
import com.belrorio.dzb.mvp.ui.activity.RegisterActivity;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

/**
 * Assembles the RegisterActivity presenter from the outer AppComponent and a RegisterModelAdapter
 * (which binds RegisterModel as the RegisterModel2 and hands on the screen as its ChangePwdView).
 * Both must be given to the builder; model, view and presenter are made once per component.
 */
public final class RegisterComponent {
  private Provider<RegisterModel> modelProvider;

  private Provider<RegisterModel2> repositoryProvider;

  private Provider<ChangePwdView> viewProvider;

  private Provider<RegisterPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RegisterComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Only the repository manager is passed in; no gson or application field is set on this model.
    Provider<RegisterModel> model = () -> new RegisterModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Fully qualified because the imported app.injection RegisterPresenterFactory already takes
    // the simple name. It reads the modelProvider field as it stands, so this must follow the line
    // above.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(
        app.di.factory2.RegisterPresenterFactory.create(builder.registerModelAdapter, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(RegisterViewFactory.create(builder.registerModelAdapter));
    // AppComponent services go in as method references and are fetched only when the presenter is
    // first made.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RegisterPresenterFactory.create(
        repositoryProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * Every activity injected through this component receives the same presenter instance.
   */
  public void inject(RegisterActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RegisterModelAdapter registerModelAdapter;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerModelAdapter(RegisterModelAdapter registerModelAdapter) {
      this.registerModelAdapter = dagger.internal.Preconditions.checkNotNull(registerModelAdapter);
      return this;
    }

    public RegisterComponent build() {
      // A missing input fails here with IllegalStateException; a null one has already failed in
      // its setter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (registerModelAdapter == null) {
        throw new IllegalStateException(RegisterModelAdapter.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponent(this);
    }
  }
}
