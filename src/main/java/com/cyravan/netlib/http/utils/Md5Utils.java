/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as
 * lowercase hexadecimal, or an empty string if MD5 is unavailable.
 */
package com.cyravan.netlib.http.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * md值
     *
     * @param string string
     * @return String
     */
    public static String md5(String string) {
        String resultString = "";
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes());

            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : bytes) {
                // b & 255 turns the signed byte into 0..255. A value like 0x0a gives "a", so a
                // leading "0" keeps two digits per byte and 32 characters in all.
                String str = Integer.toHexString(b & 255);
                if (str.length() == 1) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(str);
            }
            resultString = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultString;
    }
}
