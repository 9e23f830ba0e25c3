/*
 * Model contract to verify a phone with a usage and an old code, and to change to a new number.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface PhoneModel extends IModel {
    Observable<BaseJson> verifyPhone(String usage, String oldPhoneCode);

    Observable<BaseJson> changePhone(String phoneNo, String vCode, String usage);
}
