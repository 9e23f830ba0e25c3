/*
 * Holds two strings and three doubles with plain getters and setters. No getter substitutes a
 * default, so unset doubles read as 0.0 and unset strings as null.
 */
package com.belrorio.dzb.mvp.model.entity;

public class RemoveInfoBean {
    /**
     * These are binary doubles, so decimal values such as 0.1 are stored approximately; round them
     * before display or comparison.
     */
    private double minCashAmount;
    private String realname;
    private String referKey;
    private double teamTotalAmount;
    private double wallet;

    public double getMinCashAmount() {
        return minCashAmount;
    }

    public String getRealname() {
        return realname;
    }

    public String getReferKey() {
        return referKey;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public double getWallet() {
        return wallet;
    }

    public void setMinCashAmount(double minCashAmount) {
        this.minCashAmount = minCashAmount;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }
}
