/*
 * Controller contract with session id, state and running queries, initialize, resume and stop
 * calls, event reporting, and observe, which takes separate Kotlin success and failure callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface PlaybackController4 {
    String getSessionId();

    StartFlowId getState();

    boolean isRunning();

    void initialize();

    void resume();

    void stop();

    void reportEvent(long reportTimeUs, String reportId, long trackTimeUs, String errorDescription);

    void observe(Function1 onSuccess, Function1 onFailure);
}
