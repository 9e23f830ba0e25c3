/*
 * Callbacks for the bank card form: clear it, show OCR and upload results that each carry an int
 * way code, show bank and branch lists, show region data passed as one string, and note that a
 * code was sent.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.BankCardOcrBean
import com.belrorio.dzb.mvp.model.entity.ChangeBankBean
import com.belrorio.dzb.mvp.model.entity.OCRResultBean

interface BankCardView2 : IView {
    fun clearBankForm()

    fun showCardOcr(result: BankCardOcrBean, card_way: Int)

    fun showUploadResult(result: String, upload_way: Int)

    fun showBankList(bankList: List<ChangeBankBean>)

    fun showBranchList(bankBranchList: List<ChangeBankBean>)

    fun showOcrResult(result: OCRResultBean, payment_way: Int)

    fun showRegionData(dataListStr: String)

    fun showCodeSent()
}
