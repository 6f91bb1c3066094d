/*
 * Parses a story tile object into a PageKey holding an action, content, a numeric value, a role
 * and a tile id. Fields are dispatched by name hash. The action and the content are delegated to
 * their own singleton parsers, so a tile's content goes through StoryLegoTileContentParser.
 * Unknown fields are skipped, and absent ones stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryLegoTileParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryLegoTileParser INSTANCE = new StoryLegoTileParser(0);

    public StoryLegoTileParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Anything other than an object is skipped and yields null.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        StoryLegoAction action = null;
        TokenRef content = null;
        Integer integer = null;
        OwnerRef2 role = null;
        String tileId = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldName.hashCode()) {
                case -1972759566:
                    // The expected key for the numeric field comes from a string lookup, and the
                    // read helper also receives the actual name.
                    integer = BaseJsonParser.readIntegerField(jsonParser, integer, StringLookup.lookupString(243), fieldName);
                    break;
                case -1422950858:
                    // Each hash case also checks the name with equals, so a different name with
                    // the same hash is ignored.
                    if (fieldName.equals("action")) {
                        // An explicit JSON null stays null; otherwise the nested action parser
                        // consumes the value.
                        action = jsonParser.getCurrentToken() == JsonTokenType.VALUE_NULL ? null : (StoryLegoAction) StoryLegoActionParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case -1314850740:
                    tileId = BaseJsonParser.readStringField(jsonParser, "tile_id", fieldName, tileId);
                    break;
                case 3506294:
                    if (fieldName.equals("role")) {
                        // An unknown role maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
                        // failing the parse.
                        role = (OwnerRef2) ParserUtils.parseEnum(jsonParser.getText(), OwnerRef2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 951530617:
                    if (fieldName.equals("content")) {
                        // The content object is parsed by StoryLegoTileContentParser, which
                        // returns null for a non-object value.
                        content = jsonParser.getCurrentToken() == JsonTokenType.VALUE_NULL ? null : (TokenRef) StoryLegoTileContentParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                default:
                    break;
            }
            // Skipping after every field keeps the loop aligned even when a value was ignored.
            jsonParser.skipChildren();
        }
        PageKey tile = new PageKey("XDTStoryLegoTile");
        tile.action = action;
        tile.content = content;
        tile.numericValue = integer;
        tile.role = role;
        tile.tileId = tileId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tile;
    }

    public StoryLegoTileParser(int i) {}
}
