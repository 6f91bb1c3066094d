/*
 * Reads a JSON object into an RmsRegion with start_ms, end_ms and rms, all required. Each field
 * name is first sorted by its hash code and then handed to a reader together with the key its
 * branch expects; names that match no branch are passed over. The result is built only when the
 * object closes with all three values set, and non-object input gives null.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$RmsRegion;

import redex.$StoreFenceHelper;

public final class RmsRegionParser extends BaseJsonParser implements JsonParser3 {
    public static final RmsRegionParser INSTANCE = new RmsRegionParser(0);

    public RmsRegionParser() {}

    public RmsRegionParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        // nonNull2 receives start_ms, nonNull receives end_ms and nonNull3 receives rms; each
        // stays null until its field is read.
        Integer nonNull;
        Integer nonNull2;
        Number nonNull3;
        nonNull2 = null;
        nonNull = null;
        nonNull3 = null;
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (true) {
                // Validation happens at END_OBJECT: start_ms is checked first, then end_ms, then
                // rms, and the first missing one is the one named.
                if (jsonParser.nextToken() == JsonToken.END_OBJECT) {
                    if (nonNull2 != null) {
                        if (nonNull != null) {
                            if (nonNull3 != null) {
                                AudioAnalysisMetadata$RmsRegion region = new AudioAnalysisMetadata$RmsRegion();
                                region.startMs = nonNull2.intValue();
                                region.endMs = nonNull.intValue();
                                region.rms = nonNull3.floatValue();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return region;
                            }
                            
                            JsonFieldReader.throwMissingField("rms", "AudioAnalysisMetadata.RmsRegion");
                        } else {
                            JsonFieldReader.throwMissingField("end_ms", "AudioAnalysisMetadata.RmsRegion");
                        }
                    } else {
                        JsonFieldReader.throwMissingField("start_ms", "AudioAnalysisMetadata.RmsRegion");
                    }
                    // Every missing-field branch reaches this throw, so the parse never returns a
                    // partial region.
                    throw ExceptionFactory.createAndThrow();
                }
                
                // Field names are matched by their hash codes first
                String fieldName = JsonFieldReader.nextFieldName(jsonParser);
                int hash = fieldName.hashCode();
                if (hash != -1298761846) {
                    if (hash != 113048) {
                        if (hash == 1316797091) {
                            nonNull2 = ViewHelpers2.parseIntegerIfKey(jsonParser, nonNull2, "start_ms", fieldName);
                        }
                    } else if (fieldName.equals("rms")) {
                        nonNull3 = (float) jsonParser.getValueAsDouble();
                    }
                } else {
                    nonNull = BaseJsonParser.readIntegerField(jsonParser, nonNull, "end_ms", fieldName);
                }
                jsonParser.skipChildren();
            }
        }
    }
}
