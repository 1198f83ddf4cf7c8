/*
 * Looks up resource ids by name at runtime in the context's own package, one method per resource
 * type, each passing its type name to getIdentifier.
 */
package com.lannevan.common.util;

import android.content.Context;

public class ResIdUtil {
    public static int id(Context context, String attr) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers get 0
        // rather than an exception.
        return context.getResources().getIdentifier(attr, "id", context.getPackageName());
    }

    public static int anim(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "anim", context.getPackageName());
    }

    public static int layout(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "layout", context.getPackageName());
    }

    public static int drawable(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "drawable", context.getPackageName());
    }

    public static int string(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "string", context.getPackageName());
    }

    public static int raw(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "raw", context.getPackageName());
    }

    public static int style(Context context, String attr) {
        return context.getResources().getIdentifier(attr, "style", context.getPackageName());
    }
}
