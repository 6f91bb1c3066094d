/*
 * Model exposing caption text and a caption hint, both as strings.
 */
package app.ui;

public interface CaptionSource extends GraphQLModelInterface {
    String captionText();

    String captionHint();
}
