/*
 * Converts interest-feed entries to and from JSON. Each entry holds an optional custom_feed and an
 * optional tombstone_info with title and subtitle. serializeFeed writes the tombstone object
 * inline, while unsafeParseFromJson hands each key's value to its own parser and fills a new
 * InterestFeedItem. parseFromJsonParser wraps that parse, registering non-null results and
 * restoring parser state.
 */
package app.ui;

import com.dalnera.api.schemas.InterestFeedTombstoneInfo;
import com.dalnera.api.schemas.InterestFeedTombstoneInfoImpl;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.TextAppFollowedInterestFeedImpl;

import redex.$StoreFenceHelper;

public final class InterestFeedTombstoneParser extends BaseJsonParser implements JsonParser3 {
    public static final InterestFeedTombstoneParser instance = new InterestFeedTombstoneParser(0);

    public InterestFeedTombstoneParser() {
    }

    /**
     * Writes only non-null parts; a tombstone with neither title nor subtitle still produces an
     * empty tombstone_info object.
     */
    public static final void serializeFeed(JsonWriter3 writer, InterestFeedEntry model) {
        writer.writeStartObject();
        TextAppFollowedInterestFeed followedFeed = model.getFollowedFeed();
        if (followedFeed != null) {
            writer.writeFieldName("custom_feed");
            FollowedInterestFeedJsonParser.serializeFeed(writer, followedFeed);
        }
        InterestFeedTombstoneInfo tombstoneInfo = model.getTombstoneInfo();
        if (tombstoneInfo != null) {
            writer.writeFieldName("tombstone_info");
            writer.writeStartObject();
            String subtitle = tombstoneInfo.getSubtitle();
            if (subtitle != null) {
                writer.writeStringField("subtitle", subtitle);
            }
            String title = tombstoneInfo.getTitle();
            if (title != null) {
                writer.writeStringField("title", title);
            }
            writer.writeEndObject();
        }
        writer.writeEndObject();
    }

    /**
     * The finally block restores the saved state on every exit, normal or exceptional, after a
     * non-null result is registered.
     */
    @Override
    public final Object parseFromJsonParser(JsonParser2 parser) {
        JsonParserImpl jp = (JsonParserImpl) parser;
        boolean sl = ComposeUtils.saveState(jp);
        try {
            InterestFeedItem result = (InterestFeedItem) super.parseFromJsonParser(jp);
            if (result != null) {
                jp.registerParsed(result);
            }
            return result;
        } finally {
            JsonParserState.restore(jp, sl);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Non-object input, JSON null included, is skipped and returns null rather than an empty
        // item.
        if (CollectionUtils4.getCurrentToken(parser) != ParserToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        TextAppFollowedInterestFeedImpl followedFeed = null;
        InterestFeedTombstoneInfoImpl tombstoneInfo = null;
        while (parser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Keys are matched with plain equals; unknown keys change nothing and are skipped
            // below.
            if ("custom_feed".equals(fieldName)) {
                followedFeed = parser.nextValueToken() == ParserToken.VALUE_NULL ? null
                        : (TextAppFollowedInterestFeedImpl) FollowedInterestFeedJsonParser.instance.parseFromJsonParser(parser);
            } else if ("tombstone_info".equals(fieldName)) {
                tombstoneInfo = parser.nextValueToken() == ParserToken.VALUE_NULL ? null
                        : (InterestFeedTombstoneInfoImpl) InterestFeedTombstoneInfoParser.instance.parseFromJsonParser(parser);
            }
            // Skips any remaining nested content so the next iteration starts at a field name.
            parser.skipChildren();
        }
        String key = StringTable3.lookupString(246);
        // The item is created first and both fields are set afterwards, so a key that is absent
        // leaves its field null.
        InterestFeedItem result = new InterestFeedItem(key);
        result.customFeed = followedFeed;
        result.tombstoneInfo = tombstoneInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public InterestFeedTombstoneParser(int i) {
    }
}
