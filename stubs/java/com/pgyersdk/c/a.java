// Stand-in for the Pgyer SDK's context holder (com.pgyersdk.c.a): keeps the application context.
package com.pgyersdk.c;

import android.content.Context;

public class a {
    public static Context context;

    public static void c(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
