/*
 * Describes a clip by its thumbnail, format, source, kind, display text and accessibility text.
 */
package app.ui;

public interface ClipSource extends BaseValueSource {

    ThumbnailInfo getThumbnail();

    String getFormat();

    String getSource();

    String getDisplayText();

    String getAccessibilityText();

    String getKind();
}
