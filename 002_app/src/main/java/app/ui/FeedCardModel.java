/*
 * Feed card contract on top of GraphQLNode and Displayable, adding a call to action, text, pin
 * state, visibility and badges.
 */
package app.ui;

import java.util.List;

public interface FeedCardModel extends GraphQLNode, Displayable {
    CallToAction getCta();

    String getSubtitle();

    boolean isPinned();

    String getBody();

    boolean isVisible();

    List getBadges();
}
