/*
 * Static helpers for the invite link thread preview model: a field-by-field merge of two previews
 * into a new implementation object, lookup of one field by integer key, and conversion to an
 * ordered map keyed by snake_case names. All three cover the same twenty-four fields, so adding a
 * field means changing the merge, the switch and the map together. The methods share no state and
 * read their inputs only through getters.
 */
package app.ui;

import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfoImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class InviteLinkThreadPreviewHelper {
    // Values of the second preview win over the first one wherever they are set.
    public static XDTTextAppInviteLinkThreadPreviewInfoImpl merge(XDTTextAppInviteLinkThreadPreviewInfo linkThreadPreview, XDTTextAppInviteLinkThreadPreviewInfo linkThreadPreview2) {
        // The first preview's values are read up front as fallbacks. Each one is used only when
        // the second preview returns null for the same getter.
        String chatEndTime = linkThreadPreview.getChatEndTimeS();
        String chatStartTime = linkThreadPreview.getChatStartTimeS();
        String communityTagDisplayName = linkThreadPreview.getCommunityTagDisplayName();
        String communityTagClusterName = linkThreadPreview.getCommunityTagTagClusterName();
        String groupImageEmoji = linkThreadPreview.getGroupImageEmoji();
        // Lists fall back as whole lists. A non-null list from the second preview replaces the
        // first one even when it is empty, and lists are never concatenated.
        List groupImageGradient = linkThreadPreview.getGroupImageGradient();
        // Boolean and Integer fields are boxed, so null means unset and differs from false or 0.
        Boolean hostlessLiveChat = linkThreadPreview.isHostlessLiveChat();
        List cohostUsernames = linkThreadPreview.getLiveChatCohostUsernames();
        String creator = linkThreadPreview.getLiveChatCreator();
        String creatorUsername = linkThreadPreview.getLiveChatCreatorUsername();
        List facepiles = linkThreadPreview.getLiveChatFacepiles();
        List hostProfilePicUrls = linkThreadPreview.getLiveChatHostProfilePicUrls();
        List hostUsernames = linkThreadPreview.getLiveChatHostUsernames();
        List participantProfilePicUrls = linkThreadPreview.getLiveChatParticipantProfilePicUrls();
        List profilePictureUrls = linkThreadPreview.getProfilePictureUrls();
        List profilePictureUserIds = linkThreadPreview.getProfilePictureUserIds();
        // Because counts are Integer rather than int, a missing count stays null instead of
        // becoming 0, and a 0 from the second preview still wins.
        Integer messageCount = linkThreadPreview.getThreadCentricMessageCount();
        Integer participantCount = linkThreadPreview.getThreadCentricParticipantCount();
        // Unlike the badge and team merges, this merge does no check on the thread id, so it ends
        // up null when both previews lack one.
        String threadId = linkThreadPreview.getThreadId();
        Integer imageHeight = linkThreadPreview.getThreadImageHeight();
        String imageUri = linkThreadPreview.getThreadImageUri();
        Integer imageWidth = linkThreadPreview.getThreadImageWidth();
        String threadName = linkThreadPreview.getThreadName();
        String threadType = linkThreadPreview.getThreadType();
        // Each getter of the second preview is called twice, once for the null test and once for
        // the value, so it must return the same result both times. For example, thread name "A" in
        // the first preview and null in the second gives "A", while "B" in the second gives "B".
        String mergedChatEndTime = linkThreadPreview2.getChatEndTimeS() != null ? linkThreadPreview2.getChatEndTimeS() : chatEndTime;
        String mergedChatStartTime = linkThreadPreview2.getChatStartTimeS() != null ? linkThreadPreview2.getChatStartTimeS() : chatStartTime;
        // The two community tag fields fall back independently, so the result can combine a
        // display name from one preview with a cluster name from the other.
        String mergedCommunityTagDisplayName = linkThreadPreview2.getCommunityTagDisplayName() != null ? linkThreadPreview2.getCommunityTagDisplayName() : communityTagDisplayName;
        String mergedCommunityTagClusterName = linkThreadPreview2.getCommunityTagTagClusterName() != null ? linkThreadPreview2.getCommunityTagTagClusterName() : communityTagClusterName;
        String mergedGroupImageEmoji = linkThreadPreview2.getGroupImageEmoji() != null ? linkThreadPreview2.getGroupImageEmoji() : groupImageEmoji;
        List mergedGroupImageGradient = linkThreadPreview2.getGroupImageGradient() != null ? linkThreadPreview2.getGroupImageGradient() : groupImageGradient;
        // Boolean.FALSE from the second preview overrides TRUE from the first, because only null
        // falls back.
        Boolean mergedHostlessLiveChat = linkThreadPreview2.isHostlessLiveChat() != null ? linkThreadPreview2.isHostlessLiveChat() : hostlessLiveChat;
        List mergedCohostUsernames = linkThreadPreview2.getLiveChatCohostUsernames() != null ? linkThreadPreview2.getLiveChatCohostUsernames() : cohostUsernames;
        String mergedCreator = linkThreadPreview2.getLiveChatCreator() != null ? linkThreadPreview2.getLiveChatCreator() : creator;
        String mergedCreatorUsername = linkThreadPreview2.getLiveChatCreatorUsername() != null ? linkThreadPreview2.getLiveChatCreatorUsername() : creatorUsername;
        List mergedFacepiles = linkThreadPreview2.getLiveChatFacepiles() != null ? linkThreadPreview2.getLiveChatFacepiles() : facepiles;
        List mergedHostProfilePicUrls = linkThreadPreview2.getLiveChatHostProfilePicUrls() != null ? linkThreadPreview2.getLiveChatHostProfilePicUrls() : hostProfilePicUrls;
        List mergedHostUsernames = linkThreadPreview2.getLiveChatHostUsernames() != null ? linkThreadPreview2.getLiveChatHostUsernames() : hostUsernames;
        List mergedParticipantProfilePicUrls = linkThreadPreview2.getLiveChatParticipantProfilePicUrls() != null ? linkThreadPreview2.getLiveChatParticipantProfilePicUrls() : participantProfilePicUrls;
        List mergedProfilePictureUrls = linkThreadPreview2.getProfilePictureUrls() != null ? linkThreadPreview2.getProfilePictureUrls() : profilePictureUrls;
        List mergedProfilePictureUserIds = linkThreadPreview2.getProfilePictureUserIds() != null ? linkThreadPreview2.getProfilePictureUserIds() : profilePictureUserIds;
        // If the first preview says 12 messages and the second says null, the result keeps 12.
        Integer mergedMessageCount = linkThreadPreview2.getThreadCentricMessageCount() != null ? linkThreadPreview2.getThreadCentricMessageCount() : messageCount;
        Integer mergedParticipantCount = linkThreadPreview2.getThreadCentricParticipantCount() != null ? linkThreadPreview2.getThreadCentricParticipantCount() : participantCount;
        String mergedThreadId = linkThreadPreview2.getThreadId() != null ? linkThreadPreview2.getThreadId() : threadId;
        // Height and width fall back separately. A second preview that gives only a width keeps
        // the first preview's height, which can pair sizes from different images.
        Integer mergedImageHeight = linkThreadPreview2.getThreadImageHeight() != null ? linkThreadPreview2.getThreadImageHeight() : imageHeight;
        String mergedImageUri = linkThreadPreview2.getThreadImageUri() != null ? linkThreadPreview2.getThreadImageUri() : imageUri;
        Integer mergedImageWidth = linkThreadPreview2.getThreadImageWidth() != null ? linkThreadPreview2.getThreadImageWidth() : imageWidth;
        String mergedThreadName = linkThreadPreview2.getThreadName() != null ? linkThreadPreview2.getThreadName() : threadName;
        String mergedThreadType = linkThreadPreview2.getThreadType() != null ? linkThreadPreview2.getThreadType() : threadType;
        // Constructor arguments are grouped by type, not in getter order: the Boolean, then four
        // Integers, eleven Strings and eight Lists. Swapping two arguments of the same type would
        // still compile but would mix up the fields.
        return new XDTTextAppInviteLinkThreadPreviewInfoImpl(mergedHostlessLiveChat, mergedMessageCount, mergedParticipantCount, mergedImageHeight, mergedImageWidth, mergedChatEndTime, mergedChatStartTime, mergedCommunityTagDisplayName, mergedCommunityTagClusterName, mergedGroupImageEmoji, mergedCreator, mergedCreatorUsername, mergedThreadId, mergedImageUri, mergedThreadName, mergedThreadType, mergedGroupImageGradient, mergedCohostUsernames, mergedFacepiles, mergedHostProfilePicUrls, mergedHostUsernames, mergedParticipantProfilePicUrls, mergedProfilePictureUrls, mergedProfilePictureUserIds);
    }

    /**
     * Returns one field chosen by an integer key as a plain Object, so callers must cast. The
     * result can be a Boolean, Integer, String or List.
     */
    public static Object getFieldValue(XDTTextAppInviteLinkThreadPreviewInfo threadPreview, int fieldId) {
        switch (fieldId) {
            // Keys are opaque constants matched exactly. The cases are listed in ascending order,
            // and that order has no effect on which branch runs.
            case -1777304904:
                return threadPreview.getLiveChatCreator();
            case -1562235024:
                return threadPreview.getThreadId();
            case -1414540398:
                return threadPreview.getLiveChatHostProfilePicUrls();
            case -1230343508:
                return threadPreview.getChatEndTimeS();
            case -1101673595:
                return threadPreview.getChatStartTimeS();
            case -969879939:
                return threadPreview.getLiveChatCreatorUsername();
            case -947795760:
                return threadPreview.getLiveChatFacepiles();
            case -651709280:
                return threadPreview.getThreadImageHeight();
            case -527795709:
                return threadPreview.getCommunityTagDisplayName();
            case -514168158:
                return threadPreview.getGroupImageEmoji();
            case -385563149:
                return threadPreview.getThreadCentricParticipantCount();
            case -331023213:
                return threadPreview.getThreadImageUri();
            case -284149971:
                return threadPreview.getThreadImageWidth();
            case 84518459:
                return threadPreview.getProfilePictureUserIds();
            case 112582778:
                return threadPreview.getLiveChatHostUsernames();
            case 162641026:
                // Returns the boxed Boolean, which the merge treats as possibly null.
                return threadPreview.isHostlessLiveChat();
            case 239567055:
                return threadPreview.getLiveChatParticipantProfilePicUrls();
            case 692801115:
                return threadPreview.getProfilePictureUrls();
            case 817815495:
                return threadPreview.getThreadCentricMessageCount();
            case 1210946278:
                return threadPreview.getLiveChatCohostUsernames();
            case 1344295632:
                return threadPreview.getCommunityTagTagClusterName();
            case 1491705684:
                return threadPreview.getGroupImageGradient();
            case 1930845088:
                return threadPreview.getThreadName();
            case 1931046991:
                return threadPreview.getThreadType();
            // Any key outside the twenty-four cases goes to HashUtils3.invalidKey and the result
            // is thrown, so an unknown key never yields a value.
            default:
                throw HashUtils3.invalidKey(fieldId);
        }
    }

    /**
     * Fills a LinkedHashMap in insertion order, with keys added in alphabetical order. Each field
     * except the last goes through putIfNotNull. Unlike the badge and team maps, there is no
     * "strong_id__" entry.
     */
    public static Map toMap(XDTTextAppInviteLinkThreadPreviewInfo threadPreview) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // The chat time values are put as the String values the getters return, not as parsed
        // numbers.
        GraphQLModelHelpers.putIfNotNull("chat_end_time_s", threadPreview.getChatEndTimeS(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("chat_start_time_s", threadPreview.getChatStartTimeS(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("community_tag_display_name", threadPreview.getCommunityTagDisplayName(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("community_tag_tag_cluster_name", threadPreview.getCommunityTagTagClusterName(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("group_image_emoji", threadPreview.getGroupImageEmoji(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("group_image_gradient", threadPreview.getGroupImageGradient(), newLinkedHashMap);
        // Keys are snake_case forms of the getter names and keep parts such as "is_" and "_s".
        // Renaming a key changes what every reader of the map sees.
        GraphQLModelHelpers.putIfNotNull("is_hostless_live_chat", threadPreview.isHostlessLiveChat(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_cohost_usernames", threadPreview.getLiveChatCohostUsernames(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_creator", threadPreview.getLiveChatCreator(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_creator_username", threadPreview.getLiveChatCreatorUsername(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_facepiles", threadPreview.getLiveChatFacepiles(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_host_profile_pic_urls", threadPreview.getLiveChatHostProfilePicUrls(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_host_usernames", threadPreview.getLiveChatHostUsernames(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("live_chat_participant_profile_pic_urls", threadPreview.getLiveChatParticipantProfilePicUrls(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("profile_picture_urls", threadPreview.getProfilePictureUrls(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("profile_picture_user_ids", threadPreview.getProfilePictureUserIds(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_centric_message_count", threadPreview.getThreadCentricMessageCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_centric_participant_count", threadPreview.getThreadCentricParticipantCount(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_id", threadPreview.getThreadId(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_image_height", threadPreview.getThreadImageHeight(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_image_uri", threadPreview.getThreadImageUri(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_image_width", threadPreview.getThreadImageWidth(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("thread_name", threadPreview.getThreadName(), newLinkedHashMap);
        // The final field, "thread_type", is not put separately. It goes to copyUnmodifiableMap
        // together with the map, and that call's result is what callers receive.
        return MapFactory.copyUnmodifiableMap("thread_type", threadPreview.getThreadType(), newLinkedHashMap);
    }
}
