/*
 * A memberless CallbackInterface implementation; both constructors do nothing and ignore the int.
 */
package app.ui;

public final class MarkerModelR implements CallbackInterface {
    public MarkerModelR() {}

    public MarkerModelR(int i) {}
}
