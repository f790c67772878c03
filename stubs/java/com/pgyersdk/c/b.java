// Stand-in for the Pgyer SDK's texts (com.pgyersdk.c.b): a text by its number.
package com.pgyersdk.c;

public class b {
    public static String a(int id) {
        return id == 1061 ? "正在提交…" : "";
    }
}
