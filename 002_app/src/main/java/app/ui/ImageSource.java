/*
 * Describes an image by URL, alt text, MIME type and a decorative flag.
 */
package app.ui;

public interface ImageSource extends BaseValueSource {

    String getUrl();

    String getAltText();

    String getMimeType();

    /**
     * A boxed Boolean, so null is possible besides true and false.
     */
    Boolean isDecorative();
}
