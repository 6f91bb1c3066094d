/*
 * Declares a task that fetches ranges and pages and sends batches, each taking a
 * SuspendContinuation and returning Object. It also exposes a name, an error and a cause.
 */
package app.ui;

import java.util.List;

public interface SendTask {
    Object fetchRange(List queries, SuspendContinuation continuation, long maxWaitMs);

    Throwable getError();

    Object fetchPage(List ids, SuspendContinuation continuation);

    Object sendBatch(BatchRequest request, List params, SuspendContinuation continuation, int count, long seed, long offset, boolean flag);

    String getName();

    Throwable getCause();
}
