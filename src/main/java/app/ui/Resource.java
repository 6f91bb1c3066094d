/*
 * Exposes a resource's name and URL as strings.
 */
package app.ui;

public interface Resource {
    String getName();

    String getUrl();
}
