/*
 * Model contract to fetch the address list and to delete one address by a string id, both as
 * Observables of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddressListModel extends IModel {
    Observable<BaseJson> getAddressList();

    Observable<BaseJson> deleteAddress(String id);
}
