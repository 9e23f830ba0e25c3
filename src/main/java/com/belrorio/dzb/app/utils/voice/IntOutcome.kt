package com.belrorio.dzb.app.utils.voice

/**
 * 整型结果
 *
 * @property value 结果值
 */
class IntOutcome(override val value: Int) : Outcome(value)
