/*
 * Builds an ImmerseSetPresenter on first inject and stores it in an ImmerseSetActivity. The
 * Builder takes the AppComponent through initialize and an ImmerseSetBridge through view; the
 * field is named view even though it holds the bridge. The presenter receives an ImmerseSetModel
 * typed as CardBaseModel and the bridge's ReceiptBaseView2. It also receives AppComponent
 * services, read through method references when the presenter is first constructed.
 */
package app.di;

import app.contract.CardBaseModel;
import app.contract.ReceiptBaseView2;
import app.di.factory2.ImmerseSetBridge;
import app.injection.ImmerseSetPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ImmerseSetModel;
import com.belrorio.dzb.mvp.presenter.ImmerseSetPresenter;
import com.belrorio.dzb.mvp.ui.activity.ImmerseSetActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ImmerseSetActivity presenter from the outer AppComponent and the screen (as ImmerseSetBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class ImmerseSetComponentImpl implements ImmerseSetInjector {
  private Provider<CardBaseModel> modelProvider;

  private Provider<ImmerseSetPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private ImmerseSetComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ImmerseSetBridge bridge = builder.view;
    // gson and application are set after construction but before return, so the memoized model is
    // always complete.
    Provider<CardBaseModel> model = () -> {
      ImmerseSetModel instance = new ImmerseSetModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Reads the bridge lazily; the view is fetched only when the presenter factory asks for it.
    Provider<ReceiptBaseView2> view = bridge::getView;
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ImmerseSetPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ImmerseSetActivity activity) {
    // The first call triggers model and presenter creation; repeat calls reuse them.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ImmerseSetBridge view;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ImmerseSetBridge view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public ImmerseSetComponentImpl build() {
      // Rejects a builder whose setters were never called; null arguments were already refused by
      // checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ImmerseSetBridge.class.getCanonicalName() + " must be set");
      }
      return new ImmerseSetComponentImpl(this);
    }
  }
}
