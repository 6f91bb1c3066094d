package app.ui;

import java.util.List;

/**
 * Read-only description of content: title, subtitle, visibility, enabled state and a child list.
 */
public interface ContentDescriptor {
    String getTitleText();
    boolean isVisible();
    List getChildren();
    boolean isEnabled();
    String getSubtitle();
}
