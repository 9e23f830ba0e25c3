/*
 * Model contract with one call that saves the profile; age is a boxed Integer, while the other
 * numbers are int.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileModel extends IModel {

    Observable<BaseJson> saveProfile(int sex , Integer age , int userId , int aid, String name , String idCard , String ul , String ur , String ub);

}
