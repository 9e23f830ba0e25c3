/*
 * Model contract to fetch user info, upload an avatar from a path and update the nickname.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface UserModel extends IModel {

    Observable<BaseJson> getUserInfo();

    Observable<BaseJson> uploadAvatar(String realPath);

    Observable<BaseJson> updateNickname(String nickname);

}
