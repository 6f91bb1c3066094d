/*
 * Two callbacks: onMetadata takes a ByteReader message, and onRead takes a source, a feature API
 * and a navigation hint.
 */
package app.ui;

public interface MetadataListener {
    void onMetadata(ByteReader message);

    void onRead(ReadSource dataSource, FeatureApi iSwaImpl, NavigationHint navigationHint);
}
