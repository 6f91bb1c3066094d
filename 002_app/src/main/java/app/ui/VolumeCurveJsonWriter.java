/*
 * Serializes a volume curve as a JSON object. The fade-in and fade-out durations are always
 * written, the keyframes array only when its list is non-null, and the auto-ducking data only when
 * present.
 */
package app.ui;

import com.dalnera.unifieddatamodel.volumecurve.AutoDuckingIntervalData;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurvePoint;

import java.util.Iterator;
import java.util.List;

public abstract class VolumeCurveJsonWriter {
    public static final void writeVolumeCurve(JsonStreamWriter jsonWriter, VolumeCurve volumeCurve) {
        jsonWriter.writeStartObject();
        jsonWriter.writeIntField("fade_in_duration", volumeCurve.fadeInDuration);
        jsonWriter.writeIntField("fade_out_duration", volumeCurve.fadeOutDuration);
        List list = volumeCurve.keyframes;
        if (list != null) {
            // The helper opens the "keyframes" array, and writeEndArray after the loop closes it.
            // Each point becomes an object with a single "keyframe" field, whose value
            // KeyframeJsonWriter writes.
            Iterator iterator = JsonArrayHelpers.fillAndIterate(jsonWriter, "keyframes", list);
            while (iterator.hasNext()) {
                VolumeCurvePoint point = (VolumeCurvePoint) iterator.next();
                // Each point is checked before point.keyframe is read.
                Preconditions.requireNonNullValue(point);
                jsonWriter.writeStartObject();
                jsonWriter.writeFieldName("keyframe");
                KeyframeJsonWriter.writeKeyframe(jsonWriter, point.keyframe);
                jsonWriter.writeEndObject();
            }
            jsonWriter.writeEndArray();
        }
        AutoDuckingIntervalData autoDuckingIntervalData = volumeCurve.autoDuckingIntervalData;
        if (autoDuckingIntervalData != null) {
            // This field name comes from a string table rather than a literal.
            jsonWriter.writeFieldName(StringTable.getString(191));
            AutoDuckingJsonWriter.writeIntervalData(jsonWriter, autoDuckingIntervalData);
        }
        jsonWriter.writeEndObject();
    }
}
