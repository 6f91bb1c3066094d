/*
 * No-argument callback, run through onComplete when something completes.
 */
package app.ui;

public interface OnCompleteListener {
    void onComplete();
}
