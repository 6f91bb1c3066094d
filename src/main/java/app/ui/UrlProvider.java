/*
 * Contract exposing a single URL string.
 */
package app.ui;

public interface UrlProvider {
    String getUrl();
}
