/*
 * Declares the read accessors a caption highlight exposes, plus toBuilder, on top of the
 * ChatInteractive contract that supplies resolveTree.
 */
package app.ui;

import java.util.List;

public interface CaptionHighlightModel extends ChatInteractive {
    ListItemBuilder toBuilder();
    String getLabel();
    String getText();
    Integer getStartOffset();
    List getHighlights();
    Integer getEndOffset();
    String getColor();
    String getFontName();
    String getLanguage();
    String getRegion();
    String getStyleName();
    Boolean isVisible();
}
