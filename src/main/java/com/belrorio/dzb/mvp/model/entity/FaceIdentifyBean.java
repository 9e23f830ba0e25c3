/*
 * Plain holder for six strings: an agreement number, a face id, and four openApi-prefixed values
 * (app version, nonce, sign, user id), each set and read back unchanged. No getter substitutes a
 * default, so any field that was never set returns null.
 */
package com.belrorio.dzb.mvp.model.entity;

public class FaceIdentifyBean {
    private String agreementNo; //协议号
    private String faceId;  //faceid
    private String openApiAppVersion;
    /**
     * The nonce, sign and user id are kept as separate strings and returned exactly as set; the
     * class neither builds nor checks the sign.
     */
    private String openApiNonce;
    private String openApiSign;
    private String openApiUserId;

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }
}
