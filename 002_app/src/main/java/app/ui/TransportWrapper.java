/*
 * Wraps one MediaDrmSessionHolder in a public final field set at construction.
 */
package app.ui;

public final class TransportWrapper {
    public final MediaDrmSessionHolder source;

    public TransportWrapper(MediaDrmSessionHolder mediaDrmSessionHolder) {
        this.source = mediaDrmSessionHolder;
    }
}
