/*
 * Callback contract that receives a pair of int values when a size changes.
 */
package app.ui;

public interface SizeListener {
    void onSizeChanged(int i, int i2);
}
