/*
 * Holds one shared instance; neither constructor stores anything.
 */
package app.ui;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel(0);

    public Sentinel() {
    }

    public Sentinel(int unused) {
    }
}
