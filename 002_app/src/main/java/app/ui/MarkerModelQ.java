/*
 * A memberless CallbackInterface implementation; both constructors do nothing and ignore the int.
 */
package app.ui;

public final class MarkerModelQ implements CallbackInterface {
    public MarkerModelQ() {}

    public MarkerModelQ(int i) {}
}
