/*
 * Holds the figures for a home data view: amounts as doubles, merchant counts as ints and one
 * grade string. The fields fall into groups by prefix, team versus own and month versus overall.
 * Each field has a plain getter and setter with no computation between them, and nothing derives a
 * team figure from own figures or a month figure from overall ones. Numeric fields read 0 until
 * set, and beforeMonthIncomeGrade is returned as is, null included.
 */
package com.belrorio.dzb.mvp.model.entity;

public class HomeDataBean {

    /**
     * The team month amounts and the current wallet sit side by side, but this class never
     * compares or combines them.
     */
    private double teamMonthTotalAmount;
    private double teamMonthT0Amount;
    private double currentWallet;

    /**
     * Counts use int, unlike the amounts, so they hold whole numbers only.
     */
    private int teamMonthNeoMerchantNum;
    private int monthNeoMerchantNum;


    /**
     * The unprefixed amounts and beforeDayWallet form the own group, and setting them leaves the
     * team fields above unchanged.
     */
    private double totalAmount;
    private double t0Amount;
    private double beforeDayWallet;

    /**
     * Overall team and own totals alongside the own month totals; each is set on its own, since no
     * setter updates a related field.
     */
    private double teamTotalAmount;
    private double teamT0Amount;
    private double monthTotalAmount;
    private double monthT0Amount;

    private int teamNeoMerchantNum;
    private int neoMerchantNum;

    /**
     * A String rather than a number, and its getter returns null when the value was never set.
     */
    private String beforeMonthIncomeGrade;

    public double getBeforeDayWallet() {
        return beforeDayWallet;
    }

    public String getBeforeMonthIncomeGrade() {
        return beforeMonthIncomeGrade;
    }

    public double getCurrentWallet() {
        return currentWallet;
    }

    public int getMonthNeoMerchantNum() {
        return monthNeoMerchantNum;
    }

    public double getMonthT0Amount() {
        return monthT0Amount;
    }

    public double getMonthTotalAmount() {
        return monthTotalAmount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getTeamMonthNeoMerchantNum() {
        return teamMonthNeoMerchantNum;
    }

    public double getTeamMonthT0Amount() {
        return teamMonthT0Amount;
    }

    public double getTeamMonthTotalAmount() {
        return teamMonthTotalAmount;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setBeforeDayWallet(double beforeDayWallet) {
        this.beforeDayWallet = beforeDayWallet;
    }

    public void setBeforeMonthIncomeGrade(String beforeMonthIncomeGrade) {
        this.beforeMonthIncomeGrade = beforeMonthIncomeGrade;
    }

    public void setCurrentWallet(double currentWallet) {
        this.currentWallet = currentWallet;
    }

    public void setMonthNeoMerchantNum(int monthNeoMerchantNum) {
        this.monthNeoMerchantNum = monthNeoMerchantNum;
    }

    public void setMonthT0Amount(double monthT0Amount) {
        this.monthT0Amount = monthT0Amount;
    }

    public void setMonthTotalAmount(double monthTotalAmount) {
        this.monthTotalAmount = monthTotalAmount;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setTeamMonthNeoMerchantNum(int teamMonthNeoMerchantNum) {
        this.teamMonthNeoMerchantNum = teamMonthNeoMerchantNum;
    }

    public void setTeamMonthT0Amount(double teamMonthT0Amount) {
        this.teamMonthT0Amount = teamMonthT0Amount;
    }

    public void setTeamMonthTotalAmount(double teamMonthTotalAmount) {
        this.teamMonthTotalAmount = teamMonthTotalAmount;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }

    public void setTeamT0Amount(double teamT0Amount) {
        this.teamT0Amount = teamT0Amount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
