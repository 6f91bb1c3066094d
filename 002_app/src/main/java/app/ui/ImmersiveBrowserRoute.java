/*
 * Deep-link route to an immersive browser, keyed by the encoded URL as a path segment followed by
 * the post, carousel, source and overlay values as query parameters, with equality and hashing
 * over all six fields.
 */
package app.ui;

public final class ImmersiveBrowserRoute implements Keyed2 {
    public String url;
    public String postId;
    public int carouselIndex;
    public String sourceModule;
    public String urlSource;
    public boolean showPostOverlay;

    @Override
    public final DeepLinkConfig getMetadata() {
        return ImmersiveBrowserRouteConfig.INSTANCE;
    }

    @Override
    public final String getKey() {
        // Encoding keeps the URL inside a single path segment, since slashes are escaped: "a/b"
        // becomes "a%2Fb".
        String encodedUrl = android.net.Uri.encode(this.url);
        StringBuilder sb = CollectionUtils4.builderOf("immersive_browser/", encodedUrl);
        // The remaining values are appended unencoded; a null string appears as "null".
        sb.append("?postId=").append(this.postId);
        sb.append("&carouselIndex=").append(this.carouselIndex);
        sb.append("&sourceModule=").append(this.sourceModule);
        sb.append("&urlSource=").append(this.urlSource);
        // The overlay flag is the last parameter and closes the key.
        return HashUtils3.appendFlagAndBuild("&showPostOverlay=", sb, this.showPostOverlay);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ImmersiveBrowserRoute) {
            ImmersiveBrowserRoute that = (ImmersiveBrowserRoute) other;
            return Preconditions.areEqual(this.url, that.url)
                && Preconditions.areEqual(this.postId, that.postId)
                && this.carouselIndex == that.carouselIndex
                && Preconditions.areEqual(this.sourceModule, that.sourceModule)
                && Preconditions.areEqual(this.urlSource, that.urlSource)
                && this.showPostOverlay == that.showPostOverlay;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.seedHash(this.url);
        // The carousel index is added as a raw int between the two string mixes.
        h = (HashUtils3.mixString(this.postId, h) + this.carouselIndex) * 31;
        h = HashUtils3.mixString(this.sourceModule, h);
        h = HashUtils3.mixString(this.urlSource, h);
        // Folds in the overlay flag last, matching the order equals compares in.
        return CollectionUtils4.finishBoolean(this.showPostOverlay, h);
    }
}
