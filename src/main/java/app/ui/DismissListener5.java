/*
 * No-argument callback signalling that something was dismissed.
 */
package app.ui;

public interface DismissListener5 {
    void onDismiss();
}
