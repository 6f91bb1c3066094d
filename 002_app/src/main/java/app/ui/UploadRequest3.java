/*
 * Mutable record of one upload: name, URI, size, priority, retry count and upload state.
 */
package app.ui;

public final class UploadRequest3 {
    public String name;
    public int priority;
    public int retryCount;
    public long size;
    public UploadState uploadState;
    public java.net.URI uri;
}
