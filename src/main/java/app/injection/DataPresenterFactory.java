package app.injection;

import app.contract.AddModel;
import app.contract.DataView;

import com.belrorio.dzb.mvp.presenter.DataPresenter;

import x5.b_2;

import y5.a_2;

/**
 * Needs only model and view. Unlike the other presenter factories here, it injects no fields after
 * construction.
 */
public final class DataPresenterFactory implements b_2<DataPresenter> {
  private final a_2<AddModel> modelProvider;

  private final a_2<DataView> viewProvider;

  public DataPresenterFactory(a_2<AddModel> modelProvider, a_2<DataView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DataPresenter get() {

    DataPresenter instance = new DataPresenter(modelProvider.get(), viewProvider.get());
    return instance;
  }

  /**
   * Builds directly from ready values without providers. It matches what get does.
   */
  public static DataPresenter newInstance(AddModel model, DataView view) {
    return new DataPresenter(model, view);
  }

}
