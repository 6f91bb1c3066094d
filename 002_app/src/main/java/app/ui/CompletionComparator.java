/*
 * Orders SampleState values: two complete samples go by descending total time, and any other pair
 * by ascending score, with ties broken by ascending total time.
 */
package app.ui;

import java.util.Comparator;

public final class CompletionComparator implements Comparator {
    public static final CompletionComparator INSTANCE = new CompletionComparator(0);

    public CompletionComparator() {
    }

    /**
     * Complete means no remaining time for the entry's media kind (audio or video) and a progress
     * fraction of exactly 1.0, so 0.999 does not count.
     */
    public static boolean isComplete(final SampleState sampleState) {
        return (PlaybackStatsUtils.isAudio(sampleState.entry) ? sampleState.stats.audioRemaining : sampleState.stats.videoRemaining) <= 0.0d && Double.compare(sampleState.progress.fraction, 1.0d) == 0;
    }

    @Override
    public final int compare(Object o, Object o2) {
        final SampleState sampleState = (SampleState) o;
        final SampleState sampleState2 = (SampleState) o2;
        if (isComplete(sampleState) && isComplete(sampleState2)) {
            return Double.compare(sampleState2.progress.timing.total, sampleState.progress.timing.total);
        }
        final int result = Double.compare(sampleState.score, sampleState2.score);
        if (result != 0) {
            return result;
        }
        return Double.compare(sampleState.progress.timing.total, sampleState2.progress.timing.total);
    }

    /**
     * The kind argument is ignored.
     */
    public CompletionComparator(int kind) {
    }
}
