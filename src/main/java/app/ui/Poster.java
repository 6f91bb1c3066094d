/*
 * Accepts a Runnable to be posted for later execution.
 */
package app.ui;

public interface Poster {
    void post(Runnable runnable);
}
