/*
 * Pairs a raw ImmutableList of children with a CaptionFlag meta value.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface MetaChildren extends PluginMarker {
    ImmutableList getChildren();

    CaptionFlag getMeta();
}
