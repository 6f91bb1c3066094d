/*
 * Reads a JSON object into a SpeechRegion with start_ms and end_ms, both required. start_ms is
 * read directly, and every other name is offered to a reader along with end_ms. Input that is not
 * an object gives null, and a missing field ends the parse in an exception.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$SpeechRegion;

import redex.$StoreFenceHelper;

public final class SpeechRegionParser extends BaseJsonParser implements JsonParser3 {
    public static final SpeechRegionParser INSTANCE = new SpeechRegionParser(0);

    public SpeechRegionParser() {}

    public SpeechRegionParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        Integer value;
        Number nonNull;
        nonNull = null;
        value = null;
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.nextFieldName(jsonParser);
                if ("start_ms".equals(fieldName)) {
                    // getIntegerValue reads this field; a later start_ms in the same object
                    // replaces the earlier value.
                    nonNull = ModelHelpers.getIntegerValue(jsonParser);
                } else {
                    // "end_ms"
                    value = ViewHelpers2.parseIntegerIfKey(jsonParser, value, fieldName, "end_ms");
                }
                jsonParser.skipChildren();
            }
            
            // start_ms is checked before end_ms, so when both are absent only start_ms is named.
            if (nonNull != null) {
                if (value != null) {
                    AudioAnalysisMetadata$SpeechRegion region = new AudioAnalysisMetadata$SpeechRegion();
                    // Both unboxings are safe, because each value was checked for null just above.
                    region.startMs = nonNull.intValue();
                    region.endMs = value.intValue();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return region;
                }
                JsonFieldReader.throwMissingField("end_ms", "AudioAnalysisMetadata.SpeechRegion");
                throw ExceptionFactory.createAndThrow();
            } else {
                JsonFieldReader.throwMissingField("start_ms", "AudioAnalysisMetadata.SpeechRegion");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
