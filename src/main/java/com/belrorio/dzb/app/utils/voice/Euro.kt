package com.belrorio.dzb.app.utils.voice

/** 欧元 */
object Euro : Denomination()
