/*
 * Source of the texts for one screen: title, subtitle, hint, button text and footer.
 */
package app.ui;

public interface TimelineLabels extends BaseValueSource {
    String getButtonText();

    String getFooter();

    String getHint();

    String getSubtitle();

    String getTitle();
}
