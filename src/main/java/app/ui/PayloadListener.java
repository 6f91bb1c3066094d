/*
 * Receives the identifier name of an unminified payload.
 */
package app.ui;

public interface PayloadListener {
    void onUnminifiedPayload(String lispyName);
}
