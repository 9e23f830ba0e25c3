/*
 * Keeps the view given at construction for the factories of this package, which read it through
 * the package-private getView.
 */
package app.di.factory2;

import app.contract.AddModel;
import app.contract.DataView;
import com.belrorio.dzb.mvp.model.DataModel;

/**
 * Holds the DataView (DataFragment passes itself) and passes a DataModel on as an AddModel.
 */
public class DataModelAdapter {
    /**
     * Set once by the constructor; no method here reassigns it.
     */
    private DataView view;

    public DataModelAdapter(DataView view) {
        this.view = view;
    }

    DataView getView() {
        return view;
    }

    /**
     * Returns the argument itself; a null argument comes back as null.
     */
    AddModel provideModel(DataModel model) {return model;}
}
