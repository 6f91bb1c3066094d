/*
 * Pairs a RecognizerTask with the Executor that runs it, leaving all behavior to TaskRunner.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class RecognizerExecutor extends TaskRunner implements TaskRunnerApi {
    public RecognizerExecutor(RecognizerTask task, Executor executor) {
        super(task, executor);
    }
}
