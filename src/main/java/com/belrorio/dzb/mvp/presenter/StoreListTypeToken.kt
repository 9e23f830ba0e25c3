/*
 * Gson TypeToken capturing List<StoreListBean> so the element type survives erasure.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.StoreListBean

class StoreListTypeToken : TypeToken<List<StoreListBean>>() {}
