/*
 * Holds a singleton instance and one shared default BusinessActions, a NoOpListener3 created at
 * class load.
 */
package app.ui;

public final class KjfHolder {
    public static final KjfHolder instance = new KjfHolder(0);
    public static final BusinessActions defaultValue = new NoOpListener3();

    public KjfHolder() {
    }

    public KjfHolder(int i) {
    }
}
