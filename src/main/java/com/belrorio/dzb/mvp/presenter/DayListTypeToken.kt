/*
 * Captures List<IncomeStatementDayBean?>? as a Gson type so daily statement rows parse into typed
 * beans.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean

internal class DayListTypeToken : TypeToken<List<IncomeStatementDayBean?>?>()
