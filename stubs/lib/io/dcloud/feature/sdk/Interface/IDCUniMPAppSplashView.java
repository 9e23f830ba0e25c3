/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): the app's splash shown while a mini-program starts. */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String data, String source);

    void onCloseSplash(ViewGroup rootView);
}
