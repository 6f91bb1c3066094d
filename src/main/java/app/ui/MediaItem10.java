/*
 * Contract for a media item's scale, subtitle, margins, size, optional visibility and selection,
 * id and name.
 */
package app.ui;

public interface MediaItem10 {
    float getScale();

    String getSubtitle();

    int getMarginTop();

    int getMarginBottom();

    Boolean isVisible();

    Boolean isSelected();

    int getHeight();

    String getId();

    String getName();

    int getWidth();
}
