package com.belrorio.dzb.app.utils.voice

/** 万元或万 */
object TenThousand : Denomination()
