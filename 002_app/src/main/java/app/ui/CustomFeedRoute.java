/*
 * Deep-link route to a custom feed, keyed by a query string built from its three fields, with
 * equality and hashing over the same fields.
 */
package app.ui;

public final class CustomFeedRoute implements Keyed2 {
    public String feedId;
    public String feedTitle;
    public String entryPoint;

    @Override
    public final DeepLinkConfig getMetadata() {
        return CustomFeedRouteConfig.INSTANCE;
    }

    @Override
    public final String getKey() {
        // Only the title is URI-encoded; the feed id and the entry point go into the key as they
        // are.
        String feedId = HashUtils3.asText(this.feedId);

        // The encoded title must not be null, so a missing title fails here; a title "a b" becomes
        // "a%20b".
        String encodedTitle = android.net.Uri.encode(this.feedTitle);
        Preconditions.checkNotNull(encodedTitle);

        String entryPoint = this.entryPoint;

        return StringUtils.concatAll(
            StringUtils.concat("custom_feed?feed_id=", feedId),
            StringUtils.concat("&feed_title=", encodedTitle),
            StringUtils.concat("&entry_point=", entryPoint)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CustomFeedRoute) {
            CustomFeedRoute that = (CustomFeedRoute) other;
            return Preconditions.areEqual(this.feedId, that.feedId)
                && Preconditions.areEqual(this.feedTitle, that.feedTitle)
                && Preconditions.areEqual(this.entryPoint, that.entryPoint);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal routes hash alike.
        return CollectionUtils4.finishString(
            this.entryPoint,
            HashUtils3.mixString(this.feedTitle, CollectionUtils4.seedHash(this.feedId))
        );
    }
}
