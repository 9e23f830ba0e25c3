/*
 * Holds an optional start day and end day; each stays null until it is set.
 */
package com.belrorio.dzb.mvp.model.entity

class IncomeStatementTimeDayRangeBean{

    var startDayRangeBean :  IncomeStatementDayBean.Day? = null

    var endDayRangeBean : IncomeStatementDayBean.Day? = null
}
