/*
 * Pairs an untyped output object from getOutput with a media3 Timeline from getTimeline.
 */
package app.ui;

import androidx.media3.common.Timeline;

public interface TimelineSource {
    Object getOutput();
    Timeline getTimeline();
}
