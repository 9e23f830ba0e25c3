/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): a mini-program that was opened. */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);
}
