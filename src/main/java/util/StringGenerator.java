/*
 * Builds a string of the requested length by drawing each character on its own, uniformly, from
 * the 62 letters and digits with SecureRandom. A length of 0 gives an empty string, and a negative
 * length fails when the StringBuilder is created.
 */
package util;

import java.security.SecureRandom;

/**
 * Random strings of letters and digits (e.g. to make a connection's client id unique).
 */
public class StringGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
