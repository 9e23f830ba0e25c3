/*
 * Captures List<IncomeStatementMonthBean> as a runtime type so Gson parses monthly rows into typed
 * beans.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean

internal class MonthListTypeToken : TypeToken<List<IncomeStatementMonthBean>>() {}
