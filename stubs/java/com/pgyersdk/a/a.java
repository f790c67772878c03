// Stand-in for the Pgyer SDK's common form fields (com.pgyersdk.a.a): the device model and Android version.
package com.pgyersdk.a;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class a {
    public static Map<String, String> b() {
        Map<String, String> params = new HashMap<>();
        params.put("deviceModel", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        return params;
    }
}
