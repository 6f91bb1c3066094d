/*
 * Parses an animatable value from a streaming JSON reader. parseAnimatableValue reads an object in
 * which a "k" member holds keyframes, handed to parseKeyframes, and "x" and "y" members hold
 * separate animatable floats. A string value for x or y is treated as an expression: it is skipped
 * and reported as a composition warning. parseKeyframes builds either a linked list of keyframes
 * from an array or a single static keyframe from a point scaled by display density.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import java.io.EOFException;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public abstract class ContentParsers {
    public static final KeyframeOptions NAMES = KeyframeOptions.of("k", "x", "y");

    /**
     * The reader must be positioned at the value. An array yields one Keyframe per element, and
     * the list is linked afterwards. Any other token is read as one point scaled by display
     * density and wrapped in a BaseKeyframe, which gives a one-element list.
     */
    public static AnimatableValueList parseKeyframes(LottieComposition composition,
            JsonReader2 jsonReader) throws JsonParseException, EOFException {
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        if (jsonReader.peek() == Constants2.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Tells the keyframe parser whether this element begins with a plain JSON number
                // rather than another token.
                boolean isEqual = CollectionUtils4.isEqual(jsonReader.peek(), Constants2.NUMBER);
                float displayDensity = DrawUtils.getDisplayDensity();
                BaseKeyframe parse = KeyframeParser.parse(composition, ValueParserFactory.DEFAULT,
                        jsonReader, displayDensity, isEqual, false);
                Object obj = parse.startValue;
                Object obj2 = parse.endValue;
                Interpolator interpolator = parse.interpolator;
                Interpolator interpolator2 = parse.xInterpolator;
                Interpolator interpolator3 = parse.yInterpolator;
                float f = parse.startFrame;
                Float f2 = parse.endFrame;
                // Copies the parsed fields into a fresh Keyframe with no path start or end. The id
                // is computed before any field is set, and init runs only after every field,
                // including the parsed source keyframe, has been assigned.
                Keyframe keyframe = new Keyframe();
                ((BaseKeyframe) keyframe).id = BaseKeyframe.computeId(keyframe);
                keyframe.pathStart = null;
                keyframe.pathEnd = null;
                keyframe.composition = composition;
                keyframe.startValue = obj;
                keyframe.endValue = obj2;
                keyframe.interpolator = interpolator;
                keyframe.xInterpolator = interpolator2;
                keyframe.yInterpolator = interpolator3;
                keyframe.startFrame = f;
                keyframe.endFrame = f2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                keyframe.parsed = parse;
                keyframe.init();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newArrayList.add(keyframe);
            }
            jsonReader.endArray();
            // Linking runs after endArray, once the whole list exists, so it sees every keyframe
            // of the array.
            KeyframeListParser.linkKeyframes(newArrayList);
        } else {
            PointF parsePoint = PointParser.parsePoint(jsonReader, DrawUtils.getDisplayDensity());
            newArrayList.add(new BaseKeyframe(parsePoint));
        }
        AnimatableValueList animatableValueList = new AnimatableValueList();
        animatableValueList.keyframes = newArrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animatableValueList;
    }

    /**
     * The reader must be at the start of an object. Keys are matched against NAMES by index: 0 is
     * "k", 1 is "x" and 2 is "y". Any other key is skipped together with its value.
     */
    public static AnimatableValue parseAnimatableValue(LottieComposition composition,
            JsonReader2 jsonReader) throws JsonParseException, EOFException {
        jsonReader.beginObject();
        AnimatableValue animatableValue = null;
        AnimatableFloat animatableFloat = null;
        AnimatableFloat animatableFloat2 = null;
        boolean z = false;
        while (jsonReader.peek() != Constants2.END_OBJECT) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else if (jsonReader.peek() == Constants2.STRING) {
                        jsonReader.skipValue();
                        z = true;
                    } else {
                        animatableFloat2 = AnimatableParser.parseAnimatable(composition, jsonReader, true);
                    }
                } else if (jsonReader.peek() == Constants2.STRING) {
                    jsonReader.skipValue();
                    z = true;
                } else {
                    animatableFloat = AnimatableParser.parseAnimatable(composition, jsonReader, true);
                }
            } else {
                animatableValue = parseKeyframes(composition, jsonReader);
            }
        }
        jsonReader.endObject();
        // The warning is added at most once per object, however many expression strings were seen.
        if (z) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // Without "k" the result is a ShapeValue holding x and y, either of which may be null.
        // With "k" the keyframe list is returned and any x or y that was read is dropped. For
        // example, {"x": 3, "y": "expr"} gives a ShapeValue with x parsed, y null and one warning.
        if (animatableValue == null) {
            ShapeValue shapeValue = new ShapeValue();
            shapeValue.x = animatableFloat;
            shapeValue.y = animatableFloat2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return shapeValue;
        }
        return animatableValue;
    }
}
