/*
 * Converts ad client cache metadata to and from a JSON object with four optional fields. serialize
 * reads a ThemeAttributionIntf through its getters and writes only the values that are not null.
 * unsafeParseFromJson reads the object field by field into locals and then fills a new
 * AdClientCacheMetadataResponseImpl. Unknown fields are ignored and absent ones stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AdClientCacheMetadataSerializer extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance built through the int overload; both constructors have empty bodies, so
     * every instance behaves the same.
     */
    public static final AdClientCacheMetadataSerializer INSTANCE = new AdClientCacheMetadataSerializer(0);

    public AdClientCacheMetadataSerializer() {}

    /**
     * getName feeds "category", getScore feeds "storage_timestamp" as a double, getCount feeds
     * "ttl" as an int, and getUrl feeds the key from UrlKey; a count of 3.9 is written as 3.
     */
    public static final void serialize(JsonWriter2 jsonWriter2, ThemeAttributionIntf themeAttributionIntf) {
        jsonWriter2.writeStartObject();
        String name = themeAttributionIntf.getName();
        if (name != null) {
            jsonWriter2.writeStringField("category", name);
        }
        Number score = themeAttributionIntf.getScore();
        if (score != null) {
            jsonWriter2.writeDoubleField("storage_timestamp", score.doubleValue());
        }
        Number count = themeAttributionIntf.getCount();
        if (count != null) {
            jsonWriter2.writeIntField("ttl", count.intValue());
        }
        String url = themeAttributionIntf.getUrl();
        if (url != null) {
            jsonWriter2.writeStringField(UrlKey.get(), url);
        }
        jsonWriter2.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null instead of an error.
        if (ComposerUtils.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        Double d = null;
        Integer num = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The hash only picks a branch: each branch passes the expected key and the current
            // value to a helper, and the helper's result replaces the local.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -567162798) {
                if (hashCode != -265713450) {
                    if (hashCode != 115180) {
                        if (hashCode == 50511102) {
                            str = BaseJsonParser.parseStringField(jsonParser, "category", readFieldName, str);
                        }
                    } else {
                        num = BaseJsonParser.parseIntegerField(jsonParser, num, "ttl", readFieldName);
                    }
                } else {
                    str2 = BaseJsonParser.parseStringField(jsonParser, UrlKey.get(), readFieldName, str2);
                }
            } else {
                d = ParcelNumberReader.parseDoubleIfKey(jsonParser, d, "storage_timestamp", readFieldName);
            }
            // Runs after every field, matched or not, so a nested value is stepped over and the
            // next turn of the loop starts at a field name or the closing brace.
            jsonParser.skipChildren();
        }
        AdClientCacheMetadataResponseImpl adClientCacheMetadataResponseImpl = new AdClientCacheMetadataResponseImpl("XDTIGAdClientCacheMetadataResponse");
        adClientCacheMetadataResponseImpl.category = str;
        adClientCacheMetadataResponseImpl.storageTimestamp = d;
        adClientCacheMetadataResponseImpl.ttl = num;
        adClientCacheMetadataResponseImpl.url = str2;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return adClientCacheMetadataResponseImpl;
    }

    public AdClientCacheMetadataSerializer(int i) {}
}
