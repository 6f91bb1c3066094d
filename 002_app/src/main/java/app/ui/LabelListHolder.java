package app.ui;

import com.google.common.collect.ImmutableList;

/**
 * Pairs a raw ImmutableList of items with a label string.
 */
public interface LabelListHolder extends PluginMarker {
    ImmutableList getItems();

    String getLabel();
}
