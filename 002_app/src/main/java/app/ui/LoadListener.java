/*
 * Callback for a form load that either succeeded with a flag or failed.
 */
package app.ui;

public interface LoadListener {
    void onLoaded(FormHolder form, boolean z);

    void onFailure();
}
