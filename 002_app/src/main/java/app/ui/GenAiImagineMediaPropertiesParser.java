/*
 * Converts the generative image media properties model to and from JSON. serialize writes only the
 * fields that are set. unsafeParseFromJson reads an object field by field into a fresh model whose
 * fields all start as null, so any absent key stays null. Both directions use the same six keys,
 * one of them taken from the string table.
 */
package app.ui;

import com.dalnera.direct.model.genai.GenAiImagineMediaProperties;

public final class GenAiImagineMediaPropertiesParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * This shared instance is built with the int constructor; neither constructor sets up any
     * state.
     */
    public static final GenAiImagineMediaPropertiesParser INSTANCE = new GenAiImagineMediaPropertiesParser(0);

    public GenAiImagineMediaPropertiesParser() {}

    public static final void serialize(JsonWriter2 jsonWriter, GenAiImagineMediaProperties genAiImagineMediaProperties) {
        // A null model produces no output at all, not even a JSON null.
        if (genAiImagineMediaProperties == null) {
        } else {
            jsonWriter.writeStartObject();
            String str = genAiImagineMediaProperties.mediaId;
            if (str != null) {
                jsonWriter.writeStringField("media_id", str);
            }
            String str2 = genAiImagineMediaProperties.imagineMediaId;
            if (str2 != null) {
                jsonWriter.writeStringField("imagine_media_id", str2);
            }
            Boolean booleanA = genAiImagineMediaProperties.editable;
            if (booleanA != null) {
                jsonWriter.writeBooleanField("editable", booleanA);
            }
            Boolean booleanB = genAiImagineMediaProperties.animatable;
            if (booleanB != null) {
                jsonWriter.writeBooleanField("animatable", booleanB);
            }
            String str4 = genAiImagineMediaProperties.imageSource;
            if (str4 != null) {
                jsonWriter.writeStringField("image_source", str4);
            }
            String str5 = genAiImagineMediaProperties.extraValue;
            if (str5 != null) {
                // The key for extraValue comes from the string table, and parsing compares against
                // the same lookup, so both sides stay matched if that entry changes.
                String string = StringTable.getString(48);
                jsonWriter.writeStringField(string, str5);
            }
            jsonWriter.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String stringValue;
        NullChecks.checkNotNull(jsonParser);
        // The fields are cleared explicitly after construction, so a missing key reads back as
        // null.
        GenAiImagineMediaProperties anon = new GenAiImagineMediaProperties(0);
        anon.mediaId = null;
        anon.imagineMediaId = null;
        anon.editable = null;
        anon.animatable = null;
        anon.imageSource = null;
        anon.extraValue = null;
        // Anything other than an object, such as an array or a scalar, is skipped whole and yields
        // null rather than an exception.
        if (jsonParser.currentToken() != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName2 = JsonFieldReader.readFieldName(jsonParser);
            // The hash picks a case and equals confirms the name, since different names can share
            // a hash; an unknown or colliding name does nothing here and its value is skipped
            // below.
            switch (fieldName2.hashCode()) {
                case -1513030113:
                    if (!fieldName2.equals("imagine_media_id")) {
                        break;
                    }
                    stringValue = JsonFieldReader.readStringValue(jsonParser);
                    // A null result leaves the earlier value in place, so with a repeated key the
                    // last non-null string wins.
                    if (stringValue != null) {
                        anon.imagineMediaId = stringValue;
                    }
                    break;
                case -900774058:
                    if (!fieldName2.equals("media_id")) {
                        break;
                    }
                    stringValue = JsonFieldReader.readStringValue(jsonParser);
                    if (stringValue != null) {
                        anon.mediaId = stringValue;
                    }
                    break;
                case 313819486:
                    if (!fieldName2.equals("animatable")) {
                        break;
                    }
                    // Boolean fields take whatever getBooleanValue returns, with no null guard,
                    // unlike the string fields.
                    anon.animatable = ModelHelpers.getBooleanValue(jsonParser);
                    break;
                case 745574271:
                    if (!fieldName2.equals("image_source")) {
                        break;
                    }
                    stringValue = JsonFieldReader.readStringValue(jsonParser);
                    if (stringValue != null) {
                        anon.imageSource = stringValue;
                    }
                    break;
                case 1602416228:
                    if (!fieldName2.equals("editable")) {
                        break;
                    }
                    anon.editable = ModelHelpers.getBooleanValue(jsonParser);
                    break;
                case 1847552473:
                    if (!fieldName2.equals(StringTable.getString(48))) {
                        break;
                    }
                    stringValue = JsonFieldReader.readStringValue(jsonParser);
                    if (stringValue != null) {
                        anon.extraValue = stringValue;
                    }
                    break;
                default:
                    break;
            }
            // This runs after every field, so a value the switch did not consume, such as a nested
            // object under an unknown key, is passed over before the next nextToken call.
            jsonParser.skipChildren();
        }
        return anon;
    }

    public GenAiImagineMediaPropertiesParser(int i) {}
}
