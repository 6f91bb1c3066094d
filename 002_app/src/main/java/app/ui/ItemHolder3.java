/*
 * Mutable holder with one public slot for a LazyValue2 item, initially null.
 */
package app.ui;

public final class ItemHolder3 {
    public LazyValue2 item;
}
