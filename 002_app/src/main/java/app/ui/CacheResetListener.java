/*
 * Clears the user session hook's flags whenever an event arrives, inside two nested traces closed
 * innermost first; the event object itself is ignored.
 */
package app.ui;

public final class CacheResetListener implements CacheListener {
    public static final CacheResetListener INSTANCE = new CacheResetListener();

    @Override
    public final void onEvent(Object obj) {
        int outerTrace = TraceUtils.startTrace(-271600629);
        int innerTrace = TraceUtils.startTrace(-1371752090);
        UserSessionHook.resetFlags();
        TraceUtils.endTrace(2046151588, innerTrace);
        TraceUtils.endTrace(-1383986433, outerTrace);
    }
}
