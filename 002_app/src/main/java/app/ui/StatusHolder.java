/*
 * ChatInteractive subtype with status, id, badge, sponsored flag and children.
 */
package app.ui;

import java.util.List;

public interface StatusHolder extends ChatInteractive {
    Integer getStatus();

    String getId();

    Boolean isSponsored();

    String getBadge();

    List getChildren();
}
