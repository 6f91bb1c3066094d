/*
 * Exposes a string key together with DeepLinkConfig metadata.
 */
package app.ui;

public interface Keyed2 {
    String getKey();

    DeepLinkConfig getMetadata();
}
