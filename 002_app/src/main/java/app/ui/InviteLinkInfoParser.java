/*
 * Serializes Event4 invite link details to JSON and parses them back. writeInviteLink always emits
 * thread_id and thread_name and emits each of the other nineteen fields only when it is non-null,
 * writing string lists as arrays. unsafeParseFromJson accepts the same twenty-one keys in any
 * order, collects them into locals and builds an Event4 only when both thread_id and thread_name
 * were present. The two methods list the keys separately, so a field added to Event4 needs a
 * branch in both to survive a round trip.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class InviteLinkInfoParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared parser instance, built through the int constructor; both constructors have empty
     * bodies.
     */
    public static final InviteLinkInfoParser INSTANCE = new InviteLinkInfoParser(0);

    public InviteLinkInfoParser() {
    }

    /**
     * Keys are written in a fixed order, whatever order they were read in. Each optional value is
     * checked on its own, so a null field leaves no key at all in the output rather than a JSON
     * null.
     */
    public static final void writeInviteLink(JsonWriter2 jsonWriter, Event4 inviteLinkInfo) {
        jsonWriter.beginObject();
        // thread_id and thread_name are written without a null check; they are the two fields the
        // parser requires.
        jsonWriter.writeString("thread_id", inviteLinkInfo.threadId);
        jsonWriter.writeString("thread_name", inviteLinkInfo.threadName);
        String threadType = inviteLinkInfo.threadType;
        if (threadType != null) {
            jsonWriter.writeString("thread_type", threadType);
        }
        // Chat start and end times are held as strings under keys ending in _s and are written
        // exactly as stored, with no conversion.
        String chatStartTimeS = inviteLinkInfo.chatStartTime;
        if (chatStartTimeS != null) {
            jsonWriter.writeString("chat_start_time_s", chatStartTimeS);
        }
        String chatEndTimeS = inviteLinkInfo.chatEndTime;
        if (chatEndTimeS != null) {
            jsonWriter.writeString("chat_end_time_s", chatEndTimeS);
        }
        // Counts are held as Number and written with intValue, so a value outside int range is
        // narrowed before output.
        Number threadCentricParticipantCount = inviteLinkInfo.participantCount;
        if (threadCentricParticipantCount != null) {
            jsonWriter.writeInt("thread_centric_participant_count", threadCentricParticipantCount.intValue());
        }
        Number threadCentricMessageCount = inviteLinkInfo.messageCount;
        if (threadCentricMessageCount != null) {
            jsonWriter.writeInt("thread_centric_message_count", threadCentricMessageCount.intValue());
        }
        String communityTagDisplayName = inviteLinkInfo.communityTagDisplayName;
        if (communityTagDisplayName != null) {
            jsonWriter.writeString("community_tag_display_name", communityTagDisplayName);
        }
        String communityTagTagClusterName = inviteLinkInfo.communityTagClusterName;
        if (communityTagTagClusterName != null) {
            jsonWriter.writeString("community_tag_tag_cluster_name", communityTagTagClusterName);
        }
        String liveChatCreatorUsername = inviteLinkInfo.creatorUsername;
        if (liveChatCreatorUsername != null) {
            jsonWriter.writeString("live_chat_creator_username", liveChatCreatorUsername);
        }
        // Every list is written the same way: fillAndIterate gets the key and the list and returns
        // an iterator, addStringFromIterator consumes one element per call until hasNext is false,
        // and endArray closes the array. The six other list fields repeat this pattern.
        List<String> liveChatCohostUsernames = inviteLinkInfo.cohostUsernames;
        if (liveChatCohostUsernames != null) {
            Iterator stringIterator = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "live_chat_cohost_usernames", liveChatCohostUsernames);
            while (stringIterator.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator);
            }
            jsonWriter.endArray();
        }
        List<String> liveChatFacepiles = inviteLinkInfo.facepiles;
        if (liveChatFacepiles != null) {
            Iterator stringIterator2 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "live_chat_facepiles", liveChatFacepiles);
            while (stringIterator2.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator2);
            }
            jsonWriter.endArray();
        }
        String groupImageEmoji = inviteLinkInfo.groupImageEmoji;
        if (groupImageEmoji != null) {
            jsonWriter.writeString("group_image_emoji", groupImageEmoji);
        }
        List<String> groupImageGradient = inviteLinkInfo.groupImageGradient;
        if (groupImageGradient != null) {
            Iterator stringIterator3 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "group_image_gradient", groupImageGradient);
            while (stringIterator3.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator3);
            }
            jsonWriter.endArray();
        }
        List<String> profilePictureUrls = inviteLinkInfo.profilePictureUrls;
        if (profilePictureUrls != null) {
            Iterator stringIterator4 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "profile_picture_urls", profilePictureUrls);
            while (stringIterator4.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator4);
            }
            jsonWriter.endArray();
        }
        String threadImageUri = inviteLinkInfo.threadImageUri;
        if (threadImageUri != null) {
            jsonWriter.writeString("thread_image_uri", threadImageUri);
        }
        String linkUrl = inviteLinkInfo.linkUrl;
        if (linkUrl != null) {
            jsonWriter.writeString("link_url", linkUrl);
        }
        // isHostless is written only when it is set, so an unset flag is left out rather than
        // written as false.
        Boolean isHostless = inviteLinkInfo.isHostless;
        if (isHostless != null) {
            jsonWriter.writeBoolean("is_hostless_live_chat", isHostless);
        }
        List<String> liveChatHostUsernames = inviteLinkInfo.hostUsernames;
        if (liveChatHostUsernames != null) {
            Iterator stringIterator5 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "live_chat_host_usernames", liveChatHostUsernames);
            while (stringIterator5.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator5);
            }
            jsonWriter.endArray();
        }
        List<String> liveChatHostProfilePicUrls = inviteLinkInfo.hostProfilePicUrls;
        if (liveChatHostProfilePicUrls != null) {
            Iterator stringIterator6 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "live_chat_host_profile_pic_urls", liveChatHostProfilePicUrls);
            while (stringIterator6.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator6);
            }
            jsonWriter.endArray();
        }
        List<String> liveChatParticipantProfilePicUrls = inviteLinkInfo.participantProfilePicUrls;
        if (liveChatParticipantProfilePicUrls != null) {
            Iterator stringIterator7 = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "live_chat_participant_profile_pic_urls", liveChatParticipantProfilePicUrls);
            while (stringIterator7.hasNext()) {
                AnalyticsSessionHelper.addStringFromIterator(jsonWriter, stringIterator7);
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        // Input that does not open an object is skipped and gives null, not an exception.
        if (CollectionUtils4.readNextToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every local starts null so the checks after the loop can tell absent keys apart; a list
        // stays null, not empty, when its key never appears.
        ArrayList cohostUsernames = null;
        ArrayList groupImageGradient = null;
        ArrayList profilePictureUrls = null;
        String threadId = null;
        String threadName = null;
        String threadType = null;
        String chatStartTime = null;
        String chatEndTime = null;
        Integer participantCount = null;
        Integer messageCount = null;
        String communityTagDisplayName = null;
        String communityTagClusterName = null;
        String creatorUsername = null;
        ArrayList hostUsernames = null;
        ArrayList hostProfilePicUrls = null;
        String groupImageEmoji = null;
        ArrayList participantProfilePicUrls = null;
        ArrayList facepiles = null;
        String threadImageUri = null;
        String linkUrl = null;
        Boolean isHostless = null;

        // Each pass reads one field name, dispatches on it, and then calls skipChildren whether or
        // not a branch matched.
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // Each branch gives its reader the parser, the expected key, the actual name and the
            // value so far, and stores the result. The string and list readers take the value so
            // far as the last argument, while the integer and boolean readers take it second, so
            // mind the argument order when adding a field.
            switch (fieldName.hashCode()) {
                case -1562235024:
                    threadId = ModelHelpers.pickStringIfEqual(jsonParser, "thread_id", fieldName, threadId);
                    break;
                case -1414540398:
                    hostProfilePicUrls = ListFieldReader.selectIfEqual(jsonParser, "live_chat_host_profile_pic_urls", fieldName, hostProfilePicUrls);
                    break;
                case -1230343508:
                    chatEndTime = ModelHelpers.pickStringIfEqual(jsonParser, "chat_end_time_s", fieldName, chatEndTime);
                    break;
                case -1101673595:
                    chatStartTime = ModelHelpers.pickStringIfEqual(jsonParser, "chat_start_time_s", fieldName, chatStartTime);
                    break;
                case -969879939:
                    creatorUsername = ModelHelpers.pickStringIfEqual(jsonParser, "live_chat_creator_username", fieldName, creatorUsername);
                    break;
                case -947795760:
                    facepiles = ListFieldReader.selectIfEqual(jsonParser, "live_chat_facepiles", fieldName, facepiles);
                    break;
                case -527795709:
                    communityTagDisplayName = ModelHelpers.pickStringIfEqual(jsonParser, "community_tag_display_name", fieldName, communityTagDisplayName);
                    break;
                case -514168158:
                    groupImageEmoji = ModelHelpers.pickStringIfEqual(jsonParser, "group_image_emoji", fieldName, groupImageEmoji);
                    break;
                case -385563149:
                    // Both counts are read as Integer, which matches the int the writer emits
                    // through intValue.
                    participantCount = ModelHelpers.getIntegerIfEqual(jsonParser, participantCount, "thread_centric_participant_count", fieldName);
                    break;
                case -331023213:
                    threadImageUri = ModelHelpers.pickStringIfEqual(jsonParser, "thread_image_uri", fieldName, threadImageUri);
                    break;
                case 112582778:
                    hostUsernames = ListFieldReader.selectIfEqual(jsonParser, "live_chat_host_usernames", fieldName, hostUsernames);
                    break;
                case 162641026:
                    isHostless = FieldReaders.pickBooleanIfEqual(jsonParser, isHostless, "is_hostless_live_chat", fieldName);
                    break;
                case 239567055:
                    participantProfilePicUrls = ListFieldReader.selectIfEqual(jsonParser, "live_chat_participant_profile_pic_urls", fieldName, participantProfilePicUrls);
                    break;
                case 692801115:
                    profilePictureUrls = ListFieldReader.selectIfEqual(jsonParser, "profile_picture_urls", fieldName, profilePictureUrls);
                    break;
                case 817815495:
                    messageCount = ModelHelpers.getIntegerIfEqual(jsonParser, messageCount, "thread_centric_message_count", fieldName);
                    break;
                case 1194530730:
                    linkUrl = ModelHelpers.pickStringIfEqual(jsonParser, "link_url", fieldName, linkUrl);
                    break;
                case 1210946278:
                    cohostUsernames = ListFieldReader.selectIfEqual(jsonParser, "live_chat_cohost_usernames", fieldName, cohostUsernames);
                    break;
                case 1344295632:
                    communityTagClusterName = ModelHelpers.pickStringIfEqual(jsonParser, "community_tag_tag_cluster_name", fieldName, communityTagClusterName);
                    break;
                case 1491705684:
                    groupImageGradient = ListFieldReader.selectIfEqual(jsonParser, "group_image_gradient", fieldName, groupImageGradient);
                    break;
                case 1930845088:
                    threadName = ModelHelpers.pickStringIfEqual(jsonParser, "thread_name", fieldName, threadName);
                    break;
                case 1931046991:
                    threadType = ModelHelpers.pickStringIfEqual(jsonParser, "thread_type", fieldName, threadType);
                    break;
                // Keys that match no case land here and keep no value.
                default:
                    break;
            }
            jsonParser.skipChildren();
        }

        // thread_id is checked before thread_name, so when both are missing only thread_id is
        // reported; each missing-field call names LiveChatInviteLinkInfo.
        if (threadId != null) {
            if (threadName != null) {
                // All twenty-one locals are copied straight into the new Event4, and optional ones
                // stay null when their key was absent.
                Event4 inviteLink = new Event4();
                inviteLink.threadId = threadId;
                inviteLink.threadName = threadName;
                inviteLink.threadType = threadType;
                inviteLink.chatStartTime = chatStartTime;
                inviteLink.chatEndTime = chatEndTime;
                inviteLink.participantCount = participantCount;
                inviteLink.messageCount = messageCount;
                inviteLink.communityTagDisplayName = communityTagDisplayName;
                inviteLink.communityTagClusterName = communityTagClusterName;
                inviteLink.creatorUsername = creatorUsername;
                inviteLink.cohostUsernames = cohostUsernames;
                inviteLink.facepiles = facepiles;
                inviteLink.groupImageEmoji = groupImageEmoji;
                inviteLink.groupImageGradient = groupImageGradient;
                inviteLink.profilePictureUrls = profilePictureUrls;
                inviteLink.threadImageUri = threadImageUri;
                inviteLink.linkUrl = linkUrl;
                inviteLink.isHostless = isHostless;
                inviteLink.hostUsernames = hostUsernames;
                inviteLink.hostProfilePicUrls = hostProfilePicUrls;
                inviteLink.participantProfilePicUrls = participantProfilePicUrls;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return inviteLink;
            }
            JsonFieldReader.throwMissingField("thread_name", "LiveChatInviteLinkInfo");
        } else {
            JsonFieldReader.throwMissingField("thread_id", "LiveChatInviteLinkInfo");
        }
        // Every path that reaches this line ends in this throw, whatever the missing-field call
        // before it did.
        throw ExceptionFactory.createAndThrow();
    }

    public InviteLinkInfoParser(int i) {
    }
}
