/*
 * Turns one JSON object into a CaptionsTranslationUrls that holds an "original" text and a
 * "translated" list, with each list entry parsed by TranslatedUrlParser. Fields may come in any
 * order and unknown ones are skipped. No field is required, so an empty object yields a result
 * with both fields null.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class CaptionStickerUrlsInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final CaptionStickerUrlsInfoParser INSTANCE = new CaptionStickerUrlsInfoParser(0);

    public CaptionStickerUrlsInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        ArrayList arrayList;
        // Any value other than an object is stepped over and yields null rather than an error.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        ArrayList arrayList2 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("original".equals(fieldName)) {
                str = JsonFieldReader.readNullableText(jsonParser2);
            } else if ("translated".equals(fieldName)) {
                // A "translated" value that is not an array leaves the list null. JSON null items
                // inside an array are dropped, so an array holding one null and one object gives a
                // one-entry list.
                if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                    arrayList = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseItemInto(jsonParser2, TranslatedUrlParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
                arrayList2 = arrayList;
            }
            // Steps past any nested value the branch above did not consume, so the loop stays on
            // field-name tokens.
            jsonParser2.skipChildren();
        }
        CaptionsTranslationUrls captionsTranslationUrls = new CaptionsTranslationUrls("XDTCaptionStickerUrlsInfoResolved");
        captionsTranslationUrls.original = str;
        captionsTranslationUrls.translated = arrayList2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return captionsTranslationUrls;
    }

    public CaptionStickerUrlsInfoParser(int i) {
    }
}
