package app.ui;

import com.google.common.collect.ImmutableList;

/**
 * Has the same shape as OptionListHolder, a raw options list plus a label, but is a separate type.
 */
public interface OptionListHolderB extends PluginMarker {
    ImmutableList getOptions();

    String getLabel();
}
