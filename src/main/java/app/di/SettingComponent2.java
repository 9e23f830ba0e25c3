/*
 * Declares one member-injection method for SettingActivity and no builder.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.SettingActivity;

/**
 * Component of SettingActivity; SettingComponent implements it.
 */
public interface SettingComponent2 {
    void inject(SettingActivity activity);
}
