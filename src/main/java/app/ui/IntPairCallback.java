/*
 * Notified with two int values each time a pair changes.
 */
package app.ui;

public interface IntPairCallback {
    void onPairChanged(int i, int i2);
}
