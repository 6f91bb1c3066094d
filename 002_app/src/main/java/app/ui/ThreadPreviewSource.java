/*
 * Model interface exposing a thread preview's media, style, label and subtitle.
 */
package app.ui;

public interface ThreadPreviewSource extends GraphQLModelInterface {
    PreviewMedia getPreviewMedia();

    PreviewStyle getPreviewStyle();

    String getLabel();

    String getSubtitle();
}
