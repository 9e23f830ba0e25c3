/*
 * Shared constants, matched against link text to choose where links open.
 */
package com.belrorio.dzb.app.base;

public class Constants {

    /**
     * A link carrying this mark is opened in the phone's browser instead of WebActivity.
     */
    public static final String WEB_OUT_SIDE_FLAG = "webOutSide=1";
}
