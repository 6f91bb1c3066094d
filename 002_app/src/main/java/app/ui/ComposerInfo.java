/*
 * Read-only accessors through which a plugin-marked provider supplies a composer's texts, avatar,
 * actions and display limits.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ComposerInfo extends PluginMarker {
    ImmutableList getActions();

    String getAvatarUrl();

    String getCaption();

    int getColorIndex();

    String getFooter();

    int getMaxLines();

    String getSubtitle();

    String getTitle();
}
