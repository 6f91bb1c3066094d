/*
 * No-argument callback signalling that something has completed.
 */
package app.ui;

public interface CompletionListener3 {
    void onComplete();
}
