/*
 * Supplies preview text in parts: headline, subheadline, body, label, caption and footer.
 */
package app.ui;

public interface PreviewSource extends BaseValueSource {

    String getHeadline();

    String getBody();

    String getLabel();

    String getFooter();

    String getCaption();

    String getSubheadline();
}
