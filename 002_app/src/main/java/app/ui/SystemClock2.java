/*
 * Clock4 backed by System.currentTimeMillis whose logEvent discards every event.
 */
package app.ui;

public final class SystemClock2 implements Clock4 {
    public static final SystemClock2 DEFAULT = new SystemClock2(0);

    public SystemClock2() {
    }

    @Override
    public final void logEvent(String str, java.util.Map map) {
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    /**
     * The int argument is ignored.
     */
    public SystemClock2(int i) {
    }
}
