/*
 * Decides from a feed item's type and content whether the item is eligible for placement, and
 * separately whether its primary media is an explore story or an end-of-feed recommendation.
 * isEligibleForPlacement first resolves a seen flag, then walks a chain of type checks in which
 * the netego types, suggested users, garvoria items and all remaining types each follow their own
 * rule. isExploreStoryOrEndOfFeed reads one type name from nested media data and compares it
 * against two values.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class AdPlacementFilter {
    /**
     * Returns false for a null item.
     */
    public static final boolean isEligibleForPlacement(FeedItem feedItem) {
        GraphQLData data = null;
        if (feedItem != null) {
            Boolean seen = feedItem.seen;
            boolean isSeen;
            SurfaceType4 surfaceType;
            // An explicit seen value wins; otherwise the item counts as seen only when its primary
            // media exists and the extra data read from it resolves to true through the default
            // offset.
            if (seen != null) {
                isSeen = seen;
                surfaceType = feedItem.getFeedItemType();
            } else {
                boolean hasMedia = false;
                surfaceType = feedItem.getFeedItemType();
                MediaItem12 mediaItem = feedItem.getPrimaryMedia();
                if (mediaItem != null) {
                    data = mediaItem.getExtra(1460659916, "itas-android");
                    hasMedia = true;
                }
                isSeen = false;
                if (hasMedia && CollectionUtils4.isTrue(NullSentinel.valueOrDefault(data, new Offset3(154)))) {
                    isSeen = true;
                }
            }
            // For MEDIA and STAND_ALONE_MULTI_AD_PIVOT, only unseen items go through the checks
            // below and seen ones return true; for other types, FEED_SURVEY and
            // INTENT_AWARE_AD_PIVOT skip the checks and return true. Example: a seen MEDIA item
            // returns true at once, while an unseen one is kept only if its content is a FeedUnit.
            if (surfaceType != SurfaceType4.MEDIA && surfaceType != SurfaceType4.STAND_ALONE_MULTI_AD_PIVOT
                    ? surfaceType != SurfaceType4.FEED_SURVEY && surfaceType != SurfaceType4.INTENT_AWARE_AD_PIVOT : !isSeen) {
                boolean netegoEnabled;
                if (feedItem.getFeedItemType() == SurfaceType4.STORIES_NETEGO) {
                    Boolean netegoValue = ((MediaExtra) feedItem.getFeedContent()).fields.reader.getBooleanValue(-1852520685);
                    // A missing netego flag rejects the item instead of defaulting to either
                    // value.
                    if (netegoValue == null) {
                        return false;
                    }
                    netegoEnabled = netegoValue;
                } else {
                    if (feedItem.getFeedItemType() != SurfaceType4.CLIPS_NETEGO) {
                        if (feedItem.getFeedItemType() == SurfaceType4.SUGGESTED_USERS) {
                            Number code = feedItem.getStoryContent().code;
                            // Suggested-user items are rejected when the story code is 161 or 243;
                            // a null code is accepted.
                            if (code != null && code.intValue() == 161) {
                                return false;
                            }
                            Number code2 = feedItem.getStoryContent().code;
                            return code2 == null || code2.intValue() != 243;
                        }
                        SurfaceType4 surfaceType2 = feedItem.getFeedItemType();
                        SurfaceType4 surfaceType3 = SurfaceType4.GARVORIA_NETEGO;
                        if (surfaceType2 == surfaceType3) {
                            GarvoriaData garvoriaData = feedItem.garvoriaData;
                            String typeName = garvoriaData != null ? garvoriaData.typeName : null;
                            // Garvoria items whose type name matches EOF_TIFU are rejected here,
                            // before the position check.
                            if (CollectionUtils4.typeEquals(SurfaceType4.EOF_TIFU, typeName)) {
                                return false;
                            }
                        }
                        if (feedItem.getFeedItemType() != SurfaceType4.EOF_TIFU) {
                            if (feedItem.getFeedItemType() == surfaceType3) {
                                Number position = feedItem.position;
                                if (position != null && position.intValue() == 89) {
                                    return false;
                                }
                            }
                            // Fallback for the remaining types: accepted only when the content is
                            // a FeedUnit.
                            if (feedItem.getFeedContent() instanceof FeedUnit && feedItem.getFeedItemType() != SurfaceType4.FEED_SURVEY) {
                                return true;
                            }
                        }
                        return false;
                    }
                    netegoEnabled = ((StoryExtra) feedItem.getFeedContent()).netegoEnabled;
                }
                // Both netego branches end here: the item is accepted only when its flag is true.
                if (!netegoEnabled) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The event is logged before any read, so it fires even when there is no primary media. The
     * item must be non-null, and the nested node must be non-null or checkNotNull fails.
     */
    public static final boolean isExploreStoryOrEndOfFeed(FeedItem feedItem) {
        EventLogger10.logEvent(521);
        MediaItem12 primaryMedia = feedItem.getPrimaryMedia();
        if (primaryMedia != null) {
            TreeNode4 object = primaryMedia.getExtra(-761065386, "itas-android").withPosition(-647370416);
            Preconditions.checkNotNull(object);
            String typeName = object.getStringObject(-1799467938);
            // Reads the same type-name key twice: once for the EXPLORE_STORY match and once
            // against the literal end-of-feed value.
            return CollectionUtils4.typeEquals(SurfaceType4.EXPLORE_STORY, typeName) || "recommended_end_of_feed_recs".equals(object.getStringObject(-1799467938));
        }
        return false;
    }
}
