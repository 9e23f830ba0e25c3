/*
 * Wires the ChangePhoneActivity presenter through lazily evaluated providers. The builder collects
 * both inputs and build checks them. The constructor then runs initialize, which only links
 * providers and creates nothing. The first inject call pulls presenterProvider, which pulls the
 * model chain and the AppComponent services, so all construction happens at that moment.
 */
package component;

import app.contract.PhoneModel;
import app.di.factory.ChangePhoneModelFactory;
import app.di.factory2.ApiBindingFactory;
import app.di.factory2.ChangePhoneModule;
import app.injection.ChangePhonePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ChangePhoneModel;
import com.belrorio.dzb.mvp.presenter.ChangePhonePresenter;
import com.belrorio.dzb.mvp.ui.activity.ChangePhoneActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ChangePhoneActivity presenter from the outer AppComponent and a ChangePhoneModule.
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class ChangePhoneComponent implements app.di.ChangePhoneComponent {
  private Provider<PhoneModel> modelProvider;

  private Provider<ChangePhonePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private ChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ChangePhoneModule module = builder.module;
    // The factory gets method references rather than values, so repositoryManager, gson and
    // application are read from the AppComponent only when the model is first built.
    Provider<ChangePhoneModel> model = dagger.internal.DoubleCheck.provider(ChangePhoneModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // provideModel receives the memoized ChangePhoneModel, and its return value becomes the
    // PhoneModel the presenter gets; DoubleCheck makes this lambda run at most once.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChangePhonePresenterFactory.create(
        modelProvider, ApiBindingFactory.create(module), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    // A second inject call, even for another activity, gets the same presenter instance, because
    // both providers keep their first result.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangePhoneModule module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      // This setter, named initialize, takes the AppComponent. checkNotNull throws
      // NullPointerException on null at once, so build can fail only when a setter was never
      // called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ChangePhoneModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ChangePhoneComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
      }
      return new ChangePhoneComponent(this);
    }
  }
}
