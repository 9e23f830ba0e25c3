/*
 * View contract that is handed a list of ChangeBankRecordBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.ChangeBankRecordBean


interface BankRecordView : IView {
    fun showBankRecords(list: List<ChangeBankRecordBean>)
}
