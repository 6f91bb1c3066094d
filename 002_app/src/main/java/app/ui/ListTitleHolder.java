package app.ui;

import com.google.common.collect.ImmutableList;

/**
 * Exposes a HeaderSource header, a raw options list and a label string.
 */
public interface ListTitleHolder extends PluginMarker {
    HeaderSource getHeader();

    ImmutableList getOptions();

    String getLabel();
}
