/*
 * Reads two durations during composition, the theme's default duration and an image refresh
 * interval, into one snapshot. When tracing is active, the reads are wrapped in a trace section.
 */
package app.ui;

import X._0VN;

public final class TimingSnapshot {
    public long primaryTime;
    public long secondaryTime;

    public static final TimingSnapshot capture(final _0VN composer) {
        final boolean fence = ComposerTracing.isTracingActive();
        if (fence) {
            ComposerTracing.traceBegin(-1904368262);
        }
        final long primaryTime = ThemeProvider2.readTheme(composer).defaultDuration;
        final long refreshInterval = ImageUrlFactory.getRefreshInterval(composer);
        final TimingSnapshot timingSnapshot = new TimingSnapshot();
        timingSnapshot.primaryTime = primaryTime;
        timingSnapshot.secondaryTime = refreshInterval;
        // The end marker depends on fenceAndCheckChanged, not on the earlier isTracingActive
        // result.
        if (ComposeModifierHelpers.fenceAndCheckChanged()) {
            ComposerTracing.traceEnd(1790924130);
        }
        return timingSnapshot;
    }
}
