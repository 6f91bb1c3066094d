/*
 * PayloadListener that ignores every unminified payload notification.
 */
package app.ui;

public final class NoOpPayloadListener implements PayloadListener {
    @Override
    public final void onUnminifiedPayload(String lispyName) {
    }
}
