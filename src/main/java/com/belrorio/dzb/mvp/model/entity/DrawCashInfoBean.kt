package com.belrorio.dzb.mvp.model.entity

import java.io.Serializable

/**
 * 提现获取下账户剩余金额详情
 */
class DrawCashInfoBean : Serializable {
    /**结算类型*/
    var settlementType = 0
    /**提现方式*/
    var drawCashType = 0
    /**可提现金额*/
    var availableAmount = 0.0
    /**已提现金额*/
    var withdrawnAmount = 0.0
    /**单笔最小提现金额*/
    var singleWithdrawMinAmt = 0.0
    /**单日提现免手续费额度*/
    var withdrawFeeFreeAmt = 0.0
    /**单日免手续费次数*/
    var dayWithdrawFreeAmt = 0.0
    /**费率*/
    var withdrawFeeRate = 0.0
    /**单日提现最小手续费*/
    var withdrawFeeMinAmt = 0.0
    /**银行卡后6位*/
    var cardNo = ""
    /**银行卡名称*/
    var bankName = ""
    /**单日单比最多提现金额*/
    var singleWithdrawMaxAmt = 0.0
}
