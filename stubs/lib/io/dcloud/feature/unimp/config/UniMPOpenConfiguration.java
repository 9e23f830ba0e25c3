/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): how a mini-program is opened. */
package io.dcloud.feature.unimp.config;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public Class<? extends IDCUniMPAppSplashView> splashClass;
    /** Handed to the mini-program at start. */
    public JSONObject arguments;
    /** The page to open instead of the home page. */
    public String redirectPath;
}
