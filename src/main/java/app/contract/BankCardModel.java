/*
 * Model contract for bank-card binding: check a card by id, send a bind message to a phone number,
 * pre-bind with card, phone, card id and name, and bind with phone and code; each call returns
 * Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankCardModel extends IModel {
    Observable<BaseJson> checkBankCard(String id);
    Observable<BaseJson> sendBindBankCardMessage(String phoneNo);
    Observable<BaseJson> bindBankCard(String phoneNo, String code);
    Observable<BaseJson> preBindBankCard(String bankCard, String phoneNo, String cardId, String name);
}
