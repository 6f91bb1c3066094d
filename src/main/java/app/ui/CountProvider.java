/*
 * Supplies an int count through a single getCount method.
 */
package app.ui;

public interface CountProvider {
    int getCount();
}
