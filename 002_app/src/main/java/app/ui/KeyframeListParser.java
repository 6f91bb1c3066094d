/*
 * Reads an animated property's keyframes from a JSON object, looking only at its "k" entry and
 * skipping every other name. When peek returns STRING_VALUE, the composition gets an
 * unsupported-expressions warning and an empty list is returned without consuming anything. A
 * FIRST_VALUE token opens an array. If its first element is a number, the array is one static
 * value; otherwise each element is a keyframe parsed by KeyframeValueParser. Any other "k" value
 * is read as one static value. linkKeyframes then joins each keyframe to its successor.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeListParser {
    /**
     * selectName returns 0 only for "k", which is the only name in this set.
     */
    public static KeyName keyNames = KeyName.of("k");

    public static ArrayList parseValues(LottieComposition lottieComposition, ValueReader valueReader, JsonReader2 jsonReader2, float f, boolean z) throws JsonParseException2, EOFException {
        ArrayList newList = CollectionUtils4.newList();
        if (jsonReader2.peek() == Constants2.STRING_VALUE) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
            return newList;
        }
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // Any other name gives a nonzero index, and its value is skipped so the reader stays
            // aligned with the next name.
            if (jsonReader2.selectName(keyNames) != 0) {
                jsonReader2.skipValue();
            } else if (jsonReader2.peek() == Constants2.FIRST_VALUE) {
                jsonReader2.beginArray();
                // The first array element decides between one numeric value read from inside the
                // array and a sequence of keyframe objects.
                if (jsonReader2.peek() == Constants2.NUMBER_VALUE) {
                    newList.add(new KeyframeEntry(valueReader.parseValue(jsonReader2, f)));
                } else {
                    while (jsonReader2.hasNext()) {
                        newList.add(KeyframeValueParser.parseKeyframe(lottieComposition, valueReader, jsonReader2, f, true, z));
                    }
                }
                jsonReader2.endArray();
            } else {
                newList.add(new KeyframeEntry(valueReader.parseValue(jsonReader2, f)));
            }
        }
        jsonReader2.endObject();
        // Linking runs once the whole object is consumed, so every keyframe exists before end
        // values are filled in.
        linkKeyframes(newList);
        return newList;
    }

    // Each keyframe takes over the start of the next one; a trailing incomplete keyframe is dropped.
    public static void linkKeyframes(List list) {
        // size is the last index, and the loop visits each adjacent pair. Example: three keyframes
        // give pairs (0,1) and (1,2), and index 2 is then checked for removal.
        int size = list.size() - 1;
        for (int i = 0; i < size; i++) {
            KeyframeEntry keyframe = (KeyframeEntry) list.get(i);
            KeyframeEntry keyframe2 = (KeyframeEntry) list.get(i + 1);
            keyframe.endValue = keyframe2.startValue;
            // Only a missing pathStart is filled, taken from the next keyframe's pathEnd. A
            // PathKeyframeEntry then calls buildPath with the new point.
            if (keyframe.pathStart == null && keyframe2.pathEnd != null) {
                keyframe.pathStart = keyframe2.pathEnd;
                if (keyframe instanceof PathKeyframeEntry) {
                    ((PathKeyframeEntry) keyframe).buildPath();
                }
            }
        }
        KeyframeEntry keyframe3 = (KeyframeEntry) list.get(size);
        // A lone keyframe is kept even when its path points are missing, because removal requires
        // more than one element.
        if ((keyframe3.pathEnd == null || keyframe3.pathStart == null) && list.size() > 1) {
            list.remove(keyframe3);
        }
    }
}
