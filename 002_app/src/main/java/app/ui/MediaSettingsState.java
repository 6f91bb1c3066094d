/*
 * Read-only view of a media settings entry: its options, enabled flag, title, accent and choices.
 */
package app.ui;

import java.util.List;

public interface MediaSettingsState extends TreeModel {
    SettingsOptions getOptions();

    Boolean isEnabled();

    String getTitle();

    AccentStyle getAccent();

    List getChoices();
}
