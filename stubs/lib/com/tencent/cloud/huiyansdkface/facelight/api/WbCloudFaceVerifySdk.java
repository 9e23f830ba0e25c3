/*
 * Stand-in for the Tencent Huiyan face SDK (local AAR, not served). Login checks that the input
 * data is complete (a caller may hand in a refusal instead); there is no camera, so the verdict of
 * a started verification is the result a caller hands in.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.common.FaceUiTexts;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";

    private static WbCloudFaceVerifySdk instance;

    private final FaceUiTexts config = new FaceUiTexts();
    private WbFaceError loginRefusal;
    private WbFaceVerifyResult pendingResult;
    private InputData inputData;
    private WbCloudFaceVerifyResultListener resultListener;

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    /**
     * Login in this stub only checks that every input field is filled and then takes a handed-in
     * refusal if one is waiting, whereas the SDK logs in with its server.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        if (!(input instanceof InputData) || !((InputData) input).isComplete()) {
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "41000",
                    "传入参数有误", "\"" + INPUT_DATA + "\" is missing or has empty fields"));
            return;
        }
        WbFaceError refusal = loginRefusal;
        loginRefusal = null;
        if (refusal != null) {
            listener.onLoginFailed(refusal);
            return;
        }
        inputData = (InputData) input;
        listener.onLoginSuccess();
    }

    /** Starts the face screen; the result handed in (now or later) goes to the listener once. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (inputData == null) {
            throw new IllegalStateException("startWbFaceVerifySdk before a successful initSdk");
        }
        // No face screen opens in this stub, so the listener only hears a result given through
        // finishVerify or handInResult, whereas the SDK runs its own camera flow.
        resultListener = listener;
        if (pendingResult != null) {
            WbFaceVerifyResult result = pendingResult;
            pendingResult = null;
            finishVerify(result);
        }
    }

    public void release() {
        inputData = null;
        resultListener = null;
        pendingResult = null;
    }

    /** The data of the logged-in session, null when none. */
    public InputData getInputData() {
        return inputData;
    }

    public FaceUiTexts getConfig() {
        return config;
    }

    /** Ends the running verification with result (kept for the next start when none runs). */
    public void finishVerify(WbFaceVerifyResult result) {
        WbCloudFaceVerifyResultListener listener = resultListener;
        if (listener == null) {
            pendingResult = result;
            return;
        }
        resultListener = null;
        listener.onFinish(result);
    }

    /** Hook: the verdict of the face verification that is (or will be) running. */
    public static void handInResult(WbFaceVerifyResult result) {
        getInstance().finishVerify(result);
    }

    /** Hook: the next login is refused with this error. */
    public static void handInLoginRefusal(WbFaceError error) {
        getInstance().loginRefusal = error;
    }

    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        boolean isComplete() {
            return !TextUtils.isEmpty(faceId) && !TextUtils.isEmpty(agreementNo) && !TextUtils.isEmpty(openApiAppId)
                    && !TextUtils.isEmpty(openApiAppVersion) && !TextUtils.isEmpty(openApiNonce)
                    && !TextUtils.isEmpty(openApiUserId) && !TextUtils.isEmpty(openApiSign)
                    && verifyMode != null && !TextUtils.isEmpty(keyLicence);
        }
    }
}
