/*
 * Provides a primary text and a secondary text.
 */
package app.ui;

public interface TextPairSource extends BaseValueSource {

    String getPrimaryText();

    String getSecondaryText();
}
