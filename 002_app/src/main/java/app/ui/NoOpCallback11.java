/*
 * Implements ReportingListener with every callback ignored and with isEnabled and isActive both
 * returning false, so any caller that checks either one sees it as off.
 */
package app.ui;

public final class NoOpCallback11 implements ReportingListener {
    @Override
    public final void onEvent(ReportEvent event) {}

    @Override
    public final void onStarted(ReportSession session, String type, String metadata) {}

    @Override
    public final void onFinished(ReportSession session, String result, String server, String metadata) {}

    @Override
    public final void onProgress(String tag, float progress) {}

    @Override
    public final boolean isEnabled() { return false; }

    @Override
    public final boolean isActive() { return false; }

    @Override
    public final void onError(String error) {}
}
