/*
 * Read-only tree model for a content item's texts, tags, actions, enablement and priority; the
 * boxed getters may return null.
 */
package app.ui;

import java.util.List;

public interface ContentInfo3 extends TreeModel {
    List getTags();
    String getSubtitle();
    Boolean isEnabled();
    String getTitle();
    String getDescription();
    List getActions();
    Integer getPriority();
}
