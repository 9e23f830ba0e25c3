/*
 * Subclassing TypeToken records List<TerminalTypeBean> at runtime, so Gson list parsing keeps the
 * element type.
 */
package com.belrorio.dzb.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.belrorio.dzb.mvp.model.entity.TerminalTypeBean

internal class TerminalTypeListToken : TypeToken<List<TerminalTypeBean>>()
