/*
 * Turns a string into its MD5 digest written as 32 lower-case hex characters.
 */
package com.pelviza.wxkym.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5StringUtil {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str.
     */
    public static String getEncrypt(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Java bytes are signed, so the & 0xff maps each one to 0–255 before formatting.
                // For example, -1 becomes "ff" and 10 becomes "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If no MD5 implementation exists, the result is an empty string instead of an
            // exception.
            return "";
        }
    }
}
