/*
 * View contract that shows a UserEntity profile, shows an UpdateInfoBean as a result or in a
 * dialog, and hides the update dialog.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;

public interface ProfileView extends IView {
    void showProfile(UserEntity user);
    void showUpdateResult(UpdateInfoBean result);
    void showUpdateInfoDialog(UpdateInfoBean result);
    void hideUpdateDialog();
}
