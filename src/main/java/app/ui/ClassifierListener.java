/*
 * Receives a classifier result as a PrefsEditor3 through one callback.
 */
package app.ui;

public interface ClassifierListener {
    void onResult(PrefsEditor3 editor);
}
