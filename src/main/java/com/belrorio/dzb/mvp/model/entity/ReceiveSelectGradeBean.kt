package com.belrorio.dzb.mvp.model.entity

/**
 * @Description    落地页选择档位
 */
class ReceiveSelectGradeBean {
    /**
     * gradeTitle : xxxx
     * giveNum : 1
     * incomeGradeId : 2
     */
    var gradeTitle: String = ""
    /**
     * Fields keep these defaults, 0 or an empty string, until assigned.
     */
    var giveNum = 0
    var incomeGradeId = 0
}
