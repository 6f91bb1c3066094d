/*
 * Converts TextAppSearchDiscussionTopic objects to and from JSON. serialize writes one object
 * holding each non-null property under a fixed key, and hands nested text fragments, facepile
 * users and the media item to their own serializers. Reading enters through parseFromJsonParser,
 * which forwards to parseTopic. parseTopic brackets the base class's parse with
 * JsonParserState.enter and restore, and records a non-null result on the parser.
 * unsafeParseFromJson reads the keys of one object into locals and builds the topic from them.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.TextAppTextFragmentsImpl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppSearchDiscussionTopicImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class DiscussionTopicParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the constructor that ignores its int; this class declares no
     * instance fields, so one object serves every call.
     */
    public static final DiscussionTopicParser INSTANCE = new DiscussionTopicParser(0);

    public DiscussionTopicParser() {
    }

    /**
     * A null topic writes nothing at all, not even a JSON null, so a caller that has already
     * written a field name must handle null itself. Each property is written only when non-null,
     * and unsafeParseFromJson turns a missing key back into null. Key order here does not matter
     * to the reader, because it matches by name.
     */
    public static final void serialize(JsonWriter3 writer, TextAppSearchDiscussionTopic topic) {
        if (topic != null) {
            writer.writeStartObject();
            TextAppTextFragments communityFragments = topic.communityFeedTextFragments();
            if (communityFragments != null) {
                writer.writeFieldName("community_feed_text_fragments");
                TextAppTextFragmentsParser.serialize(writer, communityFragments);
            }
            String displayName = topic.displayName();
            if (displayName != null) {
                writer.writeStringField("display_name", displayName);
            }
            List<?> users = topic.facepileUsers();
            if (users != null) {
                // Elements are cast to LinkedAccount and written without filtering, unlike
                // reading, where null entries are dropped.
                JsonFieldReader.writeArrayFieldStart(writer, "facepile_users_v2");
                for (LinkedAccount user : (List<LinkedAccount>) users) {
                    GarvoriaSourceResolver.serialize(writer, user);
                }
                writer.writeEndArray();
            }
            String fbid = topic.fbid();
            if (fbid != null) {
                writer.writeStringField("fbid", fbid);
            }
            String imageUrl = topic.imageUrl();
            if (imageUrl != null) {
                writer.writeStringField("image_url", imageUrl);
            }
            String postCountLabel = topic.inFeedPostCountLabel();
            if (postCountLabel != null) {
                writer.writeStringField("in_feed_post_count_label", postCountLabel);
            }
            TextAppTextFragments longSummaryFragments = topic.longSummaryTextFragments();
            if (longSummaryFragments != null) {
                writer.writeFieldName("long_summary_text_fragments");
                TextAppTextFragmentsParser.serialize(writer, longSummaryFragments);
            }
            MediaModel4 mediaRec = topic.mediaRec();
            if (mediaRec != null) {
                writer.writeFieldName("media_rec");
                ItemParser2.serialize(writer, mediaRec);
            }
            List<?> prompts = topic.metaAiReplyPrompts();
            if (prompts != null) {
                JsonFieldReader.writeArrayFieldStart(writer, "meta_ai_reply_prompts");
                // Each prompt is cast to String, so a non-String element throws ClassCastException
                // partway through, with the array still open on the writer.
                for (Object prompt : prompts) {
                    writer.writeString((String) prompt);
                }
                writer.writeEndArray();
            }
            String metagenDescription = topic.metagenDescription();
            if (metagenDescription != null) {
                writer.writeStringField("metagen_description", metagenDescription);
            }
            String searchUrl = topic.searchUrl();
            if (searchUrl != null) {
                writer.writeStringField("search_url", searchUrl);
            }
            String serpQuery = topic.serpQuery();
            if (serpQuery != null) {
                writer.writeStringField("serp_query", serpQuery);
            }
            Boolean askMetaAi = topic.shouldShowAskMetaAiEntrypoint();
            if (askMetaAi != null) {
                writer.writeBooleanField("should_show_ask_meta_ai_entrypoint", askMetaAi);
            }
            Boolean liveIndicator = topic.shouldShowLiveIndicator();
            if (liveIndicator != null) {
                writer.writeBooleanField("should_show_live_indicator", liveIndicator);
            }
            String socialContextLabel = topic.socialContextLabel();
            if (socialContextLabel != null) {
                writer.writeStringField("social_context_label", socialContextLabel);
            }
            TextAppTextFragments summaryFragments = topic.summaryTextFragments();
            if (summaryFragments != null) {
                writer.writeFieldName("summary_text_fragments");
                TextAppTextFragmentsParser.serialize(writer, summaryFragments);
            }
            String title = topic.title();
            if (title != null) {
                writer.writeStringField("title", title);
            }
            TextAppTextFragments titleFragments = topic.titleTextFragments();
            if (titleFragments != null) {
                writer.writeFieldName("title_text_fragments");
                TextAppTextFragmentsParser.serialize(writer, titleFragments);
            }
            String trendLlmKeyword = topic.trendLlmKeyword();
            if (trendLlmKeyword != null) {
                writer.writeStringField("trend_llm_keyword", trendLlmKeyword);
            }
            TextAppTextFragments trendFragments = topic.trendTextFragments();
            if (trendFragments != null) {
                writer.writeFieldName("trend_text_fragments");
                TextAppTextFragmentsParser.serialize(writer, trendFragments);
            }
            TrendType trendType = topic.trendType();
            if (trendType != null) {
                // Written as the enum's toString() text; the trend_type branch of
                // unsafeParseFromJson reads it back through getValueAsString.
                writer.writeStringField("trend_type", trendType.toString());
            }
            writer.writeEndObject();
        }
    }

    /**
     * Calls super.parseFromJsonParser so that the override below is not re-entered, which would
     * loop back here. The finally block restores the state saved by enter whether the parse
     * returns a topic, returns null or throws. Only a non-null result is handed to setParsedTopic,
     * so a null parse leaves whatever that method last received.
     */
    public final TextAppSearchDiscussionTopicImpl parseTopic(JsonParserImpl parser) {
        Preconditions.checkIndex(parser, 0);
        boolean state = JsonParserState.enter(parser);
        try {
            TextAppSearchDiscussionTopicImpl result = (TextAppSearchDiscussionTopicImpl) super.parseFromJsonParser(parser);
            if (result != null) {
                parser.setParsedTopic(result);
            }
            return result;
        } finally {
            JsonParserState.restore(parser, state);
        }
    }

    @Override
    @NeverInline
    public final Object parseFromJsonParser(JsonParser2 parser) {
        return parseTopic((JsonParserImpl) parser);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        JsonParserImpl pImpl = (JsonParserImpl) parser;
        Preconditions.checkIndex(pImpl, 0);
        // Anything other than an object, such as a JSON null or a scalar, is skipped and yields
        // null rather than an empty topic.
        if (pImpl.currentToken() != JsonToken.START_OBJECT) {
            pImpl.skipChildren();
            return null;
        }
        // Every local starts as null and stays null when its key is missing, so each absent
        // property comes out null. A key that appears twice keeps its last value, because each
        // branch simply reassigns.
        List<LinkedAccount> facepileUsers = null;
        List<String> replyPrompts = null;
        TextAppTextFragmentsImpl communityFragments = null;
        String displayName = null;
        String fbid = null;
        String postCountLabel = null;
        String trendLlmKeyword = null;
        TextAppTextFragmentsImpl trendFragments = null;
        MediaModel4 mediaRec = null;
        String serpQuery = null;
        String title = null;
        String searchUrl = null;
        Boolean askMetaAi = null;
        Boolean liveIndicator = null;
        String imageUrl = null;
        TextAppTextFragmentsImpl longSummaryFragments = null;
        String socialContextLabel = null;
        TextAppTextFragmentsImpl summaryFragments = null;
        String metagenDescription = null;
        TextAppTextFragmentsImpl titleFragments = null;
        TrendType trendType = null;

        while (pImpl.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(pImpl);
            // Case labels are the String.hashCode values of the known keys. The equals check in
            // each case rejects a different name that shares the hash, and such names, like
            // unknown ones, fall through to skipChildren.
            switch (fieldName.hashCode()) {
                case -2130513315:
                    if (fieldName.equals("meta_ai_reply_prompts")) {
                        replyPrompts = JsonFieldReader.readStringList(pImpl);
                    }
                    break;
                case -1775780078:
                    if (fieldName.equals("social_context_label")) {
                        socialContextLabel = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case -1618191620:
                    if (fieldName.equals("community_feed_text_fragments")) {
                        // For every fragment key, an explicit JSON null gives null without calling
                        // the fragment parser; otherwise TextAppTextFragmentsParser.INSTANCE
                        // parses the value and its result is cast to the Impl type.
                        communityFragments = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentsImpl) TextAppTextFragmentsParser.INSTANCE.parseFromJsonParser(pImpl);
                    }
                    break;
                case -1497589902:
                    if (fieldName.equals("should_show_live_indicator")) {
                        liveIndicator = pImpl.getBooleanValue();
                    }
                    break;
                case -1224595859:
                    if (fieldName.equals("long_summary_text_fragments")) {
                        longSummaryFragments = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentsImpl) TextAppTextFragmentsParser.INSTANCE.parseFromJsonParser(pImpl);
                    }
                    break;
                case -877823861:
                    if (fieldName.equals("image_url")) {
                        imageUrl = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case -710130088:
                    if (fieldName.equals("search_url")) {
                        searchUrl = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case -477821195:
                    if (fieldName.equals("trend_llm_keyword")) {
                        trendLlmKeyword = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case -10595444:
                    if (fieldName.equals("in_feed_post_count_label")) {
                        postCountLabel = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 3136215:
                    if (fieldName.equals("fbid")) {
                        fbid = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 30054730:
                    if (fieldName.equals("summary_text_fragments")) {
                        summaryFragments = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentsImpl) TextAppTextFragmentsParser.INSTANCE.parseFromJsonParser(pImpl);
                    }
                    break;
                case 67511384:
                    if (fieldName.equals("title_text_fragments")) {
                        titleFragments = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentsImpl) TextAppTextFragmentsParser.INSTANCE.parseFromJsonParser(pImpl);
                    }
                    break;
                case 110371416:
                    if (fieldName.equals("title")) {
                        title = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 513458332:
                    if (fieldName.equals("trend_type")) {
                        String val = pImpl.getValueAsString();
                        // The value text goes to EnumHelper.A00 with
                        // TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument, and
                        // checkNotNull rejects a null result before the cast.
                        Enum enumVal = EnumHelper.A00(val, TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        Preconditions.checkNotNull(enumVal);
                        trendType = (TrendType) enumVal;
                    }
                    break;
                case 545511747:
                    if (fieldName.equals("facepile_users_v2")) {
                        // Only an array produces a list. An empty array gives an empty list, while
                        // a null or any other token leaves facepileUsers null. For example, [null,
                        // u] yields a one-element list holding u.
                        if (pImpl.currentToken() == JsonToken.START_ARRAY) {
                            ArrayList users = new ArrayList();
                            while (pImpl.nextToken() != JsonToken.END_ARRAY) {
                                // Null entries, and entries that GarvoriaSourceResolver.parse returns
                                // as null, are dropped.
                                if (pImpl.currentToken() != JsonToken.VALUE_NULL) {
                                    LinkedAccount user = GarvoriaSourceResolver.parse(pImpl, false);
                                    if (user != null) {
                                        users.add(user);
                                    }
                                }
                            }
                            facepileUsers = users;
                        } else {
                            facepileUsers = null;
                        }
                    }
                    break;
                case 682938007:
                    if (fieldName.equals("should_show_ask_meta_ai_entrypoint")) {
                        askMetaAi = pImpl.getBooleanValue();
                    }
                    break;
                case 1267269593:
                    if (fieldName.equals("serp_query")) {
                        serpQuery = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 1485732072:
                    if (fieldName.equals("metagen_description")) {
                        metagenDescription = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 1615086568:
                    if (fieldName.equals("display_name")) {
                        displayName = JsonFieldReader.readStringValue(pImpl);
                    }
                    break;
                case 2050568819:
                    if (fieldName.equals("trend_text_fragments")) {
                        trendFragments = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentsImpl) TextAppTextFragmentsParser.INSTANCE.parseFromJsonParser(pImpl);
                    }
                    break;
                case 2140784053:
                    if (fieldName.equals("media_rec")) {
                        // An explicit null skips ItemParser2.parseMediaItem; any other token is
                        // passed to it as it stands.
                        mediaRec = (pImpl.currentToken() == JsonToken.VALUE_NULL) ? null : ItemParser2.parseMediaItem(pImpl);
                    }
                    break;
            }
            // Runs after every key, matched or not, so that a nested object or array no branch
            // consumed is passed over before the loop's next nextToken.
            pImpl.skipChildren();
        }

        // Arguments are positional and ordered differently from the locals: the enum first, then
        // fragments, media, booleans, strings and the two lists. A new field has to be placed
        // where the constructor expects it.
        return new TextAppSearchDiscussionTopicImpl(trendType, communityFragments, longSummaryFragments, summaryFragments, titleFragments, trendFragments, mediaRec, askMetaAi, liveIndicator, displayName, fbid, imageUrl, postCountLabel, metagenDescription, searchUrl, serpQuery, socialContextLabel, title, trendLlmKeyword, facepileUsers, replyPrompts);
    }

    /**
     * The int argument is never read; INSTANCE is created through this overload.
     */
    public DiscussionTopicParser(int ignored) {
    }
}
