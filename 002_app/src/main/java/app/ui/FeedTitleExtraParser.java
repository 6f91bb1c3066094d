/*
 * Parses a JSON object into CtaExtraData, keeping only the contextual_feed_title string; any input
 * that is not an object is skipped and yields null.
 */
package app.ui;

public final class FeedTitleExtraParser extends BaseJsonParser implements JsonParser3 {
    public static final FeedTitleExtraParser INSTANCE = new FeedTitleExtraParser(0);

    public FeedTitleExtraParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonToken currentToken = CollectionUtils4.requireCurrentToken(jsonParser2);
        JsonToken jsonToken = JsonToken.START_OBJECT;
        String str = null;
        if (currentToken != jsonToken) {
            jsonParser2.skipChildren();
            return null;
        }
        // Each field is offered to getStringIfEqual, which receives the current str and returns
        // its new value; skipChildren then steps past any nested value so the loop sees only
        // top-level fields.
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.fieldName(jsonParser2);
            str = ModelHelpers.getStringIfEqual(jsonParser2, fieldName, "contextual_feed_title", str);
            jsonParser2.skipChildren();
        }
        // The result is built even when the title field never appears, and then its title is null.
        CtaExtraData extraData = new CtaExtraData("XDTAfiInterestsPostSelectionCtaExtraData");
        extraData.contextualFeedTitle = str;
        return extraData;
    }

    public FeedTitleExtraParser(int i) {
    }
}
