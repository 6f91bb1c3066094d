/*
 * Reads a JSON object whose one required field, suggested_amount, becomes the suggestedAmount of a
 * NoiseData. Other fields are passed over, and non-object input gives null.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$NoiseData;

import redex.$StoreFenceHelper;

public final class NoiseDataParser extends BaseJsonParser implements JsonParser3 {
    public static final NoiseDataParser INSTANCE = new NoiseDataParser(0);

    public NoiseDataParser() {}

    public NoiseDataParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        Number nonNull;
        nonNull = null;
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                if (JsonFieldReaders.isNextFieldNamed(jsonParser, "suggested_amount")) {
                    // The double is narrowed to float, so 0.1 is stored as the nearest float
                    // value; a later duplicate key overwrites an earlier one.
                    nonNull = (float) jsonParser.getValueAsDouble();
                }
                jsonParser.skipChildren();
            }
            
            // Without the field the parse ends in an exception rather than giving a zero amount.
            if (nonNull == null) {
                JsonFieldReader.throwMissingField("suggested_amount", "AudioAnalysisMetadata.NoiseData");
                throw ExceptionFactory.createAndThrow();
            }
            
            float noiseValue = nonNull.floatValue();
            AudioAnalysisMetadata$NoiseData data = new AudioAnalysisMetadata$NoiseData();
            data.suggestedAmount = noiseValue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            
            return data;
        }
    }
}
