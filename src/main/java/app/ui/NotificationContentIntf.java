/*
 * Holds a notification's title, body, label, type and icon URL.
 */
package app.ui;

public interface NotificationContentIntf extends GraphQLModelInterface {

    String getTitle();

    String getBody();

    String getIconUrl();

    String getLabel();

    String getType();
}
