/*
 * Reads and writes one histogram item that holds an integer index and a double value. Parsing
 * fills a mutable XIGBaselInsightsHistogramItemV1Impl after the loop ends. Serialization writes
 * nothing when the model is null.
 */
package app.ui;

import com.dalnera.api.schemas.XIGBaselInsightsHistogramItemV1;
import com.dalnera.api.schemas.XIGBaselInsightsHistogramItemV1Impl;

import redex.$StoreFenceHelper;

public final class HistogramItemJson extends BaseJsonParser implements JsonParser3 {
    public static final HistogramItemJson INSTANCE = new HistogramItemJson(0);

    public HistogramItemJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // value is declared outside the object branch but is only assigned inside it.
        Double value = null;
        XIGBaselInsightsHistogramItemV1 parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            Integer checkedRangeType = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                // Names other than index and value fall through to skipChildren, so extra fields
                // are ignored.
                if ("index".equals(nextName)) {
                    // index
                    checkedRangeType = ModelHelpers.parseNullableInt(jsonParser);
                } else if ("value".equals(nextName)) {
                    // value
                    value = jsonParser.getNullableDouble();
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // The impl gets its type name as a string, and its fields are assigned directly only
            // after the whole object has been read.
            XIGBaselInsightsHistogramItemV1Impl parsedModel2 = new XIGBaselInsightsHistogramItemV1Impl("XIGBaselInsightsHistogramItemV1");
            parsedModel2.index = checkedRangeType;
            parsedModel2.value = value;
            // This static write comes after both field stores and before the model is returned;
            // keep it in that position.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parsedModel = parsedModel2;
        } else {
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    public static final void serialize(JsonWriter3 jsonGenerator, XIGBaselInsightsHistogramItemV1 model) {
        // A null model produces no output at all, not even an empty object.
        if (model != null) {
            // Start serialization
            jsonGenerator.writeStartObject();

            // serialize field "index"
            Number num = model.getIndex();
            if (num != null) {
                // getIndex and getValue return a Number, which is converted here with intValue and
                // doubleValue.
                jsonGenerator.writeIntField("index", num.intValue());
            }
            // serialize field "value"
            Number num2 = model.getValue();
            if (num2 != null) {
                jsonGenerator.writeDoubleField("value", num2.doubleValue());
            }

            // End serialization
            jsonGenerator.writeEndObject();
        }
    }

    public HistogramItemJson(int i) {}
}
