/*
 * Declares one Observable call that updates the draw configuration from an amount and a card id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface DrawConfigModel : IModel {
    fun updateDrawConfig(amount: Int, cardId: Int): Observable<BaseJson>
}
