/*
 * View contract for the card and store screen: a card loading state, the recognized text with its
 * CardType, a reverse-geocoded address, store details, a message and hiding the loader.
 */
package app.contract

import cn.com.bluemoon.cardocr.lib.common.CardType

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.ReverseGeocodingBean
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean

interface CardOcrView : IView {
    fun showCardLoading()
    fun showCardResult(data: String, type: CardType)
    fun showMessage2(message: String)
    fun showAddress(data: ReverseGeocodingBean)
    fun showStoreInfo(data: StoreDetailBean)
    fun hideLoading5()
}
