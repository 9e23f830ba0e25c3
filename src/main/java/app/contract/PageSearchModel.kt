/*
 * Model contract that loads results either by a keyword string or by page number and page size.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface PageSearchModel : IModel {
    fun loadByKeyword(keyword: String): Observable<BaseJson>
    fun loadPage(page: Int, size: Int): Observable<BaseJson>
}
