/*
 * Grade count and income grade id, each defaulting to zero.
 */
package com.belrorio.dzb.mvp.model.entity

class DeliverGradeSendBean {
    // 下发的等级数
    var giveNum: Int = 0
    // 下发的收益等级
    var incomeGradeId: Int = 0
}
