/*
 * Describes content with a badge, color, icon name, title, label, subtitle and an enabled flag.
 */
package app.ui;

public interface BadgedContentInterface extends GraphQLModelInterface {

    BadgeInfo getBadge();

    String getColor();

    String getIconName();

    String getTitle();

    String getLabel();

    String getSubtitle();

    boolean isEnabled();
}
