package com.belrorio.dzb.app.utils.voice

/**
 * 自定义面额到对应结果的转换器
 */
fun interface Converter {
    /**
     * @param what 面额
     * @return 该面额的发音数据，null 时由默认发音代替
     */
    fun provide(what: Denomination): Outcome?
}
