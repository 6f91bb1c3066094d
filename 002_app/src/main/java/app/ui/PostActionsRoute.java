/*
 * Deep-link route to a post's actions, keyed by a path of post id, parent id, ownership and
 * carousel flags, then parent type, viewer info and the context strings, ending in "/actions";
 * equality and hashing cover all nine fields.
 */
package app.ui;

public final class PostActionsRoute implements Keyed2 {
    public String postId;
    public boolean isOwnPost;
    public boolean isCarousel;
    public ItasBase parentContent;
    public ShoppingPriceSource viewerInfo;
    public String sourceTab;
    public String urlContext;
    public String carouselContext;
    public String actionSource;

    @Override
    public final DeepLinkConfig getMetadata() {
        return PostActionsRouteConfig.INSTANCE;
    }

    @Override
    public final String getKey() {
        ItasBase parent = this.parentContent;
        // Only a text-value parent supplies an id; any other parent, or none, gives "-1".
        boolean isTextValue = parent instanceof ItasTextValue;

        String parentId = isTextValue ? ((ItasTextValue) parent).text : "-1";
        // The profile check comes first, so a profile parent is "Profile", a text-value parent
        // "ParentPost" and anything else, including null, "None".
        String parentType = parent instanceof ItasProfile
                ? "Profile"
                : isTextValue
                        ? "ParentPost"
                        : "None";

        // Called without a null check, so a route without viewer info cannot build its key.
        String viewerInfo = this.viewerInfo.toRouteString();
        String postId = this.postId;
        boolean isOwnPost = this.isOwnPost;
        boolean isCarousel = this.isCarousel;
        String carouselContext = this.carouselContext;
        String urlContext = this.urlContext;
        String sourceTab = this.sourceTab;
        String actionSource = this.actionSource;

        // For post "42" with no parent, own post and not a carousel, the path so far reads
        // "post/42/-1/true/false", since the flags are appended as "true" or "false".
        StringBuilder sb = CollectionUtils4.builderOf("post/", postId);
        sb.append("/").append(parentId);
        sb.append("/").append(isOwnPost);
        sb.append("/").append(isCarousel);

        // The remaining six values are added in pairs behind "/" separators in a fixed order,
        // which the key's readers depend on.
        HashUtils3.appendSeparated("/", parentType, viewerInfo, sb);
        HashUtils3.appendSeparated("/", carouselContext, urlContext, sb);
        HashUtils3.appendSeparated("/", sourceTab, actionSource, sb);
        return CollectionUtils4.appendAndBuild("/actions", sb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PostActionsRoute) {
            PostActionsRoute that = (PostActionsRoute) other;
            return Preconditions.areEqual(this.postId, that.postId)
                && this.isOwnPost == that.isOwnPost
                && this.isCarousel == that.isCarousel
                && Preconditions.areEqual(this.parentContent, that.parentContent)
                && Preconditions.areEqual(this.viewerInfo, that.viewerInfo)
                && Preconditions.areEqual(this.sourceTab, that.sourceTab)
                && Preconditions.areEqual(this.urlContext, that.urlContext)
                && Preconditions.areEqual(this.carouselContext, that.carouselContext)
                && Preconditions.areEqual(this.actionSource, that.actionSource);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.seedHash(postId);
        h = HashUtils3.mixBoolean(isOwnPost, h);
        h = HashUtils3.mixBoolean(isCarousel, h);
        // The parent and the viewer info are mixed as objects, so their own hashCode decides these
        // two steps.
        h = CollectionUtils4.mixObject(parentContent, h);
        h = CollectionUtils4.mixObject(viewerInfo, h);
        h = (HashUtils3.mixString(sourceTab, h) + HashUtils3.nullableHash(urlContext)) * 31;
        h = (h + HashUtils3.nullableHash(carouselContext)) * 31;
        // actionSource is hashed with stringHash while the two fields before it use the nullable
        // hash.
        return h + HashUtils3.stringHash(actionSource);
    }
}
