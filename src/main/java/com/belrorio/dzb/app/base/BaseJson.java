/*
 * One envelope class serves every endpoint: its four fields have no setters and are filled when
 * the decrypted reply is deserialized, and callers read them through the getters.
 */
package com.belrorio.dzb.app.base;

/**
 * The reply every call gets once SignInterceptor has decrypted it: {code, rtnInfo, data, expandData}.
 * code 1 is success (JsonUtils.getCode reads a reply without code as 1); other codes carry the
 * message in rtnInfo (7 = not logged in, 51 = forced update, and the cases callers handle
 * themselves, e.g. 46, 50, 52, 4001). data and expandData are left untyped as Gson reads them
 * (objects as maps, numbers as Double); callers write them back to JSON and parse their bean.
 */
public class BaseJson {

    private int code;
    private String rtnInfo;
    private Object data;
    private Object expandData;

    /**
     * Only code 1 counts; every other code, including the special ones callers handle themselves,
     * returns false.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }
}
