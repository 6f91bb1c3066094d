/*
 * Parses a JSON object into an IntentAwareAdsFormatInfoImpl carrying a format enum and a title
 * string. A value that is not an object is skipped and yields null, and fields that never appear
 * stay null.
 */
package app.ui;

import com.dalnera.api.schemas.IntentAwareAdsFormatInfoImpl;

import redex.$StoreFenceHelper;

public final class IntentAwareAdsFormatInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final IntentAwareAdsFormatInfoParser INSTANCE = new IntentAwareAdsFormatInfoParser(0);

    public IntentAwareAdsFormatInfoParser() {
    }

    public IntentAwareAdsFormatInfoParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        ParserToken currentToken = SharedUtils.currentToken(jsonParser2);
        ParserToken startObject = ParserToken.START_OBJECT;
        IntentAwareAdsFormat format = null;
        if (currentToken != startObject) {
            jsonParser2.skipChildren();
            return null;
        }
        String title = null;
        while (jsonParser2.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // An unrecognized format string falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead
            // of failing, and a repeated field keeps the last value read.
            if ("format".equals(readFieldName)) {
                format = (IntentAwareAdsFormat) LayoutInflaterUtils.parseEnumValue(jsonParser2.getValueAsString(), IntentAwareAdsFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                // Every other field is handed to parseStringField together with the expected name
                // "title" and the title read so far.
                title = LayoutInflaterUtils.parseStringField(jsonParser2, readFieldName, "title", title);
            }
            // Skips any nested object or array under the current field, so the next token read is
            // the following field name or the closing brace.
            jsonParser2.skipChildren();
        }
        IntentAwareAdsFormatInfoImpl intentAwareAdsFormatInfo = new IntentAwareAdsFormatInfoImpl("XDTIntentAwareAdsFormatInfo");
        intentAwareAdsFormatInfo.format = format;
        intentAwareAdsFormatInfo.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return intentAwareAdsFormatInfo;
    }
}
