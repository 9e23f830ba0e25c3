/*
 * Holds three doubles and three strings with plain getters and setters. No getter supplies a
 * default, so unset strings come back null and unset amounts as 0.0.
 */
package com.belrorio.dzb.mvp.model.entity;

public class TakeMoneyInfoBean {

    /**
     * Nothing here computes or checks any relation between amount, cashAmount and serviceCost.
     * Each value is stored exactly as set, negative numbers included.
     */
    private double amount;
    private String bankLogo;
    private String bankName;
    private String cardNumber;
    private double cashAmount;
    private double serviceCost;

    public double getAmount() {
        return amount;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public double getServiceCost() {
        return serviceCost;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setServiceCost(double serviceCost) {
        this.serviceCost = serviceCost;
    }
}
