/* Stand-in for the uexGestureUnlock widget (com.dds.gestureunlock, no published coordinates): the base of the gesture create and verify screens. */
package com.dds.gestureunlock.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dds.gestureunlock.vo.ConfigGestureVO;

public abstract class GestureBaseFragment extends Fragment {
    /** Whether the pad shows the points and line being drawn. */
    protected boolean showTrack = true;

    private ConfigGestureVO config;

    public void setConfig(ConfigGestureVO config) {
        this.config = config;
    }

    public ConfigGestureVO getConfig() {
        return config;
    }

    /** Makes the pad's container a square three quarters of the screen width wide. */
    protected void layoutGestureContainer(ViewGroup container) {
        int side = container.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(side, side);
        }
        params.width = side;
        params.height = side;
        container.setLayoutParams(params);
    }
}
