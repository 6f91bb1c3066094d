/*
 * Declares four string getters for a link on top of BaseValueSource.
 */
package app.ui;

public interface LinkFields extends BaseValueSource {
    String getAltText();

    String getDisplayUrl();

    String getHref();

    String getLinkText();
}
