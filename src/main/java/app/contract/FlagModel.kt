/*
 * Model contract that loads a flag for one Int item id as BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface FlagModel : IModel {
    fun loadFlag(itemId: Int): Observable<BaseJson>
}
