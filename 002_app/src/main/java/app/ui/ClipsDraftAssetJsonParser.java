/*
 * Reads one JSON object into a ClipsDraftAsset. Field values are collected into a temporary map
 * under camelCase keys, then read back with type checks and passed to the ClipsDraftAsset
 * constructor. uuid, fallbackFilepath and state get defaults when missing, while managedFilename,
 * createdAt and size stay null.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.UUID;

public final class ClipsDraftAssetJsonParser implements JsonModelParser {
    public static final ClipsDraftAssetJsonParser INSTANCE = new ClipsDraftAssetJsonParser();

    @Override
    public final Object parse(JsonParser jsonParser) throws IOException {
        String readFieldName;
        Object fieldValue;
        String objectFieldValue;
        // The parser must be on START_OBJECT; otherwise an IOException is thrown before anything
        // is read.
        if (CommonUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for ClipsDraftAsset should start with a left brace");
        }
        AbstractMap fieldMapWithCapacity = CommonUtils.newMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            readFieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (readFieldName.hashCode()) {
                case -1890884514:
                    if (readFieldName.equals("fallback_filepath")) {
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL && (objectFieldValue = jsonParser.getText()) != null) {
                            fieldMapWithCapacity.put("fallbackFilepath", objectFieldValue);
                        }
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -1590782297:
                    if (readFieldName.equals("managed_filename")) {
                        // The value read by readNullableValue survives the later type check only
                        // if it is a String.
                        fieldMapWithCapacity.put("managedFilename", MediaHelpers.readNullableValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 3530753:
                    if (readFieldName.equals("size")) {
                        // A JSON null skips the field and leaves size null; any other token is
                        // read with getLongValue and stored through ModelHelpers.putLong.
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            ModelHelpers.putLong("size", fieldMapWithCapacity, jsonParser.getLongValue());
                        }
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 3601339:
                    if (readFieldName.equals("uuid")) {
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL && (objectFieldValue = jsonParser.getText()) != null) {
                            fieldMapWithCapacity.put("uuid", objectFieldValue);
                        }
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 109757585:
                    if (readFieldName.equals("state")) {
                        // The text is looked up in DraftAssetState.BY_NAME; an unknown name, like
                        // a null, stores nothing, so state later falls back to FALLBACK_ONLY.
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL && (objectFieldValue = jsonParser.getText()) != null && (fieldValue = DraftAssetState.BY_NAME.get(objectFieldValue)) != null) {
                            fieldMapWithCapacity.put("state", fieldValue);
                        }
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 1369680106:
                    if (readFieldName.equals("created_at")) {
                        fieldMapWithCapacity.put("createdAt", LayoutInflaterUtils.readLongValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                default:
                    LogHelper.warn("ClipsDraftAssetJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
            }
            // Called after every field, whichever branch ran.
            jsonParser.skipChildren();
        }
        UUID.randomUUID().toString();
        fieldValue = fieldMapWithCapacity.get("uuid");
        if (!(fieldValue instanceof String)) {
            fieldValue = null;
        }
        String str = (String) fieldValue;
        if (str == null) {
            // A missing uuid gets a fresh one from CommonUtils.generateUuid, so parsing the same
            // uuid-less JSON twice yields two assets with different ids.
            str = CommonUtils.generateUuid();
        }
        fieldValue = fieldMapWithCapacity.get("fallbackFilepath");
        if (!(fieldValue instanceof String)) {
            fieldValue = null;
        }
        String str2 = (String) fieldValue;
        if (str2 == null) {
            // A missing fallbackFilepath becomes "" and is never passed on as null.
            str2 = "";
        }
        fieldValue = fieldMapWithCapacity.get("managedFilename");
        if (!(fieldValue instanceof String)) {
            fieldValue = null;
        }
        String str3 = (String) fieldValue;
        fieldValue = fieldMapWithCapacity.get("createdAt");
        // createdAt and size are kept only as Long values; a missing or differently typed value
        // stays null and is passed on as null.
        if (!(fieldValue instanceof Long)) {
            fieldValue = null;
        }
        Long l2 = (Long) fieldValue;
        fieldValue = fieldMapWithCapacity.get("size");
        if (!(fieldValue instanceof Long)) {
            fieldValue = null;
        }
        Long l3 = (Long) fieldValue;
        fieldValue = fieldMapWithCapacity.get("state");
        if (!(fieldValue instanceof DraftAssetState)) {
            fieldValue = null;
        }
        DraftAssetState draftAssetState = (DraftAssetState) fieldValue;
        if (draftAssetState == null) {
            draftAssetState = DraftAssetState.FALLBACK_ONLY;
        }
        // The constructor takes state, createdAt, size, uuid, fallbackFilepath and managedFilename
        // in that order. Two of these arguments are Longs and three are Strings, so swapping two
        // of the same type would still compile but silently mix up the fields.
        return new ClipsDraftAsset(draftAssetState, l2, l3, str, str2, str3);
    }
}
