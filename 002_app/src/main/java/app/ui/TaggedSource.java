/*
 * Immutable record tying a source and a sink to an optional count and a required name.
 */
package app.ui;

public final class TaggedSource {
    public final Integer count;
    public final String name;
    public final DataSink sink;
    public final MediaDestination source;

    public TaggedSource(MediaDestination mediaDestination, DataSink dataSink, Integer num, String str) {
        // Only the name is checked; source, sink and count may be null.
        Preconditions.checkNotNullString(str);
        this.source = mediaDestination;
        this.sink = dataSink;
        this.count = num;
        this.name = str;
    }
}
