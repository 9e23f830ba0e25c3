package com.belrorio.dzb.app.utils.voice

/**
 * 结果面额
 *
 * @property res 结果
 */
class OutcomeDenomination(val res: Outcome) : Denomination()
