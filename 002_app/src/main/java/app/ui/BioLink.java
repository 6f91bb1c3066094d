/*
 * Read-only view of one bio link: its text and URLs, the platform and account behind it, display
 * hints such as icon, tooltip and shortcut, and its pinned, hidden and archived flags.
 */
package app.ui;

public interface BioLink extends BaseValueSource {
    Boolean isArchived();

    Boolean isHidden();

    Boolean isPinned();

    String getIconUrl();

    LinkKind getKind();

    String getLabel();

    String getPlatform();

    String getProfileUrl();

    String getShortcut();

    SourceType2 getSource();

    String getSubtitle();

    String getText();

    String getTooltip();

    String getUrl();

    String getUsername();
}
