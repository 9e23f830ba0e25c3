/*
 * Captures List<IncomeStatementWeekBean?>? as a runtime type so Gson parses weekly rows into typed
 * beans.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean

internal class WeekListTypeToken : TypeToken<List<IncomeStatementWeekBean?>?>()
