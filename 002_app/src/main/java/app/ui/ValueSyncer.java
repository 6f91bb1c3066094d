/*
 * Pushes the time source's current value to the sink when it is non-null and not the same object
 * as the last value pushed. Because the method is synchronized, the check, the update of lastValue
 * and the send happen together.
 */
package app.ui;

public final class ValueSyncer {
    public TaggedTime lastValue;
    public final TimeSource source;
    public final MoqClient sink;

    public ValueSyncer(MoqClient moqClient, TimeSource timeSource) {
        this.source = timeSource;
        this.sink = moqClient;
    }

    public final synchronized void syncLatest() {
        TaggedTime latest = this.source.current;
        // Identity (!=), not equals, decides whether a value counts as new.
        if (latest != null && latest != this.lastValue) {
            this.lastValue = latest;
            this.sink.accept(latest);
        }
    }
}
