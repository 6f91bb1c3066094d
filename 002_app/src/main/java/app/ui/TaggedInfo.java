/*
 * Declares read-only accessors for an item's text fields, position, count, target link and enabled
 * state.
 */
package app.ui;

public interface TaggedInfo extends PluginMarker {
    String getDescription();

    String getLabel();

    String getSubtitle();

    int getPosition();

    AssetLink getTarget();

    int getCount();

    String getTitle();

    boolean isEnabled();
}
