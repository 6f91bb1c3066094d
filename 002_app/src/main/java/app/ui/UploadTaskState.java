/*
 * StateBase holder for an upload's attempt counter, listener, retry count and source, with no
 * behavior of its own.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class UploadTaskState extends StateBase {
    public AtomicInteger attemptCounter;
    public UploadListener listener;
    public int retryCount;
    public SinkBase uploadSource;
}
