/*
 * Describes a profile badge: its text, icon, colors, tooltip, label, description, image, deeplink
 * and flags.
 */
package app.ui;

public interface ProfileBadgeInterface extends GraphQLModelInterface {

    String getBadgeText();

    String getBadgeIcon();

    /**
     * Priority and level are primitive ints, so neither can be null.
     */
    int getPriority();

    String getTooltip();

    String getColor();

    String getBorderColor();

    String getLabel();

    String getDescription();

    int getLevel();

    String getDeeplink();

    String getImageUrl();

    boolean isVerified();

    boolean isHidden();
}
