/*
 * View contract that displays a user's details from a UserEntity.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.UserEntity;

public interface UserInfoView extends IView {
    void showUserDetail(UserEntity user);
}
