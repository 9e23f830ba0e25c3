/*
 * View contract that shows settings as a UserEntity, or a message string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.belrorio.dzb.app.base.UserEntity;

public interface SettingsView extends IView {
    void showSettings(UserEntity settings);
    void showSettingsMessage(String message);
}
