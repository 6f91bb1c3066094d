/*
 * Pairs a raw ImmutableList of children with a FlagHolder16 set of flags.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface FlaggedChildren extends PluginMarker {
    ImmutableList getChildren();

    FlagHolder16 getFlags();
}
