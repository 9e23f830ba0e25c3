package com.belrorio.dzb.app.utils.voice

/** 盎司 */
object Ounce : Denomination()
