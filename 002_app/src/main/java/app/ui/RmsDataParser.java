/*
 * Reads a JSON object into an RmsData with an rms level and an optional list of regions, none of
 * it required. Each non-null element of rms_regions is parsed by RmsRegionParser and added to the
 * list. Non-object input gives null.
 */
package app.ui;

import com.dalnera.music.common.model.AudioAnalysisMetadata$RmsData;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class RmsDataParser extends BaseJsonParser implements JsonParser3 {
    public static final RmsDataParser INSTANCE = new RmsDataParser(0);

    public RmsDataParser() {}

    public RmsDataParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Number rmsValue = null;
        ArrayList list;

        list = null;
        if (CollectionUtils4.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.nextFieldName(jsonParser);
                if ("rms".equals(fieldName)) {
                    rmsValue = (float) jsonParser.getValueAsDouble();
                } else if ("rms_regions".equals(fieldName)) {
                    // An rms_regions value that is not an array leaves the list null rather than
                    // empty, while an empty array gives an empty list.
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        list = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            // Null elements are skipped, so an array holding null and one object
                            // yields a one-element list.
                            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(jsonParser, RmsRegionParser.INSTANCE, list);
                            }
                        }
                    } else {
                        list = null;
                    }
                }
                jsonParser.skipChildren();
            }
            
            // An absent rms becomes 0.0.
            float actualRmsValue = (rmsValue != null) ? rmsValue.floatValue() : 0.0F;
            
            AudioAnalysisMetadata$RmsData data = new AudioAnalysisMetadata$RmsData(0);
            data.rms = actualRmsValue;
            data.rmsRegions = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            
            return data;
        }
    }
}
