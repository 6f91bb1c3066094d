/*
 * Parses a JSON object into a CacheKeyModel with the cache key string, key type, group key, height
 * and width. The parser walks the object's fields until END_OBJECT, dispatching on each field
 * name's hash and handing the expected name to the read helper. After each field it skips any
 * nested children. Fields not in the switch are ignored, and missing fields stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ImageCacheKeyParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * The shared instance comes from the int constructor; both constructors are empty.
     */
    public static final ImageCacheKeyParser INSTANCE = new ImageCacheKeyParser(0);

    public ImageCacheKeyParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String cacheKeyString = null;
        // A value that is not an object is skipped entirely and yields null instead of a model.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String cacheKeyType = null;
        String groupKey = null;
        Integer height = null;
        Integer width = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The expected field name goes to each read helper along with the actual name, so the
            // hash alone does not pick the value.
            switch (fieldName.hashCode()) {
                case -1482658657:
                    groupKey = MapFactory.readString(jsonParser, "group_key", fieldName, groupKey);
                    break;
                case -1287413449:
                    cacheKeyType = MapFactory.readString(jsonParser, "cache_key_type", fieldName, cacheKeyType);
                    break;
                case -1221029593:
                    height = MapFactory.readInteger(jsonParser, height, "height", fieldName);
                    break;
                case -286923058:
                    cacheKeyString = MapFactory.readString(jsonParser, "cache_key_string", fieldName, cacheKeyString);
                    break;
                case 113126854:
                    width = MapFactory.readInteger(jsonParser, width, "width", fieldName);
                    break;
                default:
                    break;
            }
            // This skips whatever nested structure the current value holds, so an unknown object
            // or array does not derail the loop.
            jsonParser.skipChildren();
        }
        // The model's type name comes from a string table entry.
        String typeName = StringTable.get(963);
        CacheKeyModel cacheKey = new CacheKeyModel(typeName);
        cacheKey.cacheKeyString = cacheKeyString;
        cacheKey.cacheKeyType = cacheKeyType;
        cacheKey.groupKey = groupKey;
        cacheKey.height = height;
        cacheKey.width = width;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cacheKey;
    }

    public ImageCacheKeyParser(int i) {}
}
