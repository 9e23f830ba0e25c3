/*
 * Pairs a mobile string, returned as "" when null, with a selection flag that stays false until
 * setSelect is called.
 */
package com.belrorio.dzb.mvp.model.entity;

public class UserTakeMoneyStatusBean {
    private String mobile;
    private boolean isSelect;

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
