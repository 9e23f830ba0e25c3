/*
 * Same bind call shape as MachineBindModel, with its arguments named jsonObject and a single
 * mchId.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MachineBindModel2 : IModel {
    fun bindMachine(
        id: Int,
        jsonObject: String,
        mchId: String,
        type: Int,
    ): Observable<BaseJson>
}
