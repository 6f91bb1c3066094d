/*
 * Getter-only contract exposing an entry's items, label, count, source type, score and enabled,
 * selected and visible flags.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ContentMetadata2 extends PluginMarker {
    ImmutableList getItems();

    String getLabel();

    int getCount();

    SourceType getSourceType();

    double getScore();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();
}
