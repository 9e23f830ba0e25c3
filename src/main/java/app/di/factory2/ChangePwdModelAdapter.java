/*
 * Keeps a CodeView for lookup and exposes a ChangePwdModel under its AccountModel type.
 */
package app.di.factory2;

import app.contract.AccountModel;
import app.contract.CodeView;
import com.belrorio.dzb.mvp.model.ChangePwdModel;

public class ChangePwdModelAdapter {
    private CodeView delegate;

    public ChangePwdModelAdapter(CodeView delegate) {
        this.delegate = delegate;
    }

    CodeView getDelegate() {
        return delegate;
    }

    /**
     * Returns the argument itself, so a null passes through unchanged.
     */
    AccountModel toChangePwdModel(ChangePwdModel model) {return model;}
}
