/*
 * Parses one JSON object into a BlockSlotModel with application and source strings, two indexes
 * and a reels flag. Each field name is matched through a hash switch, and the value is staged in a
 * map under a camelCase key. Names it does not know are logged and their values skipped. After the
 * closing brace, each key is read back with a type check and a default, and the model is filled in
 * one pass, so the order of fields in the JSON does not matter.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class BlockSlotJsonParser implements JsonModelParser {

    public static final BlockSlotJsonParser INSTANCE;

    static {
        BlockSlotJsonParser parser = new BlockSlotJsonParser();
        INSTANCE = parser;
    }

    @Override
    public final Object parse(JsonParser2 parser) throws IOException {
        // The parser must already sit on the opening brace; any other token makes the method throw
        // an IOException before any map is made.
        if (CollectionUtils4.getToken(parser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for BlockSlot should start with a left brace");
        }
        // Values are staged here and turned into the model only after the whole object is read; a
        // repeated JSON field overwrites the earlier entry.
        AbstractMap fields = CollectionUtils4.newLinkedHashMap();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The hash only narrows the candidates, and each case still compares the full string,
            // so a different name with the same hash is logged as unknown rather than stored.
            switch (fieldName.hashCode()) {
                case -1762706279:
                    if (fieldName.equals("takes_only_reels")) {
                        Object value = ModelHelpers.getBooleanValue(parser);
                        fields.put("takesOnlyReels", value);
                        break;
                    }
                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -1698410561:
                    if (fieldName.equals("source_id")) {
                        // An explicit JSON null, or a value with no string form, leaves sourceId
                        // unset, so it later falls back to the empty string.
                        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            String value = parser.getValueAsString();
                            if (value != null) {
                                fields.put("sourceId", value);
                            }
                        }
                        break;
                    }

                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -1287148950:
                    // The expected name comes from a shared lookup table rather than a literal; a
                    // match stores the value as applicationId.
                    if (fieldName.equals(StringLookupTable.lookupString(38))) {
                        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            String value = parser.getValueAsString();
                            if (value != null) {
                                fields.put("applicationId", value);
                            }
                        }
                        break;
                    }

                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -598835761:
                    if (fieldName.equals(SharedStringTable.getString(164))) {
                        Object value = ModelHelpers.getIntegerValue(parser);
                        fields.put("elementIndex", value);
                        break;
                    }

                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -84625186:
                    if (fieldName.equals("source_type")) {
                        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            String value = parser.getValueAsString();
                            if (value != null) {
                                fields.put("sourceType", value);
                            }
                        }
                        break;
                    }

                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case 1587839683:
                    if (fieldName.equals("asset_index")) {
                        Object value = ModelHelpers.getIntegerValue(parser);
                        fields.put("assetIndex", value);
                        break;
                    }

                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                default:
                    // Unrecognised names are only logged under the BlockSlotJsonHelper tag; their
                    // value is discarded by the skip below.
                    SubSequence.d("BlockSlotJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
            }

            // Skips any nested object or array the case did not consume, so the loop's next token
            // is the following field name or the closing brace.
            parser.skipChildren();
        }

        // Each key is read back with a type check, so a missing or wrongly typed entry falls to a
        // default instead of failing a cast; applicationId and sourceType default to the empty
        // string.
        Object applicationIdValue = fields.get("applicationId");
        String applicationId;
        if (applicationIdValue instanceof String) {
            applicationId = (String) applicationIdValue;
        } else {
            applicationId = "";
        }

        Object sourceTypeValue = fields.get("sourceType");
        String sourceType;
        if (sourceTypeValue instanceof String) {
            sourceType = (String) sourceTypeValue;
        } else {
            sourceType = "";
        }

        String sourceId = ViewHelpers.getStringFromMapOr("sourceId", "", fields);

        int assetIndex = HashUtils3.intValueOrZero(CanvasDrawUtils2.getIntFromMap("assetIndex", fields));

        // elementIndex is the only field here with a non-zero fallback: an object with no Integer
        // under that key yields elementIndex -1.
        Object elementIndexValue = fields.get("elementIndex");
        int elementIndex;
        if (elementIndexValue instanceof Integer) {
            elementIndex = ((Number) elementIndexValue).intValue();
        } else {
            elementIndex = -1;
        }

        boolean takesOnlyReels = ViewHelpers.getBooleanFromMap("takesOnlyReels", fields);
        BlockSlotModel model = new BlockSlotModel();
        model.applicationId = applicationId;
        model.sourceType = sourceType;
        model.sourceId = sourceId;
        model.assetIndex = assetIndex;
        model.elementIndex = elementIndex;
        model.takesOnlyReels = takesOnlyReels;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
