/*
 * Declares the one injection method that supplies dependencies to ChangePhoneActivity.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.ChangePhoneActivity;

public interface ChangePhoneComponent {

  void inject(ChangePhoneActivity fragment);
}
