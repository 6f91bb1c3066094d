/*
 * Callback invoked with an ItemHolder when that holder is bound.
 */
package app.ui;

public interface BindListener2 {
    void onBind(ItemHolder itemHolder);
}
