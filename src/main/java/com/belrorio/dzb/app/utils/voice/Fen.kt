package com.belrorio.dzb.app.utils.voice

/** 分 */
object Fen : Denomination()
