package com.belrorio.dzb.app.utils.voice

/**
 * 结果
 *
 * 根据不同的[面额][Denomination]取不同类型的值作为结果，如[IntOutcome]和[EmptyOutcome]
 */
sealed class Outcome(
    open val value: Any?
)
