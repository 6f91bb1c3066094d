/*
 * Decides whether a podcast wrapper's data should be shown as a banner layout. It reads one child
 * of the wrapped data and throws when that child is missing. It then builds a banner lookup from
 * the child. With no banner the answer is false. Otherwise it is true for the two bottom-banner
 * placements, or for other placements when an action resolves from a nested node or the banner has
 * a fallback.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class BannerVisibility {

    public static final boolean isBannerLayout(PodcastGraphQLWrapper x) {
        GraphQLData changeMetadata = x.innerData.ETf_2(209199480);
        // Missing data is not tolerated: the method throws rather than returning false.
        if (changeMetadata == null) {
            Preconditions.checkNull(changeMetadata);
            throw ExceptionFactory.createAndThrow();
        }
        ComponentContext3 key = new ComponentContext3(
                EmptyList2.INSTANCE,
                209199480,
                "itas-android"
        );
        BannerResult banner = new BannerLookup(key, changeMetadata).build();
        boolean z = false;
        if (banner != null) {
            TreeNode4 node = banner.node;
            Number integer = node.getIntegerObject(-333432327);
            // A missing placement integer is passed as -1, so fromValue alone decides what an
            // absent value becomes.
            BannerPlacement placement = BannerPlacement.fromValue(integer != null ? integer.intValue() : -1);
            if (placement == BannerPlacement.BOTTOM_BANNER || placement == BannerPlacement.MEDIA_COVER_WITH_BOTTOM_BANNER) {
                z = true;
            } else {
                // Reached only for other placements; the nested node must be non-null before the
                // action request is built.
                TreeNode4 node2 = node.withFieldAt(1633173820);
                Preconditions.requireNonNull(node2);
                ComponentContext3 key2 = ComposerUtils.createKey("itas-android", 268209435);
                if (ActionResolver.resolve(new ActionRequest(key2, node2)) != null || banner.getFallback() != null) {
                    z = true;
                }
            }
        }
        return z;
    }
}
