/*
 * Exposes segments as a raw ImmutableList for a PluginMarker.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface SegmentListHolder extends PluginMarker {
    ImmutableList getSegments();
}
