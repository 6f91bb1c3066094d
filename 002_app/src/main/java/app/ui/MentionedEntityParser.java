/*
 * Converts a mention entry, made of two string ids, an offset, a length and an integer type, to
 * and from JSON. serialize always writes all five keys. unsafeParseFromJson starts from empty
 * strings and zeros, so absent keys keep those defaults. The type key is read from the string
 * table on both sides.
 */
package app.ui;

import com.dalnera.direct.model.mentions.MentionedEntity;

public final class MentionedEntityParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MentionedEntityParser INSTANCE = new MentionedEntityParser(0);

    public MentionedEntityParser() {}

    public static final void serialize(JsonWriter2 jsonWriter, MentionedEntity mentionedEntity) {
        // mentionedEntity must be non-null; every field is written whatever its value, so the
        // output always carries the same five keys.
        jsonWriter.writeStartObject();
        jsonWriter.writeStringField("fbid", mentionedEntity.fbid);
        jsonWriter.writeIntField("offset", mentionedEntity.offset);
        jsonWriter.writeIntField("length", mentionedEntity.length);
        String string = StringTable.getString(103);
        jsonWriter.writeIntField(string, mentionedEntity.type);
        jsonWriter.writeStringField("igid", mentionedEntity.igid);
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String fieldName;
        NullChecks.checkNotNullParameter(jsonParser, 0);
        // With these defaults, {} parses to fbid "", igid "", offset 0, length 0 and type 0.
        MentionedEntity mentionedEntity = new MentionedEntity(0);
        mentionedEntity.fbid = "";
        mentionedEntity.offset = 0;
        mentionedEntity.length = 0;
        mentionedEntity.type = 0;
        mentionedEntity.igid = "";
        // A non-object token is skipped whole and returns null.
        if (jsonParser.currentToken() != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The hash and then equals select the field; an unmatched name leaves the entity
            // untouched, and its value is skipped after the switch.
            switch (fieldName.hashCode()) {
                case -1106363674:
                    if (!fieldName.equals("length")) {
                        break;
                    }
                    // The int fields take getIntValue directly, so for a repeated key the last one
                    // wins.
                    mentionedEntity.length = jsonParser.getIntValue();
                    break;
                case -1019779949:
                    if (!fieldName.equals("offset")) {
                        break;
                    }
                    mentionedEntity.offset = jsonParser.getIntValue();
                    break;
                case 3136215:
                    if (!fieldName.equals("fbid")) {
                        break;
                    }
                    mentionedEntity.fbid = ModelHelpers.getStringValue(jsonParser);
                    break;
                case 3230393:
                    if (!fieldName.equals("igid")) {
                        break;
                    }
                    mentionedEntity.igid = ModelHelpers.getStringValue(jsonParser);
                    break;
                case 1110565164:
                    if (!fieldName.equals(StringTable.getString(103))) {
                        break;
                    }
                    mentionedEntity.type = jsonParser.getIntValue();
                    break;
                default:
                    break;
            }
            jsonParser.skipChildren();
        }
        return mentionedEntity;
    }

    public MentionedEntityParser(int i) {}
}
