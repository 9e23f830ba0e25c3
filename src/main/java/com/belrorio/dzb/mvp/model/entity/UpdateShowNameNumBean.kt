/*
 * Mutable holder of two Int counters, each starting at zero.
 */
package com.belrorio.dzb.mvp.model.entity

class UpdateShowNameNumBean {
    /**
     *   updateShowNameDay : 0
     *    countNumber : 0
     * */
    var updateShowNameDay:Int=0
    var countNumber:Int=0
}
