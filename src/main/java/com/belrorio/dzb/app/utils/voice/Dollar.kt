package com.belrorio.dzb.app.utils.voice

/** 美元 */
object Dollar : Denomination()
