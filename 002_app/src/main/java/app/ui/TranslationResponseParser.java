/*
 * Reads one JSON object into a TranslationResponseImpl with id, text, sourceText and translation
 * strings, returning null for non-object input. Field names are dispatched by hashCode, and each
 * value starts null and keeps the last value its reader returns.
 */
package app.ui;

import X._2fs;

import redex.$StoreFenceHelper;

public final class TranslationResponseParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TranslationResponseParser INSTANCE = new TranslationResponseParser(0);

    public TranslationResponseParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.readToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (jsonParser.nextToken() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            int hashCode = readFieldName.hashCode();
            // The nested checks branch on four hash values; two expected names come from
            // StringLookupTable.lookupString with indexes 67 and 72, and their values land in text
            // and sourceText respectively.
            if (hashCode != -2044664632) {
                if (hashCode != -1840647503) {
                    if (hashCode != 3355) {
                        if (hashCode == 40918782) {
                            str2 = BaseJsonParser.parseStringField(jsonParser, StringLookupTable.lookupString(67), readFieldName, str2);
                        }
                    } else {
                        // The id value is read through ParcelListReader.pickIdOrDefault, which
                        // also receives the name and the current value.
                        str = ParcelListReader.pickIdOrDefault(jsonParser, readFieldName, str);
                    }
                } else {
                    str4 = BaseJsonParser.parseStringField(jsonParser, "translation", readFieldName, str4);
                }
            } else {
                str3 = BaseJsonParser.parseStringField(jsonParser, StringLookupTable.lookupString(72), readFieldName, str3);
            }
            // Skips whatever nested value the field left unread before the next name is read.
            jsonParser.skipChildren();
        }
        TranslationResponseImpl translationResponseImpl = new TranslationResponseImpl("XDTIGTranslationResponse");
        translationResponseImpl.id = str;
        translationResponseImpl.text = str2;
        translationResponseImpl.sourceText = str3;
        translationResponseImpl.translation = str4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return translationResponseImpl;
    }

    public TranslationResponseParser(int i) {
    }
}
