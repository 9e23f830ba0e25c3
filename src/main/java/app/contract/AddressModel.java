/*
 * Model contract to load, update or save an address built from province, area, city and address
 * strings; update also needs the record id, and all three take aid.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddressModel extends IModel {

    Observable<BaseJson> loadAddress(int aid);

    Observable<BaseJson> updateAddress(int id , String province , String area , String city , String address , int aid);

    Observable<BaseJson> saveAddress(String province , String area , String city , String address , int aid);
}
