/*
 * Serializes one audio clip as a JSON object through a streaming writer, writing its fields in a
 * fixed order. Scalar fields such as times, volume, speed, flags, sequence number and id are
 * always written. Reference fields are written only when non-null, so an absent value leaves its
 * key out instead of writing null. Nested values (voiceover asset, output transform, analysis
 * metadata and volume curve) go to their own writers, each called right after its field name so
 * that it writes the value. The writer must be at a point where a value is expected, because the
 * method writes a complete object.
 */
package app.ui;

import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.util.Iterator;
import java.util.List;

public abstract class AudioTrackJsonWriter {
    public static final void writeAudioTrack(JsonStreamWriter jg, ClipItem clipItem) {
        Preconditions.checkIndex(clipItem, 1);
        jg.writeStartObject();
        jg.writeIntField("start_time_ms", clipItem.startTimeMs);
        jg.writeIntField("end_time_ms", clipItem.endTimeMs);
        String str = clipItem.filePath;
        if (str != null) {
            jg.writeStringField("file_path", str);
        }
        ClipsDraftAsset clipsDraftAsset = clipItem.voiceoverAsset;
        if (clipsDraftAsset != null) {
            jg.writeFieldName("voiceover_asset");
            UnwatermarkAssetParser.writeAsset(jg, clipsDraftAsset);
        }
        jg.writeIntField("trimmed_start_time_ms", clipItem.trimmedStartTimeMs);
        jg.writeIntField("trimmed_end_time_ms", clipItem.trimmedEndTimeMs);
        List list = clipItem.waveform;
        if (list != null) {
            // The helper opens the "waveform" array and returns an iterator over the list. Each
            // setFloatFromIterator call must take one element from it, or the loop would not end.
            // The writeEndArray below closes the array.
            Iterator it = JsonArrayHelpers.fillAndIterate(jg, "waveform", list);
            while (it.hasNext()) {
                MediaHelpers.setFloatFromIterator(jg, it);
            }
            jg.writeEndArray();
        }
        jg.writeIntField("snippet_start_time_ms", clipItem.snippetStartTimeMs);
        jg.writeBooleanField("is_recording_segment", clipItem.isRecordingSegment);
        jg.writeIntField("sequence_number", clipItem.sequenceNumber);
        jg.writeFloatField("volume", clipItem.volume);
        jg.writeBooleanField("is_muted", clipItem.isMuted);
        jg.writeFloatField("speed", clipItem.speed);
        String str2 = clipItem.voiceEffectId;
        if (str2 != null) {
            jg.writeStringField("voice_effect_id", str2);
        }
        String str3 = clipItem.audioEffectId;
        if (str3 != null) {
            jg.writeStringField("audio_effect_id", str3);
        }
        String str4 = clipItem.audioEffectPreset;
        if (str4 != null) {
            jg.writeStringField("audio_effect_preset", str4);
        }
        // These nullable numeric fields are written only when present, and floatValue narrows
        // them, so any Number subtype is accepted.
        Number number = clipItem.voiceRepair;
        if (number != null) {
            jg.writeFloatField("voice_repair", number.floatValue());
        }
        Number number2 = clipItem.voiceEnhance;
        if (number2 != null) {
            jg.writeFloatField("voice_enhance", number2.floatValue());
        }
        AudioOutputTransformData audioOutputTransformData = clipItem.audioOutputTransformData;
        if (audioOutputTransformData != null) {
            jg.writeFieldName("audio_output_transform_data");
            AudioOutputTransformJsonWriter.writeTransformData(jg, audioOutputTransformData);
        }
        // intValue drops any fractional part, so a stored 2.7 writes 2, the same as 2.0.
        Number number3 = clipItem.voiceoverLayerIndex;
        if (number3 != null) {
            jg.writeIntField("voiceover_layer_index", number3.intValue());
        }
        jg.writeStringField("id", clipItem.id);
        DrawingHelpers.writeLinkGroupId(jg, clipItem.linkGroupId);
        jg.writeBooleanField("is_faulty_segment", clipItem.isFaultySegment);
        AudioAnalysisMetadata audioAnalysisMetadata = clipItem.audioAnalysisMetadata;
        if (audioAnalysisMetadata != null) {
            jg.writeFieldName("audio_analysis_metadata");
            AudioAnalysisJsonWriter.writeAnalysisMetadata(jg, audioAnalysisMetadata);
        }
        String str5 = clipItem.archiveAudioTranscript;
        if (str5 != null) {
            jg.writeStringField("archive_audio_transcript", str5);
        }
        // Unlike the optional fields above, stacked_timeline_actions is always written, as an
        // empty array when there are no actions. The list itself must be non-null, because
        // iterator() is called on it directly.
        JsonFieldReader.writeArrayFieldStart(jg, "stacked_timeline_actions");
        Iterator actionIterator = clipItem.stackedTimelineActions.iterator();
        // Each addStackedTimelineAction call must advance the iterator by one action.
        while (actionIterator.hasNext()) {
            DrawingHelpers.addStackedTimelineAction(jg, actionIterator);
        }
        jg.writeEndArray();
        VolumeCurve volumeCurve = clipItem.volumeCurve;
        if (volumeCurve != null) {
            jg.writeFieldName("volume_curve");
            VolumeCurveJsonWriter.writeVolumeCurve(jg, volumeCurve);
        }
        jg.writeEndObject();
    }
}
