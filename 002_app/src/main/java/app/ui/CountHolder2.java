/*
 * Callback object that carries a single mutable int count.
 */
package app.ui;

public final class CountHolder2
implements CallbackInterface {
    public int count;
}
