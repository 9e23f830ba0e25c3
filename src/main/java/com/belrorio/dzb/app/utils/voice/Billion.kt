package com.belrorio.dzb.app.utils.voice

/** 十亿元或十亿 */
object Billion : Denomination()
