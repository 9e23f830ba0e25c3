/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the texts of the face screen's dialogs. */
package com.tencent.cloud.huiyansdkface.facelight.common;

public class FaceUiTexts {
    public final String kyc_internet_error = "网络异常";
    public final String kyc_try_again = "重试";
    public final String kyc_no_more = "退出";
    public final String kyc_cancel = "取消";
}
