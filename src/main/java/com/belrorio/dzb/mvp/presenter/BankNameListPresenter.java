package com.belrorio.dzb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

/**
 * Both type parameters are Object, so mModel and mRootView offer no typed calls in this class.
 */
public class BankNameListPresenter extends BasePresenter<Object, Object> {

    /**
     * Only delegates to BasePresenter; there is nothing of its own to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
