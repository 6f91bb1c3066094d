/*
 * Callback invoked with a PropertyReader and an int once bound.
 */
package app.ui;

public interface BoundListener {
    void onBound(PropertyReader propertyReader, int i);
}
