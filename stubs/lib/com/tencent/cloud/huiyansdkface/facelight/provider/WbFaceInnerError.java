/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): an error raised inside the face screen. */
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WbFaceInnerError {
    public final String domain;
    public final String code;
    public final String desc;
    public final String reason;

    public WbFaceInnerError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }
}
