/*
 * Model contract for uploading a card image as a multipart part, turning coordinates into an
 * address, loading regions and cities, and creating or updating a store. Each call yields an
 * RxJava Observable of BaseJson.
 */
package app.contract

import cn.com.bluemoon.cardocr.lib.common.CardType

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

import okhttp3.MultipartBody

interface CardOcrModel : IModel {
    fun uploadCardImage(
        part: MultipartBody.Part,
        cardType: CardType
    ): Observable<BaseJson>

    /**
     * lat and lng are taken as Strings, not numbers, so callers pass them as text.
     */
    fun mapToAddress(lat: String, lng: String): Observable<BaseJson>
    fun getRegionList(): Observable<BaseJson>
    fun loadCity(cityId: Int): Observable<BaseJson>
    fun storeUpdate(
        id: Int,
        name: String,
        shortName: String,
        nature: Int,
        status: Int,
        classify: Int,
        area: Int,
        province: String,
        city: String,
        district: String,
        address: String
    ): Observable<BaseJson>

    /**
     * storeSave takes the same ten fields as storeUpdate but has no leading id argument.
     */
    fun storeSave(
        name: String,
        shortName: String,
        nature: Int,
        status: Int,
        classify: Int,
        area: Int,
        province: String,
        city: String,
        district: String,
        address: String
    ): Observable<BaseJson>
}
