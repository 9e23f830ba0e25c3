/*
 * Gson TypeToken for List<TakeMoneyRecordListBean?>, allowing null list elements.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.TakeMoneyRecordListBean

class TakeMoneyRecordListTypeToken : TypeToken<List<TakeMoneyRecordListBean?>>()
