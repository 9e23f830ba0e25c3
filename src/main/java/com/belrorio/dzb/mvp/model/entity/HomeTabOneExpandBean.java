package com.belrorio.dzb.mvp.model.entity;

import android.text.TextUtils;

/**
 * A missing incomeGradeId reads as 0, the first grade listed below. A missing or empty name reads
 * as "".
 */
public class HomeTabOneExpandBean {
    //收益等级id  0小白 1 菠萝 2红茶 3绿茶 4 微信 5 乌龙 6生普 7  支付宝 8 铁观音 9  京东 10 苏打
    int incomeGradeId;
    String incomeGradeName;

    public int getIncomeGradeId() {
        return incomeGradeId;
    }

    public String getIncomeGradeName() {
        return TextUtils.isEmpty(incomeGradeName)?"":incomeGradeName;
    }

    public void setIncomeGradeId(int incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }
}
