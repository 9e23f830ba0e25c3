/*
 * Two pass-throughs. formatInfo runs CryptoUtils.encrypt, so a null info stays null and a crypto
 * failure raises IllegalStateException; formatText ignores the key and returns its text unchanged.
 */
package app.util;

/**
 * Text formatting for DisplayUtils: the device-info header is encrypted with the caller's key, as the request
 * parameters are; other texts are handed on as they stand (hidden texts stay as they are: nothing here decodes).
 */
public class AboutComponent {

    public static String formatInfo(String info, String key) {
        return CryptoUtils.encrypt(info, key);
    }

    public static String formatText(String text, String key) {
        return text;
    }
}
