/*
 * Writes and reads the JSON form of caption URL info: an optional "original" string and an
 * optional "translated" array of objects with "language" and "uri". writeCaptionUrls serializes a
 * CoverPhoto and emits only non-null values. unsafeParseFromJson reads the same shape into a
 * CaptionStickerUrlsInfo and hands each array element to TranslatedUrlParser.INSTANCE.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CaptionStickerUrlsParser extends BaseJsonParser implements JsonParser3 {
    public static final CaptionStickerUrlsParser INSTANCE = new CaptionStickerUrlsParser(0);

    public CaptionStickerUrlsParser() {}

    public static final void writeCaptionUrls(JsonWriter3 jg, CoverPhoto info) {
        jg.writeStartObject();
        String original = info.getOriginal();
        if (original != null) {
            jg.writeStringField("original", original);
        }
        List translated = info.getTranslated();
        // A null translated list leaves the key out entirely. Null elements inside the list are
        // skipped rather than written as JSON null, and writeEndArray below closes the array.
        if (translated != null) {
            Iterator it = AnalyticsSessionHelper.startArrayField(jg, "translated", translated);
            while (it.hasNext()) {
                TranslatedUrl element = (TranslatedUrl) it.next();
                if (element == null) {
                    continue;
                }
                jg.writeStartObject();
                String language = element.getLanguage();
                if (language != null) {
                    jg.writeStringField("language", language);
                }
                String uri = element.getUri();
                if (uri != null) {
                    jg.writeStringField("uri", uri);
                }
                jg.writeEndObject();
            }
            jg.writeEndArray();
        }
        jg.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        // Input that does not start with an object is skipped and yields null instead of a model.
        if (CollectionUtils4.firstToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        String original = null;
        ArrayList translated = null;
        // Only "original" and "translated" are read. Any other key falls through to the
        // skipChildren call at the bottom of the loop.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.currentFieldName(jp);
            if ("original".equals(fieldName)) {
                original = JsonFieldReader.readString(jp);
            } else if ("translated".equals(fieldName)) {
                JsonToken next = jp.getCurrentToken();
                // A translated value that is not an array, such as JSON null, sets the list to
                // null. For an array, null entries are dropped and each other element is parsed
                // and appended.
                if (next == JsonToken.START_ARRAY) {
                    ArrayList list = CollectionUtils4.newArrayList();
                    translated = list;
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.addParsedElement(jp, TranslatedUrlParser.INSTANCE, list);
                        }
                    }
                } else {
                    translated = null;
                }
            }
            // For an unread object or array value this skips the whole nested value, so the next
            // nextToken lands on the following field name.
            jp.skipChildren();
        }

        CaptionStickerUrlsInfo result = new CaptionStickerUrlsInfo("XDTCaptionStickerUrlsInfo");
        result.original = original;
        result.translated = translated;
        // Store fence before the model is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Used to build INSTANCE; its argument is not stored.
     */
    public CaptionStickerUrlsParser(int ignored) {}
}
