/*
 * Single void onComplete callback with no arguments.
 */
package app.ui;

public interface CompletionListener2{
    void onComplete();
}
