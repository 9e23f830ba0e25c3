/*
 * Holds nine wallet amounts as primitive doubles, with plain getters and setters and no logic, so
 * any value never set reads as 0.0 rather than null. It implements Serializable, so an instance
 * can be written and restored with Java serialization.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {


    /**
     * Each amount is a double, so arithmetic on these values is subject to binary floating-point
     * rounding; for example 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double wallet;
    private double totalIn;
    private double beforeDayTotalIn;
    private double point;
    private double pointTotalIn;
    private double pointTotalOut;
    private double beforeDayPointTotalIn;
    private double minAmount;
    private double cashFee;

    public double getWallet() {
        return wallet;
    }

    public double getTotalIn() {
        return totalIn;
    }

    public double getBeforeDayTotalIn() {
        return beforeDayTotalIn;
    }

    public double getPoint() {
        return point;
    }

    public double getPointTotalIn() {
        return pointTotalIn;
    }

    public double getPointTotalOut() {
        return pointTotalOut;
    }

    public double getBeforeDayPointTotalIn() {
        return beforeDayPointTotalIn;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getCashFee() {
        return cashFee;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public void setTotalIn(double totalIn) {
        this.totalIn = totalIn;
    }

    public void setBeforeDayTotalIn(double beforeDayTotalIn) {
        this.beforeDayTotalIn = beforeDayTotalIn;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPointTotalIn(double pointTotalIn) {
        this.pointTotalIn = pointTotalIn;
    }

    public void setPointTotalOut(double pointTotalOut) {
        this.pointTotalOut = pointTotalOut;
    }

    public void setBeforeDayPointTotalIn(double beforeDayPointTotalIn) {
        this.beforeDayPointTotalIn = beforeDayPointTotalIn;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setCashFee(double cashFee) {
        this.cashFee = cashFee;
    }
}
