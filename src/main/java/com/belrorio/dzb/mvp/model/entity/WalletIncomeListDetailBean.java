/*
 * Carries one income record: ids, status, fee and benefit amounts, grant time and month, and trade
 * counts and amounts split into self and team figures, each split again into T0 and T1. A static
 * nested bean holds the same self/team breakdown for each product, plus product name, ratio,
 * benefit figures and a display flag. Both classes are plain getters and setters with no logic.
 * The exceptions are the String getters, which return "" for null, and the product-list getter,
 * which returns an empty list, so readers can use results without null checks.
 */
package com.belrorio.dzb.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class WalletIncomeListDetailBean {


    /**
     * Numeric fields are primitives, so any value never set reads as 0 or 0.0, and a missing value
     * cannot be told apart from a real zero.
     */
    private int id;
    private int partnerId;
    private String incomeGradeName;
    private int status;
    /**
     * Money amounts are doubles, so any totals built from them carry binary floating-point
     * rounding; for example 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double fee;
    private double benefit;
    private String grantTime;
    private String month;
    /**
     * 总共分润金额
     */
    private double totalBenefit;
    /**
     * 产品分润金额
     */
    private List<IncomeProductListBean> incomeProductList;
    /**
     * 自己：交易量
     */
    private int selfTradeNum;
    /**
     * 自己：交易额
     */
    private double selfAmount;
    /**
     * 自己：交易量T0
     */
    private int selfT0Num;
    /**
     * 自己：交易额T0
     */
    private double selfT0Amount;
    /**
     * 自己：交易量T1
     */
    private int selfT1Num;
    /**
     * 自己：交易额T1
     */
    private double selfT1Amount;
    /**
     * 团队：交易量
     */
    private int subTradeNum;
    /**
     * 团队：交易额
     */
    private double subAmount;
    /**
     * 团队：交易量T0
     */
    private int subT0Num;
    /**
     * 团队：交易额T0
     */
    private double subT0Amount;
    /**
     * 团队：交易量T1
     */
    private int subT1Num;
    /**
     * 团队：交易额T1
     */
    private double subT1Amount;

    public double getFee() {
        return fee;
    }

    public double getBenefit() {
        return benefit;
    }

    /**
     * Returns "" rather than null when no grant time was set, so the result can be shown or
     * concatenated directly.
     */
    public String getGrantTime() {
        return grantTime == null ? "" : grantTime;
    }

    /**
     * Same null-to-empty rule as getGrantTime.
     */
    public String getIncomeGradeName() {
        return incomeGradeName == null ? "" : incomeGradeName;
    }

    public int getId() {
        return id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setGrantTime(String grantTime) {
        this.grantTime = grantTime;
    }

    /**
     * Same null-to-empty rule as getGrantTime; an unset month reads as "".
     */
    public String getMonth() {
        return month == null ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getTotalBenefit() {
        return totalBenefit;
    }

    public void setTotalBenefit(double totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    /**
     * If no list was set, each call returns a new empty ArrayList, and items added to it are not
     * kept in the bean, so attach a list with setIncomeProductList. Once a list is set, that same
     * instance is returned, so changes made through it change the bean's contents.
     */
    public List<IncomeProductListBean> getIncomeProductList() {
        return incomeProductList == null ? new ArrayList<>() : incomeProductList;
    }

    /**
     * Stores the reference as given; setting null makes getIncomeProductList fall back to a new
     * empty list again.
     */
    public void setIncomeProductList(List<IncomeProductListBean> incomeProductList) {
        this.incomeProductList = incomeProductList;
    }

    /**
     * These self and team accessors are pass-throughs, and the bean never checks that a total
     * matches its T0 and T1 parts; selfTradeNum 5 with selfT0Num 2 and selfT1Num 2 is stored as
     * is.
     */
    public int getSelfTradeNum() {
        return selfTradeNum;
    }

    public void setSelfTradeNum(int selfTradeNum) {
        this.selfTradeNum = selfTradeNum;
    }

    public double getSelfAmount() {
        return selfAmount;
    }

    public void setSelfAmount(double selfAmount) {
        this.selfAmount = selfAmount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public int getSelfT1Num() {
        return selfT1Num;
    }

    public void setSelfT1Num(int selfT1Num) {
        this.selfT1Num = selfT1Num;
    }

    public double getSelfT1Amount() {
        return selfT1Amount;
    }

    public void setSelfT1Amount(double selfT1Amount) {
        this.selfT1Amount = selfT1Amount;
    }

    public int getSubTradeNum() {
        return subTradeNum;
    }

    public void setSubTradeNum(int subTradeNum) {
        this.subTradeNum = subTradeNum;
    }

    public double getSubAmount() {
        return subAmount;
    }

    public void setSubAmount(double subAmount) {
        this.subAmount = subAmount;
    }

    public int getSubT0Num() {
        return subT0Num;
    }

    public void setSubT0Num(int subT0Num) {
        this.subT0Num = subT0Num;
    }

    public double getSubT0Amount() {
        return subT0Amount;
    }

    public void setSubT0Amount(double subT0Amount) {
        this.subT0Amount = subT0Amount;
    }

    public int getSubT1Num() {
        return subT1Num;
    }

    public void setSubT1Num(int subT1Num) {
        this.subT1Num = subT1Num;
    }

    public double getSubT1Amount() {
        return subT1Amount;
    }

    public void setSubT1Amount(double subT1Amount) {
        this.subT1Amount = subT1Amount;
    }

    /**
     * Static nested, so it can be created and filled without an outer WalletIncomeListDetailBean
     * instance; each element of incomeProductList is one of these.
     */
    public static class IncomeProductListBean {
        private String productName;
        /**
         * An int, so only whole-number ratios can be held; the value is returned exactly as set.
         */
        private int ratio;
        /**
         * 分润金额
         */
        private double totalBenefit;
        /**
         * Stored next to totalBenefit and selfBenefit; the bean neither derives nor checks any
         * relation among the three amounts.
         */
        private double manageBenefit;
        /**
         * 自己：交易量
         */
        private int selfTradeNum;
        /**
         * 自己：交易额
         */
        private double selfAmount;
        /**
         * 自己：交易量T0
         */
        private int selfT0Num;
        /**
         * 自己：交易额T0
         */
        private double selfT0Amount;
        /**
         * 自己：交易量T1
         */
        private int selfT1Num;
        /**
         * 自己：交易额T1
         */
        private double selfT1Amount;
        /**
         * 自己的分润
         */
        private double selfBenefit;
        /**
         * 团队：交易量
         */
        private int subTradeNum;
        /**
         * 团队：交易额
         */
        private double subAmount;
        /**
         * 团队：交易量T0
         */
        private int subT0Num;
        /**
         * 团队：交易额T0
         */
        private double subT0Amount;
        /**
         * 团队：交易量T1
         */
        private int subT1Num;
        /**
         * 团队：交易额T1
         */
        private double subT1Amount;
        /**
         * Defaults to false until setShow(true) is called; the isShow/setShow pair is the accessor
         * form for a boolean property named show.
         */
        private boolean isShow;

        public double getManageBenefit() {
            return manageBenefit;
        }

        /**
         * Returns "" in place of null, the same rule as the outer class's String getters.
         */
        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public int getRatio() {
            return ratio;
        }

        public double getSelfBenefit() {
            return selfBenefit;
        }

        public double getTotalBenefit() {
            return totalBenefit;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public void setSelfBenefit(double selfBenefit) {
            this.selfBenefit = selfBenefit;
        }

        public void setTotalBenefit(double totalBenefit) {
            this.totalBenefit = totalBenefit;
        }

        public void setManageBenefit(double manageBenefit) {
            this.manageBenefit = manageBenefit;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public int getSelfTradeNum() {
            return selfTradeNum;
        }

        public void setSelfTradeNum(int selfTradeNum) {
            this.selfTradeNum = selfTradeNum;
        }

        public double getSelfAmount() {
            return selfAmount;
        }

        public void setSelfAmount(double selfAmount) {
            this.selfAmount = selfAmount;
        }

        public int getSelfT0Num() {
            return selfT0Num;
        }

        public void setSelfT0Num(int selfT0Num) {
            this.selfT0Num = selfT0Num;
        }

        public double getSelfT0Amount() {
            return selfT0Amount;
        }

        public void setSelfT0Amount(double selfT0Amount) {
            this.selfT0Amount = selfT0Amount;
        }

        public int getSelfT1Num() {
            return selfT1Num;
        }

        public void setSelfT1Num(int selfT1Num) {
            this.selfT1Num = selfT1Num;
        }

        public double getSelfT1Amount() {
            return selfT1Amount;
        }

        public void setSelfT1Amount(double selfT1Amount) {
            this.selfT1Amount = selfT1Amount;
        }

        public int getSubTradeNum() {
            return subTradeNum;
        }

        public void setSubTradeNum(int subTradeNum) {
            this.subTradeNum = subTradeNum;
        }

        public double getSubAmount() {
            return subAmount;
        }

        public void setSubAmount(double subAmount) {
            this.subAmount = subAmount;
        }

        public int getSubT0Num() {
            return subT0Num;
        }

        public void setSubT0Num(int subT0Num) {
            this.subT0Num = subT0Num;
        }

        public double getSubT0Amount() {
            return subT0Amount;
        }

        public void setSubT0Amount(double subT0Amount) {
            this.subT0Amount = subT0Amount;
        }

        public int getSubT1Num() {
            return subT1Num;
        }

        public void setSubT1Num(int subT1Num) {
            this.subT1Num = subT1Num;
        }

        public double getSubT1Amount() {
            return subT1Amount;
        }

        public void setSubT1Amount(double subT1Amount) {
            this.subT1Amount = subT1Amount;
        }
    }
}
