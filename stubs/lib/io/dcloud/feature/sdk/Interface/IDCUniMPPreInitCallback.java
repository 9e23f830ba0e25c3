/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): told when the SDK finished initialising. */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
