/*
 * Holds primary and secondary labels with their URLs, plus one general label.
 */
package app.ui;

public interface DualLabelSource extends BaseValueSource {

    String getPrimaryLabel();

    String getSecondaryLabel();

    String getPrimaryUrl();

    String getSecondaryUrl();

    String getLabel();
}
