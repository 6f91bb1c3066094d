/*
 * Accessors for a share target's title, subtitle, description, avatar URL, thread key and action
 * label.
 */
package app.ui;

public interface ShareTarget6 extends DataModel {
    public String getTitleText();

    public String getDescription();

    public String getAvatarUrl();

    public String getThreadKey();

    public String getSubtitleText();

    public String getActionLabel();
}
