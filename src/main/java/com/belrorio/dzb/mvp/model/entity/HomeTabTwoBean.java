/*
 * Holds one period's summary: a title, a count and a wallet income amount. getDataTitle turns null
 * or empty into "", while the count and the income return 0 when unset.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

public class HomeTabTwoBean {
    //周期标题
    private String dataTitle;
    //新增自然人数
    private int neoMerchantNum;
    //钱包收益
    private double walletIncome;

    public String getDataTitle() {
        return TextUtils.isEmpty(dataTitle)?"":dataTitle;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getWalletIncome() {
        return walletIncome;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setWalletIncome(double walletIncome) {
        this.walletIncome = walletIncome;
    }
}
