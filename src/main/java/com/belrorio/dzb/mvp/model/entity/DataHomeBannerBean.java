/*
 * A read-only title and amount text; the amount is kept as a string and never parsed here.
 */
package com.belrorio.dzb.mvp.model.entity;

/**
 * One page of the data home pager: a title and an amount in yuan as text ("123.45").
 */
public class DataHomeBannerBean {

    private String title;
    private String money;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
