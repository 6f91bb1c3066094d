/*
 * Stateless singleton held in INSTANCE. Both constructors do nothing, and the int argument is
 * ignored.
 */
package app.ui;

public final class Sentinel3 {
    public static final Sentinel3 INSTANCE = new Sentinel3(0);

    public Sentinel3() {
    }

    public Sentinel3(int unused) {
    }
}
