/*
 * Streams one JSON object into a BaselTransformKeyframeImpl with a time, a curve and a nested
 * transform value, which TransformKeyframeValueParser parses. Fields that never appear stay null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselTransformKeyframeImpl;
import com.dalnera.api.schemas.BaselTransformKeyframeValueImpl;

import redex.$StoreFenceHelper;

public final class TransformKeyframeParser extends BaseJsonParser implements JsonParser3 {
    public static final TransformKeyframeParser INSTANCE = new TransformKeyframeParser(0);

    public TransformKeyframeParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and yields null.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        StringTransformer2 curve = null;
        BaselTransformKeyframeValueImpl value = null;
        Double timeMs = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // fieldIndex stays -1 for unmatched names, so no branch runs and skipChildren passes
            // the value by.
            int fieldIndex = -1;
            int hashCode = fieldName.hashCode();
            // The hash chooses the index. "value" and "curve" are also compared by equals, while
            // index 0 is set on the hash alone and parseDoubleIfKey is given "time_ms" to compare
            // with the name.
            if (hashCode != -1313927080) {
                if (hashCode != 95027439) {
                    if (hashCode == 111972721 && fieldName.equals("value")) {
                        fieldIndex = 1;
                    }
                } else if (fieldName.equals("curve")) {
                    fieldIndex = 2;
                }
            } else {
                fieldIndex = 0;
            }
            if (fieldIndex == 0) {
                timeMs = ParcelNumberReader.parseDoubleIfKey(parser, timeMs, "time_ms", fieldName);
            } else if (fieldIndex == 1) {
                // A JSON null gives a null value without calling TransformKeyframeValueParser;
                // anything else is handed to its shared instance.
                value = parser.currentToken() == JsonToken.VALUE_NULL ? null : (BaselTransformKeyframeValueImpl) TransformKeyframeValueParser.INSTANCE.parseFromJsonParser(parser);
            } else if (fieldIndex == 2) {
                // The curve comes from StringTransformer2.fromString, applied to the current
                // token's text.
                curve = StringTransformer2.fromString(parser.getText());
            }
            parser.skipChildren();
        }
        BaselTransformKeyframeImpl baselTransformKeyframeImpl = new BaselTransformKeyframeImpl("XDTBaselTransformKeyframe");
        baselTransformKeyframeImpl.curve = curve;
        baselTransformKeyframeImpl.timeMs = timeMs;
        baselTransformKeyframeImpl.value = value;
        // The volatile write publishes the three field stores to threads that later read that
        // volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselTransformKeyframeImpl;
    }

    public TransformKeyframeParser(int i) {
    }
}
