/*
 * Checks for an 11-digit mainland mobile number that starts with 1 and then 3 to 9. A 1 followed
 * by 2 fails, and null gives false.
 */
package com.xu.xbase.tools;

import java.util.regex.Pattern;

public class TextCheckUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 大陆手机号 */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
