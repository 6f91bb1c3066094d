/*
 * Declares three string getters on top of BaseValueSource.
 */
package app.ui;

public interface TextFields extends BaseValueSource {
    String getFirstText();

    String getSecondText();

    String getThirdText();
}
