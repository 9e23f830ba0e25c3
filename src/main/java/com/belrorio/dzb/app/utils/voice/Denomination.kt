package com.belrorio.dzb.app.utils.voice

/**
 * 面额
 */
sealed class Denomination
