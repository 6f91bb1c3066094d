/*
 * Reads a JSON object into a TranscriptionToken of word, start_time_ms and end_time_ms, with no
 * field required. Names are sorted by hash code, and each branch gives its reader the key it
 * expects; unmatched names are passed over. Missing values get defaults instead of errors, and
 * non-object input gives null.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$TranscriptionToken;

public final class TranscriptionTokenParser extends BaseJsonParser implements JsonParser3 {
    public static final TranscriptionTokenParser INSTANCE = new TranscriptionTokenParser(0);

    public TranscriptionTokenParser() {}

    public TranscriptionTokenParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // i collects start_time_ms and concat collects end_time_ms; both stay null until read.
        Integer i;
        Integer concat;
        i = null;
        concat = null;
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            String value = null;

            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                // Field names are matched by their hash codes first
                String fieldName = JsonFieldReader.nextFieldName(jsonParser);
                int hash = fieldName.hashCode();
                if (hash != -557632268) {
                    if (hash != 3655434) {
                        if (hash == 1106770299) {
                            i = BaseJsonParser.readIntegerField(jsonParser, i, "start_time_ms", fieldName);
                        }
                    } else {
                        value = LayoutInflaterUtils.readStringIfKey(jsonParser, "word", fieldName, value);
                    }
                } else {
                    concat = BaseJsonParser.readIntegerField(jsonParser, concat, "end_time_ms", fieldName);
                }
                jsonParser.skipChildren();
            }

            // An absent word becomes the empty string and absent times become 0, so an empty
            // object gives a token with an empty word and times of 0 and 0.
            if (value == null) {
                value = "";
            }
            
            int startTimeMs = (i != null) ? i.intValue() : 0;
            int endTimeMs = (concat != null) ? concat.intValue() : 0;
            
            return new AudioAnalysisMetadata$TranscriptionToken(value, startTimeMs, endTimeMs);
        }
    }
}
