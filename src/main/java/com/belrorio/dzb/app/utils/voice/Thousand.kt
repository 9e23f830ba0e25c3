package com.belrorio.dzb.app.utils.voice

/** 千元或千 */
object Thousand : Denomination()
