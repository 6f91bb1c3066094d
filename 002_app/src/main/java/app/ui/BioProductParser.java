/*
 * Reads one JSON object from a streaming parser and wraps its bio_product value in a BioKey. Input
 * that does not start with an object is skipped and yields null. The shared INSTANCE is built
 * through the int constructor.
 */
package app.ui;

// Parser for BioProduct data
public final class BioProductParser extends BaseJsonParser implements JsonParser3 {
    public static final BioProductParser INSTANCE = new BioProductParser(0);

    public BioProductParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken startToken = CollectionUtils4.nextToken(jsonParser);
        if (startToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        
        BioProductDict bio = null;
        
        // Loops until the closing brace and reads only bio_product; skipChildren after each field
        // steps over the value of any other field, so nested objects or arrays do not derail the
        // loop.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("bio_product".equals(fieldName)) {
                // An explicit JSON null and an absent field both leave bio null, yet a BioKey is
                // still returned.
                if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                    bio = null;
                } else {
                    var parser = BioProductDictParser.instance;
                    Object parsed = parser.parseFromJsonParser(jsonParser);
                    bio = (BioProductDict) parsed;
                }
            }
            jsonParser.skipChildren();
        }
        
        String key = StringConstants2.getStringByIndex(315);
        BioKey bioKey = new BioKey(key);
        bioKey.bio = bio;
        
        return bioKey;
    }

    public BioProductParser(int i) {}
}
