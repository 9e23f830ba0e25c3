/*
 * Captures List<IncomeStatementRankBean> as a runtime type so Gson parses ranking rows into typed
 * beans.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.IncomeStatementRankBean

internal class RankListTypeToken : TypeToken<List<IncomeStatementRankBean>>()
