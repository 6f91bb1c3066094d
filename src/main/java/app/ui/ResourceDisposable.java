/*
 * Single-method contract for objects whose held resources are released by dispose.
 */
package app.ui;

public interface ResourceDisposable {
    void dispose();
}
