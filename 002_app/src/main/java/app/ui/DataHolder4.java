/*
 * Callback object that carries a single mutable DataFlags value.
 */
package app.ui;

public final class DataHolder4 implements CallbackInterface {
    public DataFlags data;
}
