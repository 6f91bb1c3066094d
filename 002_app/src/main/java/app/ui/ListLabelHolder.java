package app.ui;

import com.google.common.collect.ImmutableList;

/**
 * Pairs a raw ImmutableList of options with a label string.
 */
public interface ListLabelHolder extends PluginMarker {
    ImmutableList getOptions();

    String getLabel();
}
