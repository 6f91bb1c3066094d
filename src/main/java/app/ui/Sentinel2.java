/*
 * Stateless class with a shared DEFAULT instance; its int constructor ignores the argument.
 */
package app.ui;

public final class Sentinel2 {
    public static final Sentinel2 DEFAULT = new Sentinel2(0);

    public Sentinel2() {
    }

    public Sentinel2(int i) {
    }
}
