/*
 * Declares a component contract with one method that injects an InviteActivity's members.
 */
package app.di;

import com.belrorio.dzb.mvp.ui.activity.InviteActivity;

public interface InviteComponent {
    void inject(InviteActivity activity);
}
