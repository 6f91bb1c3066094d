/*
 * Exposes a single URL string through a getter.
 */
package app.ui;

public interface UrlProvider2 {
    String getUrl();
}
