/*
 * Model with no requests; its protected constructor passes a null repository manager to BaseModel.
 */
package com.belrorio.dzb.mvp.model;

import com.jess.arms.mvp.BaseModel;

public class BankNameListModel extends BaseModel {

    protected BankNameListModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
