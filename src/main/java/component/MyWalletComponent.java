/*
 * Injects MyWalletActivity in the Dagger component shape, started through newBuilder rather than
 * builder. The Builder keeps an AppComponent and a MyWalletModule, stored in a field named view.
 * initialize creates a MyWalletModel from the AppComponent's repository manager, gson and
 * application and uses it directly as the WalletModel, with no module step. The presenter factory
 * receives that cached model, the module's view and the AppComponent's services, and inject stores
 * the resulting presenter in the activity.
 */
package component;

import app.contract.DrawCashView;
import app.contract.WalletModel;
import app.di.MyWalletInjector;
import app.di.factory2.MyWalletModule;
import app.injection.MyWalletPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MyWalletModel;
import com.belrorio.dzb.mvp.presenter.MyWalletPresenter;
import com.belrorio.dzb.mvp.ui.activity.MyWalletActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the MyWalletActivity presenter from the outer AppComponent and the screen (as MyWalletModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class MyWalletComponent implements MyWalletInjector {
  private Provider<WalletModel> modelProvider;

  private Provider<MyWalletPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private MyWalletComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final MyWalletModule view = builder.view;
    // DoubleCheck wraps this lambda below, so it runs at most once, however often the model
    // provider is read.
    Provider<WalletModel> model = () -> {
      MyWalletModel instance = new MyWalletModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // view.getView() sits inside a lambda, so it is called when the factory asks for the view, not
    // during initialize; DoubleCheck then keeps the one presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MyWalletPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(MyWalletActivity activity) {
    // The first call creates the presenter, and later calls on this component reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyWalletModule view;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myWalletModule(MyWalletModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view field is filled only through myWalletModule; if that was skipped, build throws
     * IllegalStateException.
     */
    public MyWalletComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      return new MyWalletComponent(this);
    }
  }
}
