/*
 * Helpers for request crypto: encrypt turns UTF-8 text into Base64 AES cipher text, decrypt
 * reverses it, md5 returns a hex digest, and parseQuery splits a query string. keySpec fits a key
 * of any length to AES-128.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's request crypto: AES (ECB, PKCS5 padding) with the caller's key, Base64 text; md5 hex digests;
 * a query string parsed into an ordered map.
 */
public class CryptoUtils {
    private static final String DEFAULT_KEY = "REPLACE_WITH_KEY";

    /** Passwords: encrypted with the app's default key. */
    public static String encrypt(String data) {
        return encrypt(data, DEFAULT_KEY);
    }

    /** A null text (an absent login field) stays null. */
    public static String encrypt(String data, String key) {
        if (data == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            // NO_WRAP keeps the Base64 output free of line breaks.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns "" when the text is not a cipher text of this key. */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(String data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff gives two lowercase hex digits per byte, so a digest is always
                // 32 characters; a null input fails inside the try and also becomes
                // IllegalStateException.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "a=1&b=2" → {a=1, b=2}, in order; a pair without "=" gets an empty value. */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        // split drops trailing empty pieces and the check skips inner ones, so a=1&&b gives {a=1,
        // b=} with an empty value.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            // Only the first = splits, so k=a=b maps k to a=b; a repeated key keeps its first
            // position but takes the last value.
            map.put(i < 0 ? pair : pair.substring(0, i), i < 0 ? "" : pair.substring(i + 1));
        }
        return map;
    }

    /** 8 to 20 letters and digits, with both (pwd_no_strong_enough_tip). */
    public static boolean isStrongPassword(String password) {
        // The two lookaheads require at least one ASCII letter and one digit, and the class allows
        // nothing else. Example: abc12345 passes, while abcdefgh and abc1234 fail.
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}");
    }

    private static SecretKeySpec keySpec(String key) {
        // copyOf pads a shorter key's UTF-8 bytes with zeros and cuts a longer one to its first 16
        // bytes, so any key becomes a 128-bit AES key.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }
}
