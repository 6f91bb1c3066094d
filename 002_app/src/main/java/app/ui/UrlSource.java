/*
 * Pairs a URL string with its display label.
 */
package app.ui;

public interface UrlSource extends BaseValueSource {

    String getLabel();

    String getUrl();
}
