/*
 * Callback taking five int arguments to set some bounds.
 */
package app.ui;

public interface BoundsSetter {
    void setBounds(int i, int i2, int i3, int i4, int i5);
}
