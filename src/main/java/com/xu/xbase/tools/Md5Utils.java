/*
 * Hash and encoding helpers that work on the UTF-8 bytes of a string.
 */
package com.xu.xbase.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /** 32位小写MD5 */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits: byte 10 gives 0a and byte -1 gives ff.
            // The 16 bytes therefore make 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    public static String getBase64(String text) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
