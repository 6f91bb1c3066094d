/*
 * Static slots for a Context and a nullable Boolean; neither is synchronized.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder12 {
    public static Context appContext;
    public static Boolean isCached;
}
