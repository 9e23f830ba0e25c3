/*
 * A presenter typed only to the generic IModel and IView; it sends no requests, and its onDestroy
 * just calls BasePresenter's onDestroy.
 */
package com.belrorio.dzb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public class BankNameListPresenter extends BasePresenter<IModel, IView> {

    public BankNameListPresenter(IModel model, IView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
