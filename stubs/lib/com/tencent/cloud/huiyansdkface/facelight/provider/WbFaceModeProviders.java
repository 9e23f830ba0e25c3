/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the face mode's control of the spoken-consent ("will") step. */
package com.tencent.cloud.huiyansdkface.facelight.provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class WbFaceModeProviders {
    /** The tag the will step's fragment is added under. */
    public static final String WILL_FRAGMENT_TAG = "wbcf_will";

    private static final WbFaceModeProviders FACE_MODE = new WbFaceModeProviders();

    public static WbFaceModeProviders faceMode() {
        return FACE_MODE;
    }

    /** Removes the will step's fragment from the manager, if it is there. */
    public void stopWill(FragmentManager fragmentManager) {
        Fragment will = fragmentManager.findFragmentByTag(WILL_FRAGMENT_TAG);
        if (will != null) {
            fragmentManager.beginTransaction().remove(will).commitAllowingStateLoss();
        }
    }
}
