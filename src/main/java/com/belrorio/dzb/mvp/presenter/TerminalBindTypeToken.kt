/*
 * Gson TypeToken for List<StoreListBean>, used when parsing the terminal-bind store list.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.StoreListBean

class TerminalBindTypeToken : TypeToken<List<StoreListBean>>() {}
