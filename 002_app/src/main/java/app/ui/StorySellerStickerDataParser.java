/*
 * Parses a seller sticker tappable-data object into an IdentifiedDict that carries only an id.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StorySellerStickerDataParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StorySellerStickerDataParser INSTANCE = new StorySellerStickerDataParser(0);

    public StorySellerStickerDataParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String id = null;
        // A value that is not an object is skipped and yields null.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            // Every field goes through the helper with the expected name "id" and the current id.
            id = MapFactory.readStringIfMatches(jsonParser, JsonFieldReader.readFieldName(jsonParser), "id", id);
            // Children are skipped after each field, so nested values under any key do not end the
            // loop early.
            jsonParser.skipChildren();
        }
        IdentifiedDict data = new IdentifiedDict("XDTStorySellerCollectionStickerTappableData");
        // With no "id" field, the id stays null.
        data.id = id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    public StorySellerStickerDataParser(int i) {}
}
