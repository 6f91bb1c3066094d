/*
 * Converts between the JSON form of a link preview response and the LinkPreviewResponse model, and
 * also builds a tree-backed result straight from an input stream for a user session.
 * parseFromJsonParser goes through parseResponse. That method captures the parser's state,
 * delegates to the base class's parseFromJsonParser, records a non-null result on the parser and
 * restores the state in a finally block. unsafeParseFromJson reads the known keys into locals and
 * sends every other key to DefaultSource.parseField, which fills a holder whose values are copied
 * onto the model. It requires link_type. serialize writes the known keys alphabetically, skips
 * nulls except link_type, then lets DefaultSource add the shared fields.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.GlimmerInfo;
import com.dalnera.api.schemas.GlimmerInfoImpl;
import com.dalnera.api.schemas.LinkPreviewAttachment;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl;
import com.dalnera.api.schemas.XDTTextAppGroupInviteLinkInfo;
import com.dalnera.api.schemas.XDTTextAppGroupInviteLinkInfoImpl;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfoImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppSearchDiscussionTopicImpl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.TextAppTagDictImpl;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.util.LinkedHashSet;

// Reads and writes LinkPreviewResponse JSON, and builds a tree model from an input stream.
public final class LinkPreviewResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {

    /**
     * Shared instance, created through the int-taking constructor.
     */
    public static final LinkPreviewResponseParser INSTANCE = new LinkPreviewResponseParser(0);

    public LinkPreviewResponseParser() {}

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        return parseResponse((JsonParserImpl) jsonParser);
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        Preconditions.checkIndex(inputStream, 0);
        // The userSession must be non-null, because it supplies both the API config passed to
        // parseTree and the registry placed in the context.
        Preconditions.requireNonNullValue(userSession);
        TreeJNI treeJNI = TreeJniLoader.parseTree(ApiSessionConfig.fromSession(userSession), inputStream);
        Preconditions.checkIndex(treeJNI, 0);
        Registry sessionRegistry = UserSessionConfigs.getConfigForSession(userSession);
        // A new LinkedHashSet is made on each call, so contexts from separate calls never share
        // one set.
        LinkedHashSet seenObjects = new LinkedHashSet();
        AdSyncHelper context = new AdSyncHelper(null, sessionRegistry, seenObjects, false);
        // The class passed to recreateWithoutFragment is TextAppTree, which matches the cast. The
        // context is attached before returning, so the caller receives the tree with the context
        // already set.
        TextAppTree tree = (TextAppTree) treeJNI.recreateWithoutFragment(TextAppTree.class);
        tree.attachContext(context);
        return tree;
    }

    @NeverInline
    public final LinkPreviewResponse parseResponse(JsonParserImpl parser) {
        Preconditions.checkIndex(parser, 0);
        boolean alreadyAdvanced = JsonParserState.capture(parser);
        LinkPreviewResponse parsed;
        try {
            parsed = (LinkPreviewResponse) super.parseFromJsonParser(parser);
            // Only a non-null result is recorded. A null result, for example from a non-object
            // value, leaves the parser's last parsed value untouched by this call.
            if (parsed != null) {
                parser.setLastParsed(parsed);
            }
        } finally {
            JsonParserState.restore(parser, alreadyAdvanced);
        }
        return parsed;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        JsonParserImpl parser = (JsonParserImpl) jsonParser;
        Preconditions.checkIndex(parser, 0);
        // A value that is not an object is skipped and null is returned, the same handling the
        // attachment parser uses.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Holder for the fields not listed below — copied into the parsed model at the end.
        EmptyHolder32 unknownFieldsHolder = new EmptyHolder32(0);

        // Known keys start null. Keys with no case never touch these locals and land in
        // unknownFieldsHolder instead.
        LinkPreviewAttachment attachment = null;
        TextAppSearchDiscussionTopicImpl discussionInfo = null;
        GlimmerInfoImpl glimmerInfo = null;
        XDTTextAppGroupInviteLinkInfoImpl groupInviteLinkInfo = null;
        TextAppFollowedInterestFeedImpl interestFeedInfo = null;
        LinkAttachmentDisallowedReason linkAttachmentDisallowedReason = null;
        LinkType2 linkType = null;
        MediaModel4 linkedLongformMedia = null;
        XDTTextAppInviteLinkThreadPreviewInfoImpl liveChatLinkInfo = null;
        MediaModel4 media = null;
        PlatformPodcastEpisodeInfoImpl platformPodcastEpisodeInfo = null;
        PlatformPodcastInfoImpl platformPodcastInfo = null;
        String searchQuery = null;
        TextAppTagDictImpl tagDictImpl = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "attachment":
                    // Each nested-object key follows one pattern: a JSON null stores null, and
                    // anything else goes to that key's parser, with the result cast to the
                    // concrete type the constructor takes. The attachment key reuses
                    // LinkPreviewAttachmentParser.INSTANCE, which applies its own required-key
                    // rules.
                    attachment = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (LinkPreviewAttachment) LinkPreviewAttachmentParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "discussion_info":
                    discussionInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (TextAppSearchDiscussionTopicImpl) DiscussionTopicParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "glimmer_info":
                    glimmerInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (GlimmerInfoImpl) GlimmerInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "group_invite_link_info":
                    groupInviteLinkInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (XDTTextAppGroupInviteLinkInfoImpl) XDTTextAppGroupInviteLinkInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "interest_feed_info":
                    interestFeedInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (TextAppFollowedInterestFeedImpl) FollowedInterestFeedJsonParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "link_attachment_disallowed_reason":
                    // Enum text goes to EnumHelper.A00 with the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    // fallback, and checkNotNull guards the cast.
                    Enum disallowedEnum = EnumHelper.A00(parser.getValueAsString(), LinkAttachmentDisallowedReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions.checkNotNull(disallowedEnum);
                    linkAttachmentDisallowedReason = (LinkAttachmentDisallowedReason) disallowedEnum;
                    break;
                case "link_type":
                    // Only this case assigns linkType, so a response that never contains the key
                    // reaches the check after the loop with linkType still null.
                    Enum linkTypeEnum = EnumHelper.A00(parser.getValueAsString(), LinkType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions.checkNotNull(linkTypeEnum);
                    linkType = (LinkType2) linkTypeEnum;
                    break;
                case "linked_longform_media":
                    // linked_longform_media and media are both read by ItemParser2.parseItem with
                    // the same true flag, and both produce a MediaModel4.
                    linkedLongformMedia = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : ItemParser2.parseItem(parser, true);
                    break;
                case "live_chat_link_info":
                    liveChatLinkInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (XDTTextAppInviteLinkThreadPreviewInfoImpl) XDTTextAppInviteLinkThreadPreviewInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "media":
                    media = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : ItemParser2.parseItem(parser, true);
                    break;
                case "platform_podcast_episode_info":
                    platformPodcastEpisodeInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (PlatformPodcastEpisodeInfoImpl) PlatformPodcastEpisodeInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "platform_podcast_info":
                    platformPodcastInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (PlatformPodcastInfoImpl) PlatformPodcastInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "search_query":
                    searchQuery = JsonFieldReader.readString(parser);
                    break;
                case "tag_community_info":
                    // The JSON key is tag_community_info, but the value is parsed as a
                    // TextAppTagDictImpl by TextAppTagDictCodec and kept in tagDictImpl.
                    tagDictImpl = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (TextAppTagDictImpl) TextAppTagDictCodec.INSTANCE.parseFromJsonParser(parser);
                    break;
                default:
                    // Every other field goes to the shared base-model reader.
                    DefaultSource.parseField(parser, unknownFieldsHolder, fieldName);
                    break;
            }
            // Runs after every key, including those handed to DefaultSource.parseField. If a value
            // still sits on an object or array start, it is passed over so the next nextToken
            // reaches the following key.
            parser.skipChildren();
        }

        // link_type is the only required key here. Without it, parsing throws and no response is
        // built, even if every other key was read.
        if (linkType == null) {
            JsonFieldReader.throwMissingField("link_type", "LinkPreviewResponse");
            throw ExceptionFactory.createAndThrow();
        }

        // Only the known keys go through the constructor, in the constructor's own order. The
        // shared base values are set on the finished object afterwards.
        LinkPreviewResponse response = new LinkPreviewResponse(
                linkAttachmentDisallowedReason,
                linkType,
                glimmerInfo,
                attachment,
                platformPodcastEpisodeInfo,
                interestFeedInfo,
                groupInviteLinkInfo,
                liveChatLinkInfo,
                linkedLongformMedia,
                media,
                discussionInfo,
                platformPodcastInfo,
                tagDictImpl,
                searchQuery);

        // The holder's values move onto the response one at a time, mostly by direct field
        // assignment and a few through getter and setter pairs. A new shared field read by
        // DefaultSource.parseField reaches the response only if a line is added to this list.
        response.fieldV = unknownFieldsHolder.fieldV;
        response.fieldM = unknownFieldsHolder.fieldM;
        response.fieldC = unknownFieldsHolder.fieldC;
        response.fieldA = unknownFieldsHolder.fieldA;
        response.fieldB = unknownFieldsHolder.fieldB;
        response.field7 = unknownFieldsHolder.field7;
        response.field9 = unknownFieldsHolder.field9;
        // The setter pairs do not match by number: getField8 feeds setField5, getField7 feeds
        // setField4 and getField6 feeds setField3, so any change here must keep these pairings.
        response.setField1(unknownFieldsHolder.getField1Value());
        response.setField5(unknownFieldsHolder.getField8());
        response.setField4(unknownFieldsHolder.getField7());
        response.setField3(unknownFieldsHolder.getField6());
        response.fieldL = unknownFieldsHolder.fieldL;
        response.field3 = unknownFieldsHolder.field3;
        response.field0 = unknownFieldsHolder.field0;
        response.field1 = unknownFieldsHolder.field1;
        response.fieldN = unknownFieldsHolder.fieldN;
        response.fieldT = unknownFieldsHolder.fieldT;
        response.fieldLa = unknownFieldsHolder.fieldLa;
        response.fieldY = unknownFieldsHolder.fieldY;
        response.fieldI = unknownFieldsHolder.fieldI;
        response.fieldH = unknownFieldsHolder.fieldH;
        response.fieldF = unknownFieldsHolder.fieldF;
        response.fieldG = unknownFieldsHolder.fieldG;
        response.fieldE = unknownFieldsHolder.fieldE;
        response.fieldJ = unknownFieldsHolder.fieldJ;
        response.fieldK = unknownFieldsHolder.fieldK;
        response.fieldLd = unknownFieldsHolder.fieldLd;
        response.fieldLc = unknownFieldsHolder.fieldLc;
        response.fieldQ = unknownFieldsHolder.fieldQ;
        response.fieldS = unknownFieldsHolder.fieldS;
        response.field6 = unknownFieldsHolder.field6;
        response.fieldD = unknownFieldsHolder.fieldD;
        response.fieldR = unknownFieldsHolder.fieldR;
        response.field5 = unknownFieldsHolder.field5;
        response.fieldP = unknownFieldsHolder.fieldP;
        response.field2 = unknownFieldsHolder.field2;
        // field2 is also assigned directly a few lines above, and setField2 then takes
        // getField2Value.
        response.setField2(unknownFieldsHolder.getField2Value());
        response.fieldO = unknownFieldsHolder.fieldO;
        response.fieldLb = unknownFieldsHolder.fieldLb;

        return response;
    }

    /**
     * Writes one object whose known keys come out in alphabetical order. Optional values are
     * written only when non-null, and each nested object is written by the parser that reads it.
     * The shared base fields follow inside the same object.
     */
    public static final void serialize(final JsonWriter3 jsonWriter, final LinkPreviewResponse model) {
        jsonWriter.writeStartObject();

        LinkPreviewAttachmentIntf attachment = model.attachment;
        if (attachment != null) {
            jsonWriter.writeFieldName("attachment");
            LinkPreviewAttachmentParser.serialize(jsonWriter, attachment);
        }
        TextAppSearchDiscussionTopic discussionInfo = model.discussionTopic;
        if (discussionInfo != null) {
            jsonWriter.writeFieldName("discussion_info");
            DiscussionTopicParser.serialize(jsonWriter, discussionInfo);
        }
        GlimmerInfo glimmerInfo = model.glimmerInfo;
        if (glimmerInfo != null) {
            jsonWriter.writeFieldName("glimmer_info");
            GlimmerInfoParser.serialize(jsonWriter, glimmerInfo);
        }
        XDTTextAppGroupInviteLinkInfo groupInviteLinkInfo = model.groupInviteLinkInfo;
        if (groupInviteLinkInfo != null) {
            jsonWriter.writeFieldName("group_invite_link_info");
            XDTTextAppGroupInviteLinkInfoParser.serialize(jsonWriter, groupInviteLinkInfo);
        }
        TextAppFollowedInterestFeed interestFeedInfo = model.interestFeed;
        if (interestFeedInfo != null) {
            jsonWriter.writeFieldName("interest_feed_info");
            // The interest feed goes through serializeFeed on FollowedInterestFeedJsonParser
            // rather than through a method named serialize.
            FollowedInterestFeedJsonParser.serializeFeed(jsonWriter, interestFeedInfo);
        }
        LinkAttachmentDisallowedReason disallowedReason = model.linkAttachmentDisallowedReason;
        if (disallowedReason != null) {
            jsonWriter.writeStringField("link_attachment_disallowed_reason", disallowedReason.toString());
        }
        // No null check: link_type is required when parsing, so a model built by
        // unsafeParseFromJson starts with linkType set. The enum goes out as its toString text.
        jsonWriter.writeStringField("link_type", model.linkType.toString());

        MediaModel4 linkedLongformMedia = model.linkedLongformMedia;
        if (linkedLongformMedia != null) {
            jsonWriter.writeFieldName("linked_longform_media");
            ItemParser2.serialize(jsonWriter, linkedLongformMedia);
        }
        XDTTextAppInviteLinkThreadPreviewInfo liveChatLinkInfo = model.liveChatLinkInfo;
        if (liveChatLinkInfo != null) {
            jsonWriter.writeFieldName("live_chat_link_info");
            XDTTextAppInviteLinkThreadPreviewInfoParser.serialize(jsonWriter, liveChatLinkInfo);
        }
        MediaModel4 media = model.media;
        if (media != null) {
            jsonWriter.writeFieldName("media");
            ItemParser2.serialize(jsonWriter, media);
        }
        PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo = model.platformPodcastEpisodeInfo;
        if (platformPodcastEpisodeInfo != null) {
            jsonWriter.writeFieldName("platform_podcast_episode_info");
            PlatformPodcastEpisodeInfoParser.serialize(jsonWriter, platformPodcastEpisodeInfo);
        }
        // The model holds this value as a CachedSecondaryModel, while unsafeParseFromJson builds a
        // PlatformPodcastInfoImpl for it, and PlatformPodcastInfoParser writes it back.
        CachedSecondaryModel platformPodcastInfo = model.platformPodcastInfo;
        if (platformPodcastInfo != null) {
            jsonWriter.writeFieldName("platform_podcast_info");
            PlatformPodcastInfoParser.serialize(jsonWriter, platformPodcastInfo);
        }
        String searchQuery = model.searchQuery;
        if (searchQuery != null) {
            jsonWriter.writeStringField("search_query", searchQuery);
        }
        TextAppTagDict tagDict = model.tagDict;
        if (tagDict != null) {
            jsonWriter.writeFieldName("tag_community_info");
            TextAppTagDictCodec.serialize(jsonWriter, tagDict);
        }

        // Writes the fields of the shared base model.
        DefaultSource.serialize(jsonWriter, model);

        // The object is closed only after DefaultSource has written its fields, so those fields
        // end up inside this object.
        jsonWriter.writeEndObject();
    }

    /**
     * INSTANCE is built through this constructor. The int argument is not used.
     */
    public LinkPreviewResponseParser(int i) {}
}
