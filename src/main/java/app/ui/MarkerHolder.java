/*
 * Holds one mutable MarkerG reference, which is null until assigned; INSTANCE is shared.
 */
package app.ui;

public final class MarkerHolder {
    public static final MarkerHolder INSTANCE = new MarkerHolder(0);
    public MarkerG marker;

    public MarkerHolder() {
    }

    public MarkerHolder(int i) {
    }
}
