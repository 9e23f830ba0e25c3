package com.belrorio.dzb.app.utils.voice

/**
 * 空结果
 *
 * [value]的值为`0`
 */
class EmptyOutcome : Outcome(0)
