/*
 * Pairs a month string with a select flag; getMonth returns "" when the month is null, and select
 * starts false.
 */
package com.belrorio.dzb.mvp.model.entity;

public class WalletMonthListBean {


    private String month;
    private boolean select;

    public String getMonth() {
        return month == null ? "" :month;
    }

    public boolean isSelect() {
        return select;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
