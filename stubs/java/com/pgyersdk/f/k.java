// Stand-in for the Pgyer SDK's text check (com.pgyersdk.f.k): empty or blank text.
package com.pgyersdk.f;

public class k {
    public static boolean a(String text) {
        return text == null || text.trim().isEmpty();
    }
}
