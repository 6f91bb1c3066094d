/*
 * Model keeping a remote response and paging strings in volatile fields, so values written on one
 * thread are visible to readers on other threads.
 */
package app.ui;

public abstract class RemoteBackedModel extends EventListenerFactory {
    public volatile RemoteResponse remoteResponse;
    public volatile String cursor;
    public volatile String nextUrl;
    public volatile String sourceTag;
}
