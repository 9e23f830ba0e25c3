/*
 * Holds a mutable list of operation type strings, initialised empty rather than null.
 */
package com.belrorio.dzb.mvp.model.entity

class TerminalMachineInfoBean {
    //运营类型列表
    var operatorTypeList: MutableList<String> = mutableListOf()
}
