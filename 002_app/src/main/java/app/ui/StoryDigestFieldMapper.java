/*
 * Gives the five fields of a StoryDigestInfo either by integer selector or as an insertion-ordered
 * map keyed by field name. Any other selector throws the error from HashUtils3.unknownFieldError.
 */
package app.ui;

import com.dalnera.api.schemas.StoryDigestInfo;

import java.util.LinkedHashMap;

public abstract class StoryDigestFieldMapper {
    public static Object getFieldValue(StoryDigestInfo storyDigestInfo, int i) {
        if (i == -947751893) {
            return storyDigestInfo.getStringValue();
        }
        if (i == -844092750) {
            return storyDigestInfo.getRemainingUnseenMediaCount();
        }
        if (i == -9393932) {
            return storyDigestInfo.getMediaCount();
        }
        if (i == 1231473364) {
            return storyDigestInfo.getOlderUnseenMediaCount();
        }
        if (i == 1338379979) {
            return storyDigestInfo.getParentReelId();
        }
        throw HashUtils3.unknownFieldError(i);
    }

    public static java.util.Map toFieldMap(StoryDigestInfo storyDigestInfo) {
        // Unlike the sticker mappers, this map takes no traversal options, since no entry here
        // goes through a resolving helper.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("media_count", storyDigestInfo.getMediaCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("older_unseen_media_count", storyDigestInfo.getOlderUnseenMediaCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("parent_reel_id", storyDigestInfo.getParentReelId(), newLinkedHashMap);
        // This key is read from StringTable at index 649 rather than written inline, so it changes
        // with that table entry.
        GraphQLModelHelpers.putIfNotNull(StringTable.getString(649), storyDigestInfo.getStringValue(), newLinkedHashMap);
        // The last entry goes through the helper whose result is returned, so new keys must be
        // added before it.
        return ModelHelpers.copyUnmodifiableMap("remaining_unseen_media_count", storyDigestInfo.getRemainingUnseenMediaCount(), newLinkedHashMap);
    }
}
