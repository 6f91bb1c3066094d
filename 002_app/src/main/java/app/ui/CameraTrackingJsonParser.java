/*
 * Parses a camera tracking JSON object into a CameraTrackingModel. The model holds a mode,
 * settings, a tracked time range, per-sample boxes, keyframes, a first subject centre and
 * suppressed sample times. Field values are staged in a map keyed by camelCase names. Nested
 * objects are delegated to CameraTrackingSettingsJsonParser, CameraTrackingSampleJsonParser and
 * KeyframeDeserializer, while number arrays are read inline. After the closing brace, each entry
 * is type-checked and given a default, and the model is filled, so a missing field never blocks
 * parsing.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CameraTrackingJsonParser implements JsonModelParser {

    public static final CameraTrackingJsonParser INSTANCE;

    static {
        CameraTrackingJsonParser parser = new CameraTrackingJsonParser();
        INSTANCE = parser;
    }

    @Override
    public final Object parse(JsonParser2 parser) throws IOException {
        // This parser reads the current token through a different helper than the others; a start
        // other than a brace raises an IOException.
        if (LayoutInflaterUtils.getCurrentToken(parser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for CameraTracking should start with a left brace");
        }

        AbstractMap fields = CollectionUtils4.newLinkedHashMap();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Each case compares the full name after the hash match, so a colliding name is logged
            // as unknown instead of being stored.
            switch (fieldName.hashCode()) {
                case -1613231310:
                    if (fieldName.equals("tracked_source_start_ms")) {
                        Object value = ModelHelpers.getIntegerValue(parser);
                        fields.put("trackedSourceStartMs", value);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -1535844343:
                    // Each element is passed to ComposeUtils.addValue as a number; if the value is
                    // not an array, for example JSON null, an empty list is still stored under the
                    // key.
                    if (fieldName.equals("suppressed_sample_times_ms")) {
                        ArrayList times = CollectionUtils4.newArrayList();
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                ComposeUtils.addValue(times, parser.readNumberValue());
                            }
                        }

                        fields.put("suppressedSampleTimesMs", times);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case -1446666299:
                    if (fieldName.equals("keyframes")) {
                        ArrayList keyframes = CollectionUtils4.newArrayList();
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                // Each array element is parsed by KeyframeDeserializer and
                                // appended to keyframes in array order.
                                DrawingHelpers.addSerializedValue(parser, KeyframeDeserializer.INSTANCE, keyframes);
                            }
                        }

                        fields.put("keyframes", keyframes);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case 603615287:
                    if (fieldName.equals("first_subject_center")) {
                        ArrayList center = CollectionUtils4.newArrayList();
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                ArrayReadHelpers.readDoubleIntoCollection(parser, center);
                            }
                        }

                        fields.put("firstSubjectCenter", center);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;

                case 1434631203:
                    if (fieldName.equals("settings")) {
                        // The nested settings object is parsed by
                        // CameraTrackingSettingsJsonParser, which applies its own defaults for any
                        // flag the object lacks.
                        Object settings = JsonFieldReader.readModel(parser, CameraTrackingSettingsJsonParser.INSTANCE);
                        fields.put("settings", settings);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;

                case 1683660761:
                    if (fieldName.equals("tracked_source_end_ms")) {
                        Object value = ModelHelpers.getIntegerValue(parser);
                        fields.put("trackedSourceEndMs", value);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;

                case 1864843273:
                    if (fieldName.equals("samples")) {
                        ArrayList samples = CollectionUtils4.newArrayList();
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                DrawingHelpers.addSerializedValue(parser, CameraTrackingSampleJsonParser.INSTANCE, samples);
                            }
                        }

                        fields.put("samples", samples);
                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                case 3357091:
                    if (fieldName.equals("mode")) {
                        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            String key = parser.getValueAsString();
                            if (key != null) {
                                // A key missing from MODES_BY_KEY is dropped, so an unrecognised
                                // mode ends as CameraMode.UNKNOWN rather than failing the parse.
                                Object mode = CameraMode.MODES_BY_KEY.get(key);
                                if (mode != null) {
                                    fields.put("mode", mode);
                                }
                            }
                        }

                        break;
                    }

                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
                default:
                    SubSequence.d("CameraTrackingJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                    break;
            }

            // Skips any nested value a case left unread, so an unknown object or array field does
            // not derail the loop.
            parser.skipChildren();
        }

        Object modeValue = fields.get("mode");
        CameraMode mode;
        if (modeValue instanceof CameraMode) {
            mode = (CameraMode) modeValue;
        } else {
            mode = CameraMode.UNKNOWN;
        }

        Object settingsValue = fields.get("settings");
        CameraTrackingSettings settings;
        if (settingsValue instanceof CameraTrackingSettings) {
            settings = (CameraTrackingSettings) settingsValue;
        } else {
            // These defaults, scaleToFill and centerSubject true and blurCanvas false, match what
            // CameraTrackingSettingsJsonParser gives an empty object, so a missing settings field
            // and "settings": {} yield the same flags.
            settings = new CameraTrackingSettings();
            settings.scaleToFill = true;
            settings.centerSubject = true;
            settings.blurCanvas = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // The start and end times go through different map helpers; the end time passes 0 as its
        // explicit fallback.
        int trackedSourceStartMs = HashUtils3.intValueOrZero(CanvasDrawUtils2.getIntFromMap("trackedSourceStartMs", fields));

        int trackedSourceEndMs = ViewHelpers.getIntFromMapOr("trackedSourceEndMs", fields, 0);

        // Missing samples, keyframes and suppressed times fall back to the shared EmptyList2.EMPTY
        // instance rather than a new list.
        Object samplesValue = fields.get("samples");
        List samples;
        if (samplesValue instanceof List) {
            samples = (List) samplesValue;
        } else {
            samples = EmptyList2.EMPTY;
        }

        // firstSubjectCenter is the only list left null when the field is absent; a present
        // non-array value such as JSON null was stored as an empty list, so it arrives here as an
        // empty list, not null.
        Object centerValue = fields.get("firstSubjectCenter");
        List firstSubjectCenter;
        if (centerValue instanceof List) {
            firstSubjectCenter = (List) centerValue;
        } else {
            firstSubjectCenter = null;
        }

        // Keyframes are fetched through RenderUtils.getKeyframes rather than fields.get, and the
        // result is still type-checked before use.
        Object keyframesValue = RenderUtils.getKeyframes(fields);
        List keyframes;
        if (keyframesValue instanceof List) {
            keyframes = (List) keyframesValue;
        } else {
            keyframes = EmptyList2.EMPTY;
        }

        Object timesValue = fields.get("suppressedSampleTimesMs");
        List suppressedSampleTimesMs;
        if (timesValue instanceof List) {
            suppressedSampleTimesMs = (List) timesValue;
        } else {
            suppressedSampleTimesMs = EmptyList2.EMPTY;
        }

        CameraTrackingModel model = new CameraTrackingModel();
        model.mode = mode;
        model.settings = settings;
        model.trackedSourceStartMs = trackedSourceStartMs;
        model.trackedSourceEndMs = trackedSourceEndMs;
        model.samples = samples;
        model.firstSubjectCenter = firstSubjectCenter;
        model.keyframes = keyframes;
        model.suppressedSampleTimesMs = suppressedSampleTimesMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
