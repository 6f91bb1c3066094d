/*
 * Reads a JSON object into a ReshareSticker, filling its recent and skw_mappings lists from arrays
 * with item and mapping parsers and passing every other field to the unknown-field handler. The
 * shared INSTANCE is the usual entry point, and parseFromJsonParser brackets the base parse with
 * begin and end calls.
 */
package app.ui;

import java.util.ArrayList;

public final class ReelQuestionsJsonParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final ReelQuestionsJsonParser INSTANCE = new ReelQuestionsJsonParser(0);

    public ReelQuestionsJsonParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        // The flag from beginParsing goes back to endParsing in finally, so the pair is closed
        // even if parsing throws.
        boolean wasActive = ComposeUtils.beginParsing(jsonParser2);
        try {
            return super.parseFromJsonParser(jsonParser2);
        } finally {
            JsonParserGuard.endParsing(jsonParser2, wasActive);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        ReshareSticker reshareSticker = new ReshareSticker(0);
        // Input that is not an object is skipped and gives null, not an empty sticker.
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if (fieldName.equals("recent")) {
                // A value that is not an array leaves the list unset instead of setting it empty.
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    ArrayList arrayList = new ArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        // Null entries, and entries the item parser turns into null, are dropped;
                        // [a, null, b] yields two items.
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            Object parsedItem = ReshareItemParser.INSTANCE.parseFromJsonParser(jsonParser2);
                            if (parsedItem != null) {
                                arrayList.add(parsedItem);
                            }
                        }
                    }
                    reshareSticker.recent = arrayList;
                }
            } else if (fieldName.equals("skw_mappings")) {
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    ArrayList arrayList2 = new ArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            Object parsedMapping = SkwMappingParser.INSTANCE.parseFromJsonParser(jsonParser2);
                            if (parsedMapping != null) {
                                arrayList2.add(parsedMapping);
                            }
                        }
                    }
                    reshareSticker.skwMappings = arrayList2;
                }
            } else {
                UnknownFieldHandler.handle(jsonParser2, reshareSticker, fieldName);
            }
            // Passes over any value structure the branch above did not read, so the next nextToken
            // reaches the following field name.
            jsonParser2.skipChildren();
        }
        return reshareSticker;
    }

    public ReelQuestionsJsonParser(int i) {
    }
}
