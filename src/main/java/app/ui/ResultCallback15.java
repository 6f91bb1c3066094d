/*
 * Callback receiving a single untyped result object.
 */
package app.ui;

public interface ResultCallback15 {
    void onResult(Object result);
}
