/*
 * Wires the update screen: initialize() turns the AppComponent and view held by the Builder into a
 * cached model provider and a cached presenter provider, and inject() hands that presenter to the
 * activity. initialize() reads the Builder's fields directly, so build() must check them first.
 * Other dependencies are asked of the AppComponent only when the presenter is first made.
 */
package app.di;

import app.contract.ExtraModel2;
import app.contract.ExtraView4;
import app.injection.UpdatePresenterFactory;

import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.UpdateModel;
import com.belrorio.dzb.mvp.presenter.UpdatePresenter;
import com.belrorio.dzb.mvp.ui.activity.UpdateActivity;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

/**
 * Assembles the UpdateActivity presenter from the outer AppComponent and the screen (as ExtraView4).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class UpdateComponent2 implements UpdateComponent {
  private Provider<ExtraModel2> modelProvider;

  private Provider<UpdatePresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private UpdateComponent2(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ExtraView4 view = builder.view;
    // The repository manager is read from the AppComponent only when this lambda runs, not while
    // the component is being built.
    Provider<ExtraModel2> model = () -> new UpdateModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The presenter factory receives the cached modelProvider, so every model read through it is
    // the same UpdateModel; the other arguments are method references that query the AppComponent
    // each time they are read.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(UpdatePresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(UpdateActivity activity) {
    // Each call returns the same cached presenter, so a second UpdateActivity injected by this
    // component gets the presenter made for the first.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExtraView4 view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ExtraView4 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public UpdateComponent2 build() {
      // The setters throw on null, so a null field here only means that setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExtraView4.class.getCanonicalName() + " must be set");
      }
      return new UpdateComponent2(this);
    }
  }
}
