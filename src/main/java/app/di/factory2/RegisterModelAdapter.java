/*
 * Stores a ChangePwdView for retrieval and offers a RegisterModel, unchanged, as a RegisterModel2.
 */
package app.di.factory2;

import app.contract.ChangePwdView;
import app.contract.RegisterModel2;
import com.belrorio.dzb.mvp.model.RegisterModel;

public class RegisterModelAdapter {
    private ChangePwdView delegate;

    public RegisterModelAdapter(ChangePwdView delegate) {
        this.delegate = delegate;
    }

    ChangePwdView getDelegate() {
        return delegate;
    }

    /**
     * The same reference comes out as went in, so null stays null.
     */
    RegisterModel2 toRegisterModel(RegisterModel model) {return model;}
}
