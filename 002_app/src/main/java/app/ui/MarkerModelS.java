/*
 * A memberless CallbackInterface implementation; both constructors do nothing and ignore the int.
 */
package app.ui;

public final class MarkerModelS implements CallbackInterface {
    public MarkerModelS() {}

    public MarkerModelS(int i) {}
}
