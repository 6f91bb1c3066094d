/*
 * Holds a shared instance and a static no-op CallbackInterface default.
 */
package app.ui;

public final class StyleHolder {
    public static final StyleHolder instance = new StyleHolder(0);
    public static final CallbackInterface handler = new NoOpCallback4();

    public StyleHolder() {}

    public StyleHolder(int i) {}
}
