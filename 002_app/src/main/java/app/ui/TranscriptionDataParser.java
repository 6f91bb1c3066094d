/*
 * Reads a JSON object into TranscriptionData with a status and a token list, neither of them
 * required. Each non-null element of tokens is parsed by TranscriptionTokenParser, and status
 * strings go through LoadStateConverter. Non-object input gives null.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$TranscriptionData;

import java.util.ArrayList;

public final class TranscriptionDataParser extends BaseJsonParser implements JsonParser3 {
    public static final TranscriptionDataParser INSTANCE = new TranscriptionDataParser(0);

    public TranscriptionDataParser() {}

    public TranscriptionDataParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Integer i = null;
        ArrayList list = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            if ("tokens".equals(fieldName)) {
                // A tokens value that is not an array leaves the list null; null elements inside
                // an array are skipped.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    list = CollectionUtils4.newArrayList();
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(jsonParser, TranscriptionTokenParser.INSTANCE, list);
                        }
                    }
                } else {
                    list = null;
                }
            } else if ("status".equals(fieldName)) {
                String loadStateStr = JsonFieldReader.readNullableString(jsonParser);
                // Reset before the try, so a status that fails to parse does not keep an earlier
                // value.
                i = null;
                try {
                    if (loadStateStr != null) {
                        i = LoadStateConverter.parseLoadState(loadStateStr);
                    } else {
                        i = null;
                    }
                } catch (IllegalArgumentException unused) {
                    // An unknown status falls back to the default below
                }
            }
            jsonParser.skipChildren();
        }
        
        // A missing, null or unparsable status falls back to Constants2.defaultStatus; a status
        // string the converter rejects with IllegalArgumentException ends here as the default.
        Integer status = i == null ? Constants2.defaultStatus : i;
        return new AudioAnalysisMetadata$TranscriptionData(status, list);
    }
}
