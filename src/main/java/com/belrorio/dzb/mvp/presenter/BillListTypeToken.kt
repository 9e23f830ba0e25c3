/*
 * Captures List<ImmerseBillBean> as a runtime type, because generic erasure would otherwise lose
 * it when Gson parses a list.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean

internal class BillListTypeToken : TypeToken<List<ImmerseBillBean>>() {}
