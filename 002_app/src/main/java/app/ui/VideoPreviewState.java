/*
 * Tree model exposing a preview source with boxed start and end frames.
 */
package app.ui;

public interface VideoPreviewState extends TreeModel {
    OffsiteLeadGenTextLinkEntityDict getPreviewSource();

    Integer getStartFrame();

    Integer getEndFrame();
}
