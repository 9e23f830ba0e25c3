/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): a generic result callback. */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object pArgs);
}
