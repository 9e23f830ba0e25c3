package com.belrorio.dzb.app.utils.voice

/** 个或位或只或支或张等 */
object Unit : Denomination()
