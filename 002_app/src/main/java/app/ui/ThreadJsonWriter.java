/*
 * Serializes a TimelineSegment as one JSON object. The uuid, the start and end times, is_visible
 * and is_block_element are always written. Every other field is written only when its value is
 * non-null, so absent values are left out rather than written as null. Color, HSL and
 * stacked-action values are handed to their own serialize methods after the field name is written
 * here. Filter and video effect adjustments are written inline as small objects.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.video.model.FilterAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.VideoEffectAdjustments;
import com.dalnera.creation.logging.shared.model.StackedTimelineAction;

import java.util.Iterator;
import java.util.List;

public abstract class ThreadJsonWriter {
    public static final void serialize(JsonWriter3 writer, TimelineSegment segment) {
        Preconditions.checkIndex(segment, 1);
        writer.writeStartObject();
        writer.writeStringField("uuid", segment.uuid);
        String str = segment.linkGroupId;
        if (str != null) {
            writer.writeStringField("link_group_id", str);
        }
        writer.writeIntField("start_time_ms", segment.startTimeMs);
        writer.writeIntField("end_time_ms", segment.endTimeMs);
        Number number = segment.layerIndex;
        if (number != null) {
            // intValue() narrows whatever Number is stored, so a Double of 2.7 is written as 2 and
            // a Long outside int range wraps. The two other boxed numbers below behave the same
            // way.
            writer.writeIntField("layer_index", number.intValue());
        }
        writer.writeBooleanField("is_visible", segment.isVisible);
        String str2 = segment.kind;
        if (str2 != null) {
            writer.writeStringField("kind", str2);
        }
        IgColorAdjustments igColorAdjustments = segment.colorAdjustments;
        if (igColorAdjustments != null) {
            writer.writeFieldName("color_adjustments");
            IgColorAdjustmentsParser.serialize(writer, igColorAdjustments);
        }
        IGHSLColorAdjustments iGHSLColorAdjustments = segment.hslAdjustments;
        if (iGHSLColorAdjustments != null) {
            writer.writeFieldName("hsl_adjustments");
            HslColorAdjustmentsParser.serialize(writer, iGHSLColorAdjustments);
        }
        FilterAdjustments filterAdjustments = segment.filterAdjustments;
        if (filterAdjustments != null) {
            writer.writeFieldName("filter_adjustments");
            // Filter adjustments are written inline as a two-field object holding an int id and a
            // float strength.
            writer.writeStartObject();
            writer.writeIntField("filter_id", filterAdjustments.filterId);
            writer.writeFloatField("filter_strength", filterAdjustments.filterStrength);
            writer.writeEndObject();
        }
        VideoEffectAdjustments videoEffectAdjustments = segment.videoEffectAdjustments;
        if (videoEffectAdjustments != null) {
            writer.writeFieldName("video_effect_adjustments");
            // Video effect adjustments use the same inline shape, with an int id and a float
            // speed.
            writer.writeStartObject();
            writer.writeIntField("video_effect_id", videoEffectAdjustments.videoEffectId);
            writer.writeFloatField("video_effect_speed", videoEffectAdjustments.videoEffectSpeed);
            writer.writeEndObject();
        }
        String str3 = segment.importedOpacityClip;
        if (str3 != null) {
            writer.writeStringField("imported_opacity_clip", str3);
        }
        Number number2 = segment.importedOpacityOriginMs;
        if (number2 != null) {
            writer.writeIntField("imported_opacity_origin_ms", number2.intValue());
        }
        Number number3 = segment.colorAdjustTrackNumber;
        if (number3 != null) {
            writer.writeIntField("color_adjust_track_number", number3.intValue());
        }
        List list = segment.stackedTimelineActions;
        if (list != null) {
            // fillAndIterate opens the array that the writeEndArray after the loop closes, and
            // each element is written by StackedTimelineActionParser.
            Iterator it = ViewHelpers2.fillAndIterate(writer, "stacked_timeline_actions", list);
            while (it.hasNext()) {
                StackedTimelineActionParser.serialize(writer, (StackedTimelineAction) it.next());
            }
            writer.writeEndArray();
        }
        // Field order in the output follows the call order, so this always-present flag comes
        // last, just before the object is closed.
        writer.writeBooleanField("is_block_element", segment.isBlockElement);
        writer.writeEndObject();
    }
}
