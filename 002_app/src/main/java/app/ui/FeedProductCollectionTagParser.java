/*
 * Reads one JSON object into a FeedProductCollectionTag. Values are first gathered into a map
 * under camelCase keys, in whatever order they arrive, and unknown names are logged and skipped.
 * After the closing brace, each entry is type-checked and copied onto a new model, with an empty
 * collectionId and a false isAutoTagged standing in for missing values.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedProductCollectionTagParser implements JsonModelParser {

    public static final FeedProductCollectionTagParser INSTANCE = new FeedProductCollectionTagParser();

    @Override
    public final Object parseFromJson(JsonParser2 jacksonParser) throws IOException {
        AbstractMap hashMap;
        String fieldName;
        // Input not positioned at an opening brace is rejected by the IOException at the end.
        if (CollectionUtils4.getTokenType(jacksonParser) == JsonToken.START_OBJECT) {
            hashMap = CollectionUtils4.newMap();
            while (jacksonParser.nextToken() != JsonToken.END_OBJECT) {
                fieldName = JsonFieldReader.readFieldName(jacksonParser);
                // Names are matched by hash first and then by equals, so a different name with a
                // colliding hash still falls through to the warning.
                int hashCode = fieldName.hashCode();
                if (hashCode != -821242276) {
                    if (hashCode != 1060506683) {
                        if (hashCode != 1518770791 || !fieldName.equals("is_auto_tagged")) {
                            Logger9.warn("FeedProductCollectionTagJsonHelper", ClassUtils.fieldMessage(fieldName));
                        } else {
                            hashMap.put("isAutoTagged", ModelHelpers.getBooleanValue(jacksonParser));
                        }
                    } else if (!fieldName.equals(StringTable3.lookupString(52))) {
                        Logger9.warn("FeedProductCollectionTagJsonHelper", ClassUtils.fieldMessage(fieldName));
                    } else {
                        hashMap.put("collectionType", MediaHelpers2.readNullableValue(jacksonParser));
                    }
                } else if (!fieldName.equals("collection_id")) {
                    Logger9.warn("FeedProductCollectionTagJsonHelper", ClassUtils.fieldMessage(fieldName));
                } else {
                    // A JSON null leaves collectionId absent, so it ends up as the empty string; a
                    // repeated key with a non-null value overwrites the earlier one.
                    if (jacksonParser.currentToken() != JsonToken.VALUE_NULL) {
                        Object readValue = jacksonParser.readValue();
                        if (readValue != null) {
                            hashMap.put("collectionId", readValue);
                        }
                    }
                }
                // Runs after every field, known or not, so a nested object or array value is
                // passed over before the next name is read.
                jacksonParser.skipChildren();
            }
            Object collectionIdValue = hashMap.get("collectionId");
            String collectionId;
            if (collectionIdValue instanceof String) {
                collectionId = (String) collectionIdValue;
            } else {
                collectionId = null;
            }
            Object collectionTypeValue = hashMap.get("collectionType");
            // A value of the wrong type is treated like a missing one.
            if (!(collectionTypeValue instanceof String)) {
                collectionTypeValue = null;
            }
            String collectionType = (String) collectionTypeValue;
            Object isAutoTaggedValue = hashMap.get("isAutoTagged");
            if (!(isAutoTaggedValue instanceof Boolean)) {
                isAutoTaggedValue = null;
            }
            Boolean bool = (Boolean) isAutoTaggedValue;
            FeedProductCollectionTag jacksonModel = new FeedProductCollectionTag();
            if (collectionId == null) {
                collectionId = "";
            }
            jacksonModel.collectionId = collectionId;
            jacksonModel.collectionType = collectionType;
            boolean isAutoTagged = false;
            if (bool != null) {
                isAutoTagged = bool;
            }
            jacksonModel.isAutoTagged = isAutoTagged;
            // The volatile write comes after the plain field stores, which orders them before it
            // under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return jacksonModel;
        }
        throw ObjectHelpers.newIOException("JSON string for FeedProductCollectionTag should start with a left brace");
    }
}
