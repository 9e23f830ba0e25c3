/*
 * Declares how an AddAddressActivity is injected, plus a Builder that takes an AppComponent and an
 * AddressView before build() returns the component.
 */
package app.di;

import app.contract.AddressView;
import com.belrorio.dzb.mvp.ui.activity.AddAddressActivity;

import com.jess.arms.di.component.AppComponent;

        public interface AddAddressComponent {

    void inject(    AddAddressActivity activity);

    interface Builder {

        Builder appComponent(    AppComponent appComponent);

        Builder module(    AddressView view);

        AddAddressComponent build();
    }
}
