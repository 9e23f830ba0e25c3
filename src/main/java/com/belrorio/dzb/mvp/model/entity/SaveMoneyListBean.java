/*
 * Pairs a double benefit with a day string. Both getters return the raw field, so an unset benefit
 * reads 0.0 and an unset day reads null.
 */
package com.belrorio.dzb.mvp.model.entity;

public class SaveMoneyListBean {
    private double benefit;
    private String day;

    public double getBenefit() {
        return benefit;
    }

    public String getDay() {
        return day;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
