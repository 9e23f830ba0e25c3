/*
 * Builds DataPresenter objects by handing an AddModel and a DataView to its constructor. get reads
 * both values from providers on each call, while newInstance takes them directly.
 */
package app.injection;

import app.contract.AddModel;
import app.contract.DataView;

import com.belrorio.dzb.mvp.presenter.DataPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<DataPresenter> {
  private final Provider<AddModel> modelProvider;

  private final Provider<DataView> viewProvider;

  public DataPresenterFactory(Provider<AddModel> modelProvider, Provider<DataView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DataPresenter get() {

    // Every call creates a new presenter, and no fields are set after the constructor returns.
    DataPresenter instance = new DataPresenter(modelProvider.get(), viewProvider.get());
    return instance;
  }

  public static DataPresenter newInstance(AddModel model, DataView view) {
    return new DataPresenter(model, view);
  }

}
