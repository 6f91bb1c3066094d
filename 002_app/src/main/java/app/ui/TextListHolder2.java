/*
 * Pairs a raw ImmutableList of lines with an id string.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface TextListHolder2 extends PluginMarker {
    ImmutableList getLines();

    String getId();
}
