/*
 * A TimedStream with no samples: it reports nothing pending, and both timestamp getters throw
 * instead of returning a value.
 */
package app.ui;

public final class EmptySampleStream implements TimedStream {
    @Override
    public final long getFirstTimestampUs() {
        throw ValueHelpers.newNoSuchElement();
    }

    @Override
    public final long getLargestTimestampUs() {
        throw ValueHelpers.newNoSuchElement();
    }

    @Override
    public final boolean hasPendingSamples() {
        return false;
    }
}
