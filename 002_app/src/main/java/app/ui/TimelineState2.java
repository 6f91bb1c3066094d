/*
 * Mutable holder for timeline keyframes and segments, a start time, and three TimelinePoint
 * positions.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class TimelineState2 {
    public ImmutableList keyframes;
    public long startTime;
    public TimelinePoint startPoint;
    public TimelinePoint endPoint;
    public TimelinePoint anchor;
    public ImmutableList segments;
}
