/*
 * Converts IgColorAdjustments to and from JSON. unsafeParseFromJson first fills a fresh
 * IgColorAdjustments with defaults, then walks the keys of one JSON object and overwrites only the
 * fields whose keys appear. writeColorAdjustments emits the same key names from an existing
 * object. Every key the writer emits is read back by the parser into the field it came from. The
 * contents of split_tone_tint are handled on the read side by SplitToneTintParser.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgSplitToneTint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class IgColorAdjustmentsParser extends BaseJsonParser implements JsonParser3 {

    public static final IgColorAdjustmentsParser INSTANCE = new IgColorAdjustmentsParser(0);

    public IgColorAdjustmentsParser() {
    }

    /**
     * Reads one JSON object, starting with the parser on its START_OBJECT token, and returns a
     * populated IgColorAdjustments. It stops with the parser on that object's END_OBJECT. If the
     * current token is anything else, it returns null after calling skipChildren.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Default curves: rgb_curve_point_0 becomes four copies of the same zero Float. Points 1
        // to 4 get lists built by MediaHelpers2.createFloatList from 64, 128, 191 and 255 in turn.
        // An object without those keys keeps these lists.
        Float zeroFloat = CoreUtils.zeroFloat();
        List zeroCurve = Arrays.asList(zeroFloat, zeroFloat, zeroFloat, zeroFloat);
        List redCurve = MediaHelpers2.createFloatList(64.0f);
        List greenCurve = MediaHelpers2.createFloatList(128.0f);
        List blueCurve = MediaHelpers2.createFloatList(191.0f);
        List alphaCurve = MediaHelpers2.createFloatList(255.0f);

        // All float fields start at 0 except A0H and A0C, which are set to 1.0 below. Both
        // booleans start false, and A0T, A0S and A0R start null. Example: input {"contrast": 0.5}
        // gives A0B = 0.5, A0H = A0C = 1.0, and every other field at these defaults.
        IgColorAdjustments result = new IgColorAdjustments(0);
        result.A01 = 0.0f;
        result.A0B = 0.0f;
        result.A0J = 0.0f;
        result.A0M = 0.0f;
        result.A0E = 0.0f;
        result.A0P = 0.0f;
        result.A0G = 0.0f;
        result.A0K = 0.0f;
        result.A0L = 0.0f;
        result.A0N = 0.0f;
        result.A0D = 0.0f;
        result.A00 = 0.0f;
        result.A0Q = 0.0f;
        result.A02 = 0.0f;
        result.A0O = 0.0f;
        result.A0I = 0.0f;
        result.A0F = 0.0f;
        result.A03 = 0.0f;
        result.A04 = 0.0f;
        result.A09 = 0.0f;
        result.A0A = 0.0f;
        result.A07 = 0.0f;
        result.A08 = 0.0f;
        result.A05 = 0.0f;
        result.A06 = 0.0f;
        result.A0U = zeroCurve;
        result.A0V = redCurve;
        result.A0W = greenCurve;
        result.A0X = blueCurve;
        result.A0Y = alphaCurve;
        result.A0Z = false;
        result.A0a = false;
        result.A0T = null;
        result.A0H = 1.0f;
        result.A0S = null;
        result.A0C = 1.0f;
        result.A0R = null;

        // A JSON null, array or scalar here yields null rather than an object of defaults.
        // skipChildren steps over the value so the caller's stream stays in step.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Each pass handles one key. readFieldName must leave the parser on the value token, since
        // the cases read it through getCurrentToken and the value getters. If a key appears twice,
        // the later value overwrites the earlier one.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Each case label is the String.hashCode() of the key it tests, and equals confirms
            // the match. A different key with the same hash fails equals, reaches break and is
            // ignored like an unknown key.
            switch (fieldName.hashCode()) {
                case -2132924929:
                    if (fieldName.equals("rgb_curve_point_0")) {
                        ArrayList points = null;
                        // Only an array value is read, each element up to END_ARRAY being appended
                        // by readDoubleIntoCollection. For any other value, including JSON null,
                        // points stays null. That null is then passed to finishList and stored in
                        // A0U in place of the default curve.
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            points = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                MediaHelpers2.readDoubleIntoCollection(parser, points);
                            }
                        }
                        JsonFieldReader.finishList(points);
                        result.A0U = points;
                    }
                    break;
                case -2132924928:
                    // Points 1 to 4 follow the same steps as point 0, writing A0V, A0W, A0X and
                    // A0Y respectively.
                    if (fieldName.equals("rgb_curve_point_1")) {
                        ArrayList points = null;
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            points = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                MediaHelpers2.readDoubleIntoCollection(parser, points);
                            }
                        }
                        JsonFieldReader.finishList(points);
                        result.A0V = points;
                    }
                    break;
                case -2132924927:
                    if (fieldName.equals("rgb_curve_point_2")) {
                        ArrayList points = null;
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            points = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                MediaHelpers2.readDoubleIntoCollection(parser, points);
                            }
                        }
                        JsonFieldReader.finishList(points);
                        result.A0W = points;
                    }
                    break;
                case -2132924926:
                    if (fieldName.equals("rgb_curve_point_3")) {
                        ArrayList points = null;
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            points = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                MediaHelpers2.readDoubleIntoCollection(parser, points);
                            }
                        }
                        JsonFieldReader.finishList(points);
                        result.A0X = points;
                    }
                    break;
                case -2132924925:
                    if (fieldName.equals("rgb_curve_point_4")) {
                        ArrayList points = null;
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            points = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                MediaHelpers2.readDoubleIntoCollection(parser, points);
                            }
                        }
                        JsonFieldReader.finishList(points);
                        result.A0Y = points;
                    }
                    break;
                case -2012082744:
                    if (fieldName.equals("is_auto_adjust_applied")) {
                        // getBooleanValue reads the current value token; if the key is absent, the
                        // flag stays false.
                        result.A0Z = parser.getBooleanValue();
                    }
                    break;
                case -1926005497:
                    if (fieldName.equals("exposure")) {
                        // Each float key goes through ObjectHelpers2.asFloat in the same way; the
                        // cases differ only in the key and the target field.
                        result.A0D = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -1771224019:
                    if (fieldName.equals("color_wheel_midtones_intensity")) {
                        result.A08 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -1448586312:
                    if (fieldName.equals("log_lut_identifier")) {
                        // Only a non-null string replaces A0T, so a JSON null leaves any earlier
                        // value, null by default, in place.
                        String id = JsonFieldReader.readStringOrNull(parser);
                        if (id != null) {
                            result.A0T = id;
                        }
                    }
                    break;
                case -1291306098:
                    if (fieldName.equals("noise_reduction")) {
                        result.A0I = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -1208400100:
                    if (fieldName.equals("color_wheel_global_hue")) {
                        result.A03 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -1157941565:
                    // A JSON null is never handed to SplitToneTintParser. A null result from it
                    // also does not overwrite A0R, so in both cases A0R keeps its previous value.
                    if (fieldName.equals("split_tone_tint") && parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        IgSplitToneTint tint = (IgSplitToneTint) SplitToneTintParser.INSTANCE.parseFromJsonParser(parser);
                        if (tint != null) {
                            result.A0R = tint;
                        }
                    }
                    break;
                case -1021341305:
                    if (fieldName.equals("color_wheel_shadows_intensity")) {
                        result.A0A = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -566947070:
                    if (fieldName.equals("contrast")) {
                        result.A0B = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -485361661:
                    if (fieldName.equals("custom_lut_strength")) {
                        // Like A0H, this strength starts at 1.0 rather than 0, so omitting the key
                        // leaves 1.0.
                        result.A0C = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -277778672:
                    if (fieldName.equals("log_lut_strength")) {
                        result.A0H = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case -230491182:
                    if (fieldName.equals("saturation")) {
                        result.A0J = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 3135100:
                    if (fieldName.equals("fade")) {
                        result.A0E = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 3560187:
                    if (fieldName.equals("tint")) {
                        result.A0N = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 93818879:
                    if (fieldName.equals("black")) {
                        result.A00 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 113101865:
                    if (fieldName.equals("white")) {
                        result.A0Q = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 321701236:
                    if (fieldName.equals("temperature")) {
                        result.A0M = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 357304895:
                    if (fieldName.equals("highlights")) {
                        result.A0G = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 490249548:
                    if (fieldName.equals("color_wheel_shadows_hue")) {
                        result.A09 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 517129330:
                    if (fieldName.equals("color_wheel_midtones_hue")) {
                        result.A07 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 648162385:
                    if (fieldName.equals("brightness")) {
                        result.A01 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 799547012:
                    if (fieldName.equals("is_auto_wb_applied")) {
                        result.A0a = parser.getBooleanValue();
                    }
                    break;
                case 853581844:
                    if (fieldName.equals("clarity")) {
                        result.A02 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 927624171:
                    if (fieldName.equals("custom_lut_identifier")) {
                        String id = JsonFieldReader.readStringOrNull(parser);
                        if (id != null) {
                            result.A0S = id;
                        }
                    }
                    break;
                case 1105732114:
                    if (fieldName.equals("vibrance")) {
                        result.A0O = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 1175297879:
                    if (fieldName.equals("color_wheel_global_intensity")) {
                        result.A04 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 1245309242:
                    if (fieldName.equals("vignette")) {
                        result.A0P = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 1414348728:
                    if (fieldName.equals("color_wheel_highlights_hue")) {
                        result.A05 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 1574154995:
                    if (fieldName.equals("color_wheel_highlights_intensity")) {
                        result.A06 = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 1791316033:
                    if (fieldName.equals("strength")) {
                        result.A0F = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 2053811027:
                    if (fieldName.equals("shadows")) {
                        result.A0K = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                case 2054228499:
                    if (fieldName.equals("sharpen")) {
                        result.A0L = ObjectHelpers2.asFloat(parser);
                    }
                    break;
                default:
                    break;
            }
            // Runs after every key, matched or not. It steps past any nested value the case left
            // unread, such as an unknown key holding an object, before nextToken moves on to the
            // next key.
            parser.skipChildren();
        }
        // Reached only when nextToken returns END_OBJECT, so the parser is left on the object's
        // closing token.
        return result;
    }

    public IgColorAdjustmentsParser(int unused) {
    }

    /**
     * Writes object as one JSON object using the parser's key names. object must be non-null, and
     * so must its five curve lists A0U to A0Y, because iterator() is called on each directly. The
     * LUT identifiers and A0R may be null; their keys are then left out.
     */
    public static final void writeColorAdjustments(JsonWriter3 writer, IgColorAdjustments object) {
        writer.startObject();
        // All 25 float fields are written, even when zero, so every float key is present in the
        // output.
        writer.writeFloatField("brightness", object.A01);
        writer.writeFloatField("contrast", object.A0B);
        writer.writeFloatField("saturation", object.A0J);
        writer.writeFloatField("temperature", object.A0M);
        writer.writeFloatField("fade", object.A0E);
        writer.writeFloatField("vignette", object.A0P);
        writer.writeFloatField("highlights", object.A0G);
        writer.writeFloatField("shadows", object.A0K);
        writer.writeFloatField("sharpen", object.A0L);
        writer.writeFloatField("tint", object.A0N);
        writer.writeFloatField("exposure", object.A0D);
        writer.writeFloatField("black", object.A00);
        writer.writeFloatField("white", object.A0Q);
        writer.writeFloatField("clarity", object.A02);
        writer.writeFloatField("vibrance", object.A0O);
        writer.writeFloatField("noise_reduction", object.A0I);
        writer.writeFloatField("strength", object.A0F);
        writer.writeFloatField("color_wheel_global_hue", object.A03);
        writer.writeFloatField("color_wheel_global_intensity", object.A04);
        writer.writeFloatField("color_wheel_shadows_hue", object.A09);
        writer.writeFloatField("color_wheel_shadows_intensity", object.A0A);
        writer.writeFloatField("color_wheel_midtones_hue", object.A07);
        writer.writeFloatField("color_wheel_midtones_intensity", object.A08);
        writer.writeFloatField("color_wheel_highlights_hue", object.A05);
        writer.writeFloatField("color_wheel_highlights_intensity", object.A06);

        // writeArrayStart begins the array for this key; the endArray after the loop closes it.
        JsonFieldReader.writeArrayStart(writer, "rgb_curve_point_0");
        Iterator iterator = object.A0U.iterator();
        while (iterator.hasNext()) {
            // The helper receives the iterator and has to advance it itself, because the loop only
            // calls hasNext; if it never called next, the loop would not end.
            MediaHelpers2.setFloatFromIterator(writer, iterator);
        }
        writer.endArray();

        JsonFieldReader.writeArrayStart(writer, "rgb_curve_point_1");
        Iterator iterator2 = object.A0V.iterator();
        while (iterator2.hasNext()) {
            MediaHelpers2.setFloatFromIterator(writer, iterator2);
        }
        writer.endArray();

        JsonFieldReader.writeArrayStart(writer, "rgb_curve_point_2");
        Iterator iterator3 = object.A0W.iterator();
        while (iterator3.hasNext()) {
            MediaHelpers2.setFloatFromIterator(writer, iterator3);
        }
        writer.endArray();

        JsonFieldReader.writeArrayStart(writer, "rgb_curve_point_3");
        Iterator iterator4 = object.A0X.iterator();
        while (iterator4.hasNext()) {
            MediaHelpers2.setFloatFromIterator(writer, iterator4);
        }
        writer.endArray();

        JsonFieldReader.writeArrayStart(writer, "rgb_curve_point_4");
        Iterator iterator5 = object.A0Y.iterator();
        while (iterator5.hasNext()) {
            MediaHelpers2.setFloatFromIterator(writer, iterator5);
        }
        writer.endArray();

        writer.writeBooleanField("is_auto_adjust_applied", object.A0Z);
        writer.writeBooleanField("is_auto_wb_applied", object.A0a);

        // A null identifier is left out rather than written as JSON null, and the parser keeps A0T
        // null when the key is missing.
        String logLutId = object.A0T;
        if (logLutId != null) {
            writer.writeStringField("log_lut_identifier", logLutId);
        }
        // The strength is written even when its identifier is absent, so its value, 1.0 by
        // default, survives a round trip.
        writer.writeFloatField("log_lut_strength", object.A0H);

        String customLutId = object.A0S;
        if (customLutId != null) {
            writer.writeStringField("custom_lut_identifier", customLutId);
        }
        writer.writeFloatField("custom_lut_strength", object.A0C);

        // The nested object is written only when A0R is non-null. Its two intensities are always
        // included: A01 as shadows_intensity and A00 as highlights_intensity.
        IgSplitToneTint splitTone = object.A0R;
        if (splitTone != null) {
            writer.writeFieldName("split_tone_tint");
            writer.startObject();
            writer.writeFloatField("shadows_intensity", splitTone.A01);
            writer.writeFloatField("highlights_intensity", splitTone.A00);

            List shadowsColor = splitTone.A03;
            if (shadowsColor != null) {
                // fillAndIterate takes the writer, key and list and returns the list's iterator;
                // the endArray after the loop closes the array for this key. A null color list is
                // left out entirely.
                Iterator shadowsIterator = ViewHelpers2.fillAndIterate(writer, "shadows_color", shadowsColor);
                while (shadowsIterator.hasNext()) {
                    MediaHelpers2.setFloatFromIterator(writer, shadowsIterator);
                }
                writer.endArray();
            }

            List highlightsColor = splitTone.A02;
            if (highlightsColor != null) {
                Iterator highlightsIterator = ViewHelpers2.fillAndIterate(writer, "highlights_color", highlightsColor);
                while (highlightsIterator.hasNext()) {
                    MediaHelpers2.setFloatFromIterator(writer, highlightsIterator);
                }
                writer.endArray();
            }
            // Closes split_tone_tint first, so the outer endObject below closes the adjustments
            // object itself.
            writer.endObject();
        }
        writer.endObject();
    }
}
