/*
 * Turns one JSON object describing a video segment into a built segment in two passes. The first
 * pass walks the object's fields, sends each known snake_case name to a reader chosen by the
 * name's string hash, and stores the result in a map under a camelCase key. Unknown names are
 * logged and skipped. The second pass looks up each key, keeps a value only if it has the expected
 * type, and otherwise applies that field's default. It then assigns the value to a
 * VideoSegmentBuilder, whose build() result is returned; the key strings are the only link between
 * the two passes.
 */
package app.ui;

import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.clips.model.SubjectEffectData;
import com.dalnera.creation.capture.quickcapture.video.model.IGHSLColorAdjustments;
import com.dalnera.creation.capture.quickcapture.video.model.IgColorAdjustments;
import com.dalnera.music.common.model.AudioAnalysisMetadata;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.volumecurve.VolumeCurve;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

// Reads an IgVideoSegment JSON object into an intermediate map, then fills a VideoSegmentBuilder from it.
public final class VideoSegmentJsonParser implements JsonModelParser {
    /**
     * Shared instance. The class declares no instance fields and parseFromJson keeps all of its
     * state in locals, so this one object can serve every call.
     */
    public static final VideoSegmentJsonParser INSTANCE = new VideoSegmentJsonParser();

    /**
     * Reads one segment object and returns the result of VideoSegmentBuilder.build(). The parser
     * must already be on the object's START_OBJECT token. The loop consumes tokens until nextToken
     * returns the matching END_OBJECT, so the parser is left on that closing token. A wrong
     * starting token raises an IOException before anything is read. IOExceptions from the parser
     * or from the nested readers are not caught here and reach the caller.
     */
    @Override
    public final Object parseFromJson(JsonParser2 parser) throws IOException {
        // Enforces the precondition. A caller still on the field name that precedes the object, or
        // on a null value, gets the exception below, so callers must step onto the object itself
        // first.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for IgVideoSegment should start with a left brace");
        }
        // Holds the first-pass results. Keys are the camelCase names the second pass looks up, not
        // the JSON names, so a key spelled differently here and below would silently give that
        // field its default. A repeated JSON field replaces its earlier entry through put, so the
        // last occurrence wins.
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // Each iteration handles exactly one name/value pair: it reads the name, reads or ignores
        // the value, then calls skipChildren. Nested objects and arrays are consumed inside the
        // iteration that opened them, so the END_OBJECT that stops the loop belongs to the object
        // checked above.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The hash only picks the branch. The exact name is still compared inside it, so a
            // different name that happens to share a listed hash falls through to the
            // unknown-field warning instead of being read with the wrong reader.
            int hashCode = fieldName.hashCode();
            // Two labelled blocks decide the outcome. Leaving matched with break runs the map.put
            // below it, while leaving parsed with break skips the put. Both paths still reach
            // skipChildren at the end of the iteration.
            parsed: {
                // Declared without initial values. Java's definite-assignment rules accept the put
                // after the matched block only because every path that breaks out of matched sets
                // both key and value first.
                String key;
                Object value;
                matched: {
                    // Dispatch on a hash bucket first, then on the exact hash, then on the field name.
                    switch (hashCode >> 6 & 0xf) {
                        // Bucket example: -710111178 >> 6 is -11095488, because the arithmetic
                        // shift rounds toward negative infinity, and -11095488 & 0xf is 0, so
                        // max_trim_time_ms lands in this case. The four masked bits give values 0
                        // to 15, and there is one case for each.
                        case 0:
                            switch (hashCode) {
                                case -710111178:
                                    if (fieldName.equals("max_trim_time_ms")) {
                                        // Stored under maxTrimTimeMs. The second pass keeps it
                                        // only as an Integer and otherwise uses -1, as it also
                                        // does for minTrimTimeMs.
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "maxTrimTimeMs";
                                        break matched;
                                    }
                                    break;
                                case -392412121:
                                    if (fieldName.equals("is_reels_cutout")) {
                                        // This flag and isCutoutPhotoTrack fall back to null
                                        // rather than false when missing or not a Boolean, so an
                                        // absent flag stays distinguishable from an explicit
                                        // false.
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isReelsCutout";
                                        break matched;
                                    }
                                    break;
                                case -109418442:
                                    if (fieldName.equals("is_duplicate")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isDuplicate";
                                        break matched;
                                    }
                                    break;
                                case 1575442446:
                                    if (fieldName.equals("remove_bg_filter_params")) {
                                        // Nested objects read through JsonFieldReader.readObject
                                        // go under a key without the unschematized prefix. That
                                        // key matches the builder member the value ends up in,
                                        // here builder.removeBgFilterParams.
                                        value = JsonFieldReader.readObject(parser, RemoveBgFilterParamsParser.INSTANCE);
                                        key = "removeBgFilterParams";
                                        break matched;
                                    }
                                    break;
                                case 1584681990:
                                    if (fieldName.equals("is_ghost_track")) {
                                        // isGhostTrack falls back to false. Unlike isReelsCutout,
                                        // an absent flag and an explicit false therefore give the
                                        // same builder value.
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isGhostTrack";
                                        break matched;
                                    }
                                    break;
                                case 2120446978:
                                    if (fieldName.equals("cropping")) {
                                        // Each value read with DrawingHelpers.parseJsonOrNull is
                                        // stored under a key that begins with unschematized. The
                                        // second pass reads that key and drops the prefix in the
                                        // builder field name, so unschematizedCropTransform
                                        // becomes cropTransform. The JSON name cropping shares no
                                        // wording with either, so trace this field by its key.
                                        value = DrawingHelpers.parseJsonOrNull(parser, StaticTransformParser.INSTANCE);
                                        key = "unschematizedCropTransform";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            switch (hashCode) {
                                case -1491312540:
                                    if (fieldName.equals("layer_index")) {
                                        // Each value read with ViewHelpers.readNullableValue is
                                        // later accepted only as an Integer, with null as the
                                        // fallback. There are seven such fields: layerIndex,
                                        // blendMode, canvasBackgroundColor, videoEffectFilterId,
                                        // colorFilterId, prefilledIndex and
                                        // reelsOverlayStartTimeInMainVideoMs.
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "layerIndex";
                                        break matched;
                                    }
                                    break;
                                case -779491207:
                                    if (fieldName.equals("recording_speed")) {
                                        // The Float fields read with ClassUtils.readFloat get
                                        // different fallbacks later. recordingSpeed, opacityLevel
                                        // and transitionEffectSpeed fall back to 1.0F, while
                                        // colorFilterStrength, voiceNoiseReductionLevel and
                                        // transitionInEffectSpeed fall back to null.
                                        value = ClassUtils.readFloat(parser);
                                        key = "recordingSpeed";
                                        break matched;
                                    }
                                    break;
                                case -38050750:
                                    if (fieldName.equals("ai_transition_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, AiTransitionMetadataParser.INSTANCE);
                                        key = "unschematizedAiTransitionMetadata";
                                        break matched;
                                    }
                                    break;
                                case 362599488:
                                    if (fieldName.equals("subject_effect_mask_wire_cache")) {
                                        // WireCacheParser reads both this field and
                                        // video_overlay_mask_wire_cache. The two results stay
                                        // apart only through their distinct keys, since the second
                                        // pass tests both against the same WireCache type.
                                        value = JsonFieldReader.readObject(parser, WireCacheParser.INSTANCE);
                                        key = "subjectEffectMaskWireCache";
                                        break matched;
                                    }
                                    break;
                                case 398189632:
                                    if (fieldName.equals("is_cutout_photo_track")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isCutoutPhotoTrack";
                                        break matched;
                                    }
                                    break;
                                case 1815834726:
                                    if (fieldName.equals("trimmed_start_time_ms")) {
                                        // trimmedStartTimeInMs falls back to 0, while the segment
                                        // start and end times fall back to -1. The two kinds of
                                        // time field therefore cannot be tested for absence the
                                        // same way.
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "trimmedStartTimeInMs";
                                        break matched;
                                    }
                                    break;
                                case 1920891980:
                                    if (fieldName.equals("color_filter_strength")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "colorFilterStrength";
                                        break matched;
                                    }
                                    break;
                                case 1926703174:
                                    if (fieldName.equals("voice_noise_reduction_level")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "voiceNoiseReductionLevel";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            switch (hashCode) {
                                case 575525028:
                                    if (fieldName.equals("is_transcoded")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isTranscoded";
                                        break matched;
                                    }
                                    break;
                                case 947663031:
                                    if (fieldName.equals("remote_asset_metadata")) {
                                        value = JsonFieldReader.readObject(parser, RemoteAssetMetadataParser.INSTANCE);
                                        key = "remoteAssetMetadata";
                                        break matched;
                                    }
                                    break;
                                case 1089564836:
                                    if (fieldName.equals("audio_effect_preset")) {
                                        // Each value read with MediaHelpers2.readNullableValue is
                                        // later accepted only as a String, with null as the
                                        // fallback. audioEffectPreset is one of sixteen fields
                                        // read this way.
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "audioEffectPreset";
                                        break matched;
                                    }
                                    break;
                                case 1143075991:
                                    if (fieldName.equals("layout_transform")) {
                                        // layout_transform and cropping share
                                        // StaticTransformParser, so only their two keys keep the
                                        // layout and crop transforms apart.
                                        value = DrawingHelpers.parseJsonOrNull(parser, StaticTransformParser.INSTANCE);
                                        key = "unschematizedLayoutTransform";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            switch (hashCode) {
                                case -1715632915:
                                    if (fieldName.equals("greenscreen_mask_asset")) {
                                        // UnwatermarkAssetParser.parse feeds four mask asset keys:
                                        // greenscreen, retouch, video overlay and subject effect.
                                        // The second pass keeps each one only if it is a
                                        // ClipsDraftAsset.
                                        value = UnwatermarkAssetParser.parse(parser);
                                        key = "greenscreenMaskAsset";
                                        break matched;
                                    }
                                    break;
                                case -1071800120:
                                    if (fieldName.equals("video_overlay_mask_wire_cache")) {
                                        value = JsonFieldReader.readObject(parser, WireCacheParser.INSTANCE);
                                        key = "videoOverlayMaskWireCache";
                                        break matched;
                                    }
                                    break;
                                case -469715772:
                                    if (fieldName.equals("clip_level_volume")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "clipLevelVolume";
                                        break matched;
                                    }
                                    break;
                                case 1132348650:
                                    if (fieldName.equals("applied_block_source_type")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "appliedBlockSourceType";
                                        break matched;
                                    }
                                    break;
                                case 1513709782:
                                    if (fieldName.equals("crop_keyframes")) {
                                        // The list is created before the token is checked, so once
                                        // the name matches the key is always stored. A JSON null
                                        // or any other non-array value yields an empty list, not
                                        // null, and the builder then receives that empty list.
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            // Iterates until the array's END_ARRAY. Each helper
                                            // call has to leave the parser on the last token of
                                            // its element, so that the next nextToken lands on the
                                            // following element or on the closing bracket.
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                DrawingHelpers.addSerializedValue(parser, CropKeyframeParser.INSTANCE, list);
                                            }
                                        }
                                        value = list;
                                        key = "cropKeyframes";
                                        break matched;
                                    }
                                    break;
                                case 1793492172:
                                    if (fieldName.equals("transition_out_effect")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "transitionOutEffect";
                                        break matched;
                                    }
                                    break;
                                case 2010307793:
                                    if (fieldName.equals("blend_mode")) {
                                        // blend_mode is read as a nullable value and kept later
                                        // only as an Integer. When it is missing or of another
                                        // type, builder.blendMode stays null rather than taking a
                                        // numeric default.
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "blendMode";
                                        break matched;
                                    }
                                    break;
                                case 2068222154:
                                    if (fieldName.equals("voice_noise_reduction_file_path")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "voiceNoiseReductionFilePath";
                                        break matched;
                                    }
                                    break;
                                case 2131246279:
                                    if (fieldName.equals("alternate_takes")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        // The JSON name and the key differ here: alternate_takes
                                        // is stored as retakeListId and ends up in
                                        // builder.retakeListId. A search for the JSON name alone
                                        // will not find where the value is used.
                                        key = "retakeListId";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            switch (hashCode) {
                                case -1933770442:
                                    // Matched through FieldKeys.isKeyframesField rather than a
                                    // literal, and only after the hash equals -1933770442. The
                                    // stored key keyframes is read back through
                                    // FieldKeys.getKeyframes instead of map.get. This list is
                                    // separate from mediaKeyframes, which comes from the JSON name
                                    // keyframes in bucket 15, since that name's hash is different.
                                    if (FieldKeys.isKeyframesField(fieldName)) {
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                KeyframeItemParser.parseInto(parser, list);
                                            }
                                        }
                                        value = list;
                                        key = "keyframes";
                                        break matched;
                                    }
                                    break;
                                case -1880036080:
                                    if (fieldName.equals("subject_effect_mask_file_path")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "subjectEffectMaskFilePath";
                                        break matched;
                                    }
                                    break;
                                case -999531209:
                                    if (fieldName.equals("is_reversed")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isReversed";
                                        break matched;
                                    }
                                    break;
                                case -703863497:
                                    if (fieldName.equals("original_medium_id")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "originalMediumId";
                                        break matched;
                                    }
                                    break;
                                case -7895792:
                                    if (fieldName.equals("retouch_mask_asset")) {
                                        value = UnwatermarkAssetParser.parse(parser);
                                        key = "retouchMaskAsset";
                                        break matched;
                                    }
                                    break;
                                case 1049148678:
                                    if (fieldName.equals("is_freezed_frame")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isFreezedFrame";
                                        break matched;
                                    }
                                    break;
                                case 1625648393:
                                    if (fieldName.equals("audio_analysis_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, AudioAnalysisMetadataParser.INSTANCE);
                                        key = "unschematizedAudioAnalysisMetadata";
                                        break matched;
                                    }
                                    break;
                                case 2075399449:
                                    if (fieldName.equals("canvas_background_color")) {
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "canvasBackgroundColor";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 5:
                            switch (hashCode) {
                                case -1720921762:
                                    if (fieldName.equals("is_motion_photo")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isMotionPhoto";
                                        break matched;
                                    }
                                    break;
                                case -1499874987:
                                    if (fieldName.equals("is_reels_overlay")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isReelsOverlay";
                                        break matched;
                                    }
                                    break;
                                case -1104119464:
                                    if (fieldName.equals("video_effect_filter_id")) {
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "videoEffectFilterId";
                                        break matched;
                                    }
                                    break;
                                case -569017001:
                                    if (fieldName.equals("was_imported_with_fit_mode_fit")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "wasImportedWithFitModeFit";
                                        break matched;
                                    }
                                    break;
                                case 127817071:
                                    // segment_start_time_ms and segment_end_time_ms fall in
                                    // different buckets, 5 and 7, although both are read the same
                                    // way. The second pass gives each of them -1 when missing.
                                    if (fieldName.equals("segment_start_time_ms")) {
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "startTimeInMs";
                                        break matched;
                                    }
                                    break;
                                case 1025700160:
                                    if (fieldName.equals("is_faulty_segment")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isFaultySegment";
                                        break matched;
                                    }
                                    break;
                                case 1692523878:
                                    if (fieldName.equals("color_filter_id")) {
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "colorFilterId";
                                        break matched;
                                    }
                                    break;
                                case 1965385072:
                                    if (fieldName.equals("video_overlay_mask_asset")) {
                                        value = UnwatermarkAssetParser.parse(parser);
                                        key = "videoOverlayMaskAsset";
                                        break matched;
                                    }
                                    break;
                                case 1996235081:
                                    if (fieldName.equals("has_video_slip")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "hasVideoSlip";
                                        break matched;
                                    }
                                    break;
                                case 2020361568:
                                    if (fieldName.equals("audio_effect_id")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        // audio_effect_id and voice_effect_id are stored under
                                        // keys with a private prefix, and the builder fields they
                                        // fill keep that prefix.
                                        key = "privateAudioEffectId";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            switch (hashCode) {
                                case -1551237700:
                                    if (fieldName.equals("is_remix_original")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isRemixOriginal";
                                        break matched;
                                    }
                                    break;
                                case -1405637190:
                                    if (fieldName.equals("canvas_background_gradient")) {
                                        value = JsonFieldReader.readObject(parser, CanvasGradientParser.INSTANCE);
                                        key = "canvasBackgroundGradient";
                                        break matched;
                                    }
                                    break;
                                case -5353088:
                                    // As in the keyframes branch, both the name test and the later
                                    // read go through FieldKeys, using isLinkGroupIdField and
                                    // getLinkGroupId, while the literal key linkGroupId is written
                                    // here. Check both places when this key changes.
                                    if (FieldKeys.isLinkGroupIdField(fieldName)) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "linkGroupId";
                                        break matched;
                                    }
                                    break;
                                case 1077649831:
                                    // Read inline with getText instead of a helper. Because a null
                                    // skips the put, a null here does not overwrite an id stored
                                    // by an earlier segment_id field. When no id is stored at all,
                                    // the second pass generates one.
                                    if (fieldName.equals("segment_id")) {
                                        // A null segment id is skipped without storing anything.
                                        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                            value = parser.getText();
                                            if (value != null) {
                                                key = "segmentId";
                                                break matched;
                                            }
                                        }
                                        // Leaves parsed directly, bypassing both map.put and the
                                        // unknown-field warning, because the name itself was
                                        // recognised.
                                        break parsed;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 7:
                            switch (hashCode) {
                                case -1151656481:
                                    if (fieldName.equals("stabilization")) {
                                        // Stabilization settings are read as a nested object under
                                        // the plain key stabilization. A result of any other type
                                        // leaves builder.stabilization null.
                                        value = JsonFieldReader.readObject(parser, StabilizationParser.INSTANCE);
                                        key = "stabilization";
                                        break matched;
                                    }
                                    break;
                                case -1099432472:
                                    if (fieldName.equals("segment_end_time_ms")) {
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "endTimeInMs";
                                        break matched;
                                    }
                                    break;
                                case -949452322:
                                    if (fieldName.equals("is_placeholder")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isPlaceholder";
                                        break matched;
                                    }
                                    break;
                                case 117023219:
                                    if (fieldName.equals("video_to_video_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, VideoToVideoMetadataParser.INSTANCE);
                                        key = "unschematizedVideoToVideoMetadata";
                                        break matched;
                                    }
                                    break;
                                case 180420056:
                                    if (fieldName.equals("prefilled_index")) {
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "prefilledIndex";
                                        break matched;
                                    }
                                    break;
                                case 267485644:
                                    if (fieldName.equals("hsl_color_adjustments")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, HslColorAdjustmentsParser.INSTANCE);
                                        key = "unschematizedHslColorAdjustments";
                                        break matched;
                                    }
                                    break;
                                case 773214666:
                                    if (fieldName.equals("color_adjustments")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, IgColorAdjustmentsParser.INSTANCE);
                                        key = "unschematizedColorAdjustments";
                                        break matched;
                                    }
                                    break;
                                case 1192373746:
                                    if (fieldName.equals("media_enhance_params")) {
                                        value = JsonFieldReader.readObject(parser, MediaEnhanceParamsParser.INSTANCE);
                                        key = "mediaEnhanceParams";
                                        break matched;
                                    }
                                    break;
                                case 1554003422:
                                    if (fieldName.equals("magic_cut_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, MagicCutMetadataParser.INSTANCE);
                                        key = "unschematizedMagicCutMetadata";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 8:
                            switch (hashCode) {
                                case -1340255718:
                                    if (fieldName.equals("retouch_filter_params")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, RetouchFilterParamsParser.INSTANCE);
                                        key = "unschematizedRetouchFilterParams";
                                        break matched;
                                    }
                                    break;
                                case -1107464693:
                                    if (fieldName.equals("gen_ai_image_to_video_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, GenAiImageToVideoMetadataParser.INSTANCE);
                                        key = "unschematizedGenAiImageToVideoMetadata";
                                        break matched;
                                    }
                                    break;
                                case -773979640:
                                    if (fieldName.equals("min_trim_time_ms")) {
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "minTrimTimeMs";
                                        break matched;
                                    }
                                    break;
                                case -54983159:
                                    if (fieldName.equals("transition_in_effect_speed")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "transitionInEffectSpeed";
                                        break matched;
                                    }
                                    break;
                                case 119233046:
                                    if (fieldName.equals("is_muted")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isMuted";
                                        break matched;
                                    }
                                    break;
                                case 534961709:
                                    if (fieldName.equals("storyboard_item_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, StoryboardItemMetadataParser.INSTANCE);
                                        key = "unschematizedStoryboardItemMetadata";
                                        break matched;
                                    }
                                    break;
                                case 1276970518:
                                    if (fieldName.equals("reels_overlay_start_time_in_main_video_ms")) {
                                        value = ViewHelpers.readNullableValue(parser);
                                        key = "reelsOverlayStartTimeInMainVideoMs";
                                        break matched;
                                    }
                                    break;
                                case 1815837245:
                                    if (fieldName.equals("cutout_data")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, CutoutDataParser.INSTANCE);
                                        key = "unschematizedCutoutData";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 9:
                            switch (hashCode) {
                                case -753448353:
                                    if (fieldName.equals("is_hidden")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isHidden";
                                        break matched;
                                    }
                                    break;
                                case -678020505:
                                    if (fieldName.equals("auto_created_reels_segment_info")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, AutoCreatedReelsInfoParser.INSTANCE);
                                        key = "unschematizedAutoCreatedReelsInfo";
                                        break matched;
                                    }
                                    break;
                                case -549503370:
                                    if (fieldName.equals("ai_fuse_metadata")) {
                                        value = JsonFieldReader.readObject(parser, AiFuseMetadataParser.INSTANCE);
                                        key = "aiFuseMetadata";
                                        break matched;
                                    }
                                    break;
                                case -270004650:
                                    if (fieldName.equals("is_remix_original_source_pending")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isRemixOriginalSourcePending";
                                        break matched;
                                    }
                                    break;
                                case 733477468:
                                    if (fieldName.equals("has_template_reusable_asset")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "hasTemplateReusableAsset";
                                        break matched;
                                    }
                                    break;
                                case 918585936:
                                    if (fieldName.equals("opacity_level")) {
                                        // opacity_level has to be in the map as a Float to be
                                        // kept; when it is missing, the second pass sets 1.0F.
                                        value = ClassUtils.readFloat(parser);
                                        key = "opacityLevel";
                                        break matched;
                                    }
                                    break;
                                case 1286516336:
                                    if (fieldName.equals("block_slot")) {
                                        value = JsonFieldReader.readObject(parser, BlockSlotJsonParser.INSTANCE);
                                        key = "blockSlot";
                                        break matched;
                                    }
                                    break;
                                case 1450628726:
                                    // The expected name comes from StringPool.get(139) rather than
                                    // a literal. Whatever that call returns must still hash to
                                    // 1450628726, or this comparison is never reached.
                                    if (fieldName.equals(StringPool.get(139))) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, ReframeItemMetadataParser.INSTANCE);
                                        key = "unschematizedReframeItemMetadata";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 10:
                            switch (hashCode) {
                                case -2130576747:
                                    if (fieldName.equals("text_mode_gradient_colors")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, ColorGradientParser.INSTANCE);
                                        key = "unschematizedTextModeGradientColors";
                                        break matched;
                                    }
                                    break;
                                case -1825240403:
                                    // This name is matched in camelCase, unlike the snake_case
                                    // names around it, and it is stored under the identical
                                    // string.
                                    if (fieldName.equals("complianceError")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "complianceError";
                                        break matched;
                                    }
                                    break;
                                case -1233582412:
                                    if (fieldName.equals("reframe_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, TemplateParser.INSTANCE);
                                        key = "unschematizedReframeMetadata";
                                        break matched;
                                    }
                                    break;
                                case 645776:
                                    if (fieldName.equals("reversed_video_metadata")) {
                                        value = JsonFieldReader.readObject(parser, ReversedVideoMetadataParser.INSTANCE);
                                        key = "reversedVideoMetadata";
                                        break matched;
                                    }
                                    break;
                                case 336563889:
                                    if (fieldName.equals("recording_settings")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, RecordingSettingsParser.INSTANCE);
                                        key = "unschematizedRecordingSettings";
                                        break matched;
                                    }
                                    break;
                                case 445531793:
                                    if (fieldName.equals("camera_tracking")) {
                                        value = JsonFieldReader.readObject(parser, CameraTrackingJsonParser.INSTANCE);
                                        key = "cameraTracking";
                                        break matched;
                                    }
                                    break;
                                case 515730079:
                                    if (fieldName.equals("trimmed_end_time_ms")) {
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "trimmedEndTimeInMs";
                                        break matched;
                                    }
                                    break;
                                case 596811434:
                                    if (fieldName.equals("generation_state")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, GenerationStateParser.INSTANCE);
                                        key = "unschematizedGenerationState";
                                        break matched;
                                    }
                                    break;
                                case 1349656232:
                                    if (fieldName.equals("fill_screen")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "fillScreen";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 11:
                            switch (hashCode) {
                                case -1953706262:
                                    if (fieldName.equals("video_effect_filter_speed")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "videoEffectFilterSpeed";
                                        break matched;
                                    }
                                    break;
                                case -1906186504:
                                    if (fieldName.equals("subject_effect_mask_asset")) {
                                        value = UnwatermarkAssetParser.parse(parser);
                                        key = "subjectEffectMaskAsset";
                                        break matched;
                                    }
                                    break;
                                case -1888890121:
                                    if (fieldName.equals("speed_curve")) {
                                        value = JsonFieldReader.readObject(parser, SpeedCurveParser.INSTANCE);
                                        key = "speedCurve";
                                        break matched;
                                    }
                                    break;
                                case -861369645:
                                    if (fieldName.equals("transition_out_effect_customizations")) {
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                DrawingHelpers.addSerializedValue(parser, TransitionCustomizationParser.INSTANCE, list);
                                            }
                                        }
                                        value = list;
                                        key = "transitionOutEffectCustomizations";
                                        break matched;
                                    }
                                    break;
                                case -468095285:
                                    if (fieldName.equals("applied_block_source_id")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "appliedBlockSourceId";
                                        break matched;
                                    }
                                    break;
                                case -309315868:
                                    if (fieldName.equals("voice_enhance_params")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, AudioOutputTransformDataParser.INSTANCE);
                                        // voice_enhance_params is stored as
                                        // unschematizedAudioOutputTransformData and ends up in
                                        // builder.audioOutputTransformData. Here too the JSON name
                                        // and the builder field share no wording.
                                        key = "unschematizedAudioOutputTransformData";
                                        break matched;
                                    }
                                    break;
                                case 3344108:
                                    if (fieldName.equals("mask")) {
                                        // Bucket example: the hash of mask is 3344108, 3344108 >>
                                        // 6 is 52251, and 52251 & 0xf is 11, which is why this
                                        // branch sits in case 11. The value from MaskParser.parse
                                        // is kept later only if it is a SegmentMask.
                                        value = MaskParser.parse(parser);
                                        key = "mask";
                                        break matched;
                                    }
                                    break;
                                case 933371643:
                                    if (fieldName.equals("video_split_meta_data")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, VideoSplitMetadataParser.INSTANCE);
                                        key = "unschematizedVideoSplitMetadata";
                                        break matched;
                                    }
                                    break;
                                case 1785346805:
                                    if (fieldName.equals("is_block_element")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isBlockElement";
                                        break matched;
                                    }
                                    break;
                                case 1816525507:
                                    if (fieldName.equals("transition_effect_speed")) {
                                        value = ClassUtils.readFloat(parser);
                                        key = "transitionEffectSpeed";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 12:
                            switch (hashCode) {
                                case -1623092475:
                                    if (fieldName.equals("subject_effect_data")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, SubjectEffectDataParser.INSTANCE);
                                        key = "unschematizedSubjectEffectData";
                                        break matched;
                                    }
                                    break;
                                case -1128850665:
                                    // Matched by FieldKeys.isStackedTimelineActionsField and read
                                    // back with FieldKeys.getStackedTimelineActions.
                                    // ViewHelpers.addArrayItem handles each element. As with the
                                    // other arrays, a non-array value leaves an empty list under
                                    // the key.
                                    if (FieldKeys.isStackedTimelineActionsField(fieldName)) {
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                ViewHelpers.addArrayItem(parser, list);
                                            }
                                        }
                                        value = list;
                                        key = "unschematizedStackedTimelineActions";
                                        break matched;
                                    }
                                    break;
                                case -784335078:
                                    if (fieldName.equals("take_index")) {
                                        // take_index falls back to 0 in the second pass, the same
                                        // as trimmedStartTimeInMs, rather than to the -1 used by
                                        // the segment times.
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "takeIndex";
                                        break matched;
                                    }
                                    break;
                                case 497178369:
                                    if (fieldName.equals("is_from_draft")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isFromDraft";
                                        break matched;
                                    }
                                    break;
                                case 599189291:
                                    if (fieldName.equals("min_trim_start_time_ms")) {
                                        value = ModelHelpers.getIntegerValue(parser);
                                        key = "minTrimStartTimeInMs";
                                        break matched;
                                    }
                                    break;
                                case 706855728:
                                    if (fieldName.equals("placeholder_segment_file_path")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "placeholderSegmentFilePath";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 13:
                            switch (hashCode) {
                                case -1881056386:
                                    if (fieldName.equals("is_missing_clip")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isMissingClip";
                                        break matched;
                                    }
                                    break;
                                case 1609279358:
                                    if (fieldName.equals("transition_in_effect_customizations")) {
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                DrawingHelpers.addSerializedValue(parser, TransitionCustomizationParser.INSTANCE, list);
                                            }
                                        }
                                        value = list;
                                        key = "transitionInEffectCustomizations";
                                        break matched;
                                    }
                                    break;
                                case 1672945495:
                                    if (fieldName.equals("source_video")) {
                                        // source_video is read with
                                        // GeneratedSourceVideoDeserializer. A missing or mistyped
                                        // result is replaced by MapReaders.defaultSourceVideo()
                                        // rather than null.
                                        value = JsonFieldReader.readObject(parser, GeneratedSourceVideoDeserializer.INSTANCE);
                                        key = "sourceVideo";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 14:
                            switch (hashCode) {
                                case -1362489462:
                                    if (fieldName.equals("volume_curve")) {
                                        value = JsonFieldReader.readObject(parser, VolumeCurveParser.INSTANCE);
                                        key = "volumeCurve";
                                        break matched;
                                    }
                                    break;
                                case -1165363291:
                                    if (fieldName.equals("is_replaced")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isReplaced";
                                        break matched;
                                    }
                                    break;
                                case -919533695:
                                    if (fieldName.equals("transition_in_effect")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "transitionInEffect";
                                        break matched;
                                    }
                                    break;
                                case 900695996:
                                    if (fieldName.equals("voice_effect_id")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "privateVoiceEffectId";
                                        break matched;
                                    }
                                    break;
                                case 1398828936:
                                    if (fieldName.equals("video_overlay_mask_file_path")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "videoOverlayMaskFilePath";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 15:
                            switch (hashCode) {
                                case -1451088956:
                                    if (fieldName.equals("is_overlapping_transition_segment")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isOverlappingTransitionSegment";
                                        break matched;
                                    }
                                    break;
                                case -1446666299:
                                    // The JSON name keyframes becomes mediaKeyframes, not
                                    // keyframes; the keyframes key belongs to the FieldKeys branch
                                    // in bucket 4. Bucket check: -1446666299 >> 6 is -22604161,
                                    // and -22604161 & 0xf is 15.
                                    if (fieldName.equals("keyframes")) {
                                        ArrayList list = CollectionUtils4.newArrayList();
                                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                                MediaKeyframeParser.parseInto(parser, list);
                                            }
                                        }
                                        value = list;
                                        key = "mediaKeyframes";
                                        break matched;
                                    }
                                    break;
                                case -1261196295:
                                    if (fieldName.equals("is_non_transcoded_prefill_video")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isNonTranscodedPrefillVideo";
                                        break matched;
                                    }
                                    break;
                                case -550369293:
                                    if (fieldName.equals("video_segment_conversion_type")) {
                                        // The integer is used to look up
                                        // SegmentConversionType.valuesByIndex through
                                        // CoreUtils.mapGet, and whatever comes back is stored. The
                                        // second pass keeps it only if it is a
                                        // SegmentConversionType; otherwise the builder field is
                                        // null.
                                        int index = parser.getValueAsInt();
                                        value = CoreUtils.mapGet(SegmentConversionType.valuesByIndex, index);
                                        key = "videoSegmentConversionType";
                                        break matched;
                                    }
                                    break;
                                case -208527371:
                                    if (fieldName.equals("import_id")) {
                                        value = MediaHelpers2.readNullableValue(parser);
                                        key = "importId";
                                        break matched;
                                    }
                                    break;
                                case -194919464:
                                    if (fieldName.equals("is_smooth_slow_motion")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isSmoothSlowMotion";
                                        break matched;
                                    }
                                    break;
                                case 1103893470:
                                    if (fieldName.equals("puppet_video_metadata")) {
                                        value = DrawingHelpers.parseJsonOrNull(parser, PuppetVideoMetadataParser.INSTANCE);
                                        key = "unschematizedPuppetVideoMetadata";
                                        break matched;
                                    }
                                    break;
                                case 1119223757:
                                    if (fieldName.equals("clip_gen_metadata")) {
                                        value = JsonFieldReader.readObject(parser, ClipGenMetadataJsonParser.INSTANCE);
                                        key = "clipGenMetadata";
                                        break matched;
                                    }
                                    break;
                                case 1498909657:
                                    if (fieldName.equals("is_replaced_placeholder")) {
                                        value = ModelHelpers.getBooleanValue(parser);
                                        key = "isReplacedPlaceholder";
                                        break matched;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached in three cases: no case label matched, the hash matched but the name
                    // did not, or a FieldKeys predicate rejected the name. The field is only
                    // logged, and parsing goes on with the next field.
                    DebugLog.warn("IgVideoSegmentJsonHelper", ClassUtils.describeUnknownField(fieldName));
                    // Skips map.put, so an unrecognised field leaves no entry in the map.
                    break parsed;
                }
                // Runs only after break matched, when the branch has set both key and value. The
                // value may be null, and a null fails every instanceof test in the second pass, so
                // it ends up the same as a missing field.
                map.put(key, value);
            }
            // Called after every field, matched or not. A value that no branch consumed, such as
            // an object or array under an unknown name, is passed over before the loop asks for
            // the next token.
            parser.skipChildren();
        }

        // Second pass. Each field is read from the map and tested with instanceof before
        // assignment, so a missing key, a null value and a value of an unexpected type all produce
        // the fallback after the colon. The map is only read from here on.
        VideoSegmentBuilder builder = new VideoSegmentBuilder();
        Object stored;

        stored = map.get("fillScreen");
        // fillScreen is the one Boolean converted by BooleanHelpers.toBoolean. That helper
        // receives null when the key is missing, so this field's fallback is decided inside it
        // rather than inline.
        builder.fillScreen = BooleanHelpers.toBoolean(stored instanceof Boolean ? (Boolean) stored : null);
        stored = map.get("isFromDraft");
        // Most Boolean flags fall back to false. The exceptions are isHidden, isReversed,
        // isCutoutPhotoTrack, isReelsCutout, isDuplicate and wasImportedWithFitModeFit, which fall
        // back to null, and isTranscoded, which falls back to true. fillScreen and
        // isReplacedPlaceholder get their fallbacks from helpers.
        builder.isFromDraft = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isReplaced");
        builder.isReplaced = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("unschematizedRecordingSettings");
        builder.recordingSettings = stored instanceof RecordingSettings ? (RecordingSettings) stored : null;
        stored = map.get("unschematizedTextModeGradientColors");
        builder.textModeGradientColors = stored instanceof TextModeGradientColors ? (TextModeGradientColors) stored : null;
        stored = map.get("unschematizedLayoutTransform");
        // Both transforms come from StaticTransformParser, but each is read from its own key and
        // assigned to its own field.
        builder.layoutTransform = stored instanceof StaticTransform ? (StaticTransform) stored : null;
        stored = map.get("unschematizedCropTransform");
        builder.cropTransform = stored instanceof StaticTransform ? (StaticTransform) stored : null;
        stored = map.get("isMuted");
        builder.isMuted = stored instanceof Boolean ? (Boolean) stored : false;
        // Keyframes come back through FieldKeys.getKeyframes rather than map.get. A non-List
        // result leaves builder.keyframes null, while a keyframes field that was present in the
        // JSON yields a list, possibly empty.
        stored = FieldKeys.getKeyframes(map);
        builder.keyframes = stored instanceof List ? (List) stored : null;
        stored = map.get("cropKeyframes");
        builder.cropKeyframes = stored instanceof List ? (List) stored : null;
        stored = map.get("mask");
        builder.mask = stored instanceof SegmentMask ? (SegmentMask) stored : null;
        stored = map.get("segmentId");
        // A missing or null segment_id, or a non-String entry, gives a value from
        // CollectionUtils4.generateId(). The builder therefore always receives an id, and each
        // parse of JSON without an id calls generateId again.
        builder.segmentId = stored instanceof String ? (String) stored : CollectionUtils4.generateId();
        stored = map.get("transitionInEffect");
        builder.transitionInEffect = stored instanceof String ? (String) stored : null;
        stored = map.get("trimmedStartTimeInMs");
        // The Integer test comes before ((Number) stored).intValue(), so the cast cannot fail. For
        // an empty JSON object {}, trimmedStartTimeInMs is 0 while startTimeInMs and endTimeInMs
        // are -1.
        builder.trimmedStartTimeInMs = stored instanceof Integer ? ((Number) stored).intValue() : 0;
        // trimmedEndTimeInMs is read through MapReaders.getInteger and unboxed by
        // NumberHelpers.unboxInt rather than with the inline pattern. Its fallback for a missing
        // key is therefore set inside those helpers, not here.
        builder.trimmedEndTimeInMs = NumberHelpers.unboxInt(MapReaders.getInteger("trimmedEndTimeInMs", map));
        stored = map.get("startTimeInMs");
        builder.startTimeInMs = stored instanceof Integer ? ((Number) stored).intValue() : -1;
        stored = map.get("endTimeInMs");
        builder.endTimeInMs = stored instanceof Integer ? ((Number) stored).intValue() : -1;
        stored = map.get("colorFilterId");
        builder.colorFilterId = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("videoEffectFilterId");
        builder.videoEffectFilterId = stored instanceof Integer ? (Integer) stored : null;
        // videoEffectFilterSpeed likewise goes through MapReaders.getFloat and
        // MapReaders.unboxFloat, so its fallback lives in those helpers. transitionEffectSpeed, by
        // contrast, has its 1.0F fallback written inline.
        builder.videoEffectFilterSpeed = MapReaders.unboxFloat(MapReaders.getFloat("videoEffectFilterSpeed", map));
        stored = map.get("isReelsOverlay");
        builder.isReelsOverlay = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("reelsOverlayStartTimeInMainVideoMs");
        builder.reelsOverlayStartTimeInMainVideoMs = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("isHidden");
        // isHidden falls back to null, not false, so an absent flag stays distinct from an
        // explicit false.
        builder.isHidden = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("isGhostTrack");
        builder.isGhostTrack = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isOverlappingTransitionSegment");
        builder.isOverlappingTransitionSegment = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("opacityLevel");
        // Only a Float passes this test. A missing value, or a number stored under this key as
        // some other boxed type, leaves opacityLevel at 1.0F.
        builder.opacityLevel = stored instanceof Float ? ((Number) stored).floatValue() : 1.0F;
        stored = map.get("isReversed");
        builder.isReversed = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("sourceVideo");
        // sourceVideo is the one value passed through a setter, setSourceVideo, rather than
        // assigned to a field. MapReaders.defaultSourceVideo() supplies the fallback.
        builder.setSourceVideo(stored instanceof SourceVideo ? (SourceVideo) stored : MapReaders.defaultSourceVideo());
        stored = map.get("recordingSpeed");
        builder.recordingSpeed = stored instanceof Float ? ((Number) stored).floatValue() : 1.0F;
        stored = map.get("speedCurve");
        builder.speedCurve = stored instanceof SpeedCurve ? (SpeedCurve) stored : null;
        stored = map.get("isSmoothSlowMotion");
        builder.isSmoothSlowMotion = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("videoOverlayMaskFilePath");
        builder.videoOverlayMaskFilePath = stored instanceof String ? (String) stored : null;
        stored = map.get("videoOverlayMaskAsset");
        builder.videoOverlayMaskAsset = stored instanceof ClipsDraftAsset ? (ClipsDraftAsset) stored : null;
        stored = map.get("videoOverlayMaskWireCache");
        // The two wire caches share a type and a parser, so the type test alone would not catch a
        // swapped key.
        builder.videoOverlayMaskWireCache = stored instanceof WireCache ? (WireCache) stored : null;
        stored = map.get("subjectEffectMaskWireCache");
        builder.subjectEffectMaskWireCache = stored instanceof WireCache ? (WireCache) stored : null;
        stored = map.get("subjectEffectMaskFilePath");
        builder.subjectEffectMaskFilePath = stored instanceof String ? (String) stored : null;
        stored = map.get("subjectEffectMaskAsset");
        builder.subjectEffectMaskAsset = stored instanceof ClipsDraftAsset ? (ClipsDraftAsset) stored : null;
        stored = map.get("greenscreenMaskAsset");
        // Each mask asset is accepted only as a ClipsDraftAsset; anything else leaves its field
        // null.
        builder.greenscreenMaskAsset = stored instanceof ClipsDraftAsset ? (ClipsDraftAsset) stored : null;
        stored = map.get("retouchMaskAsset");
        builder.retouchMaskAsset = stored instanceof ClipsDraftAsset ? (ClipsDraftAsset) stored : null;
        stored = map.get("unschematizedGenerationState");
        builder.generationState = stored instanceof GenerationState ? (GenerationState) stored : null;
        stored = map.get("unschematizedCutoutData");
        builder.cutoutData = stored instanceof CutoutData ? (CutoutData) stored : null;
        stored = map.get("unschematizedSubjectEffectData");
        builder.subjectEffectData = stored instanceof SubjectEffectData ? (SubjectEffectData) stored : null;
        stored = map.get("isCutoutPhotoTrack");
        builder.isCutoutPhotoTrack = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("isReelsCutout");
        builder.isReelsCutout = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("isRemixOriginal");
        builder.isRemixOriginal = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isRemixOriginalSourcePending");
        builder.isRemixOriginalSourcePending = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isNonTranscodedPrefillVideo");
        builder.isNonTranscodedPrefillVideo = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("minTrimTimeMs");
        // Both trim limits fall back to -1. minTrimStartTimeInMs does the same on the next line,
        // through ViewHelpers.getIntOrDefault with -1.
        builder.minTrimTimeMs = stored instanceof Integer ? ((Number) stored).intValue() : -1;
        stored = map.get("maxTrimTimeMs");
        builder.maxTrimTimeMs = stored instanceof Integer ? ((Number) stored).intValue() : -1;
        builder.minTrimStartTimeInMs = ViewHelpers.getIntOrDefault("minTrimStartTimeInMs", map, -1);
        stored = map.get("isTranscoded");
        // isTranscoded is the only Boolean whose inline fallback is true, so JSON without
        // is_transcoded gets builder.isTranscoded = true.
        builder.isTranscoded = stored instanceof Boolean ? (Boolean) stored : true;
        stored = map.get("complianceError");
        builder.complianceError = stored instanceof String ? (String) stored : null;
        stored = map.get("unschematizedAutoCreatedReelsInfo");
        builder.autoCreatedReelsInfo = stored instanceof AutoCreatedReelsInfo ? (AutoCreatedReelsInfo) stored : null;
        stored = map.get("transitionEffectSpeed");
        builder.transitionEffectSpeed = stored instanceof Float ? ((Number) stored).floatValue() : 1.0F;
        stored = map.get("transitionInEffectSpeed");
        // The two transition speeds differ: transitionEffectSpeed above falls back to 1.0F, but
        // transitionInEffectSpeed stays null when missing.
        builder.transitionInEffectSpeed = stored instanceof Float ? (Float) stored : null;
        stored = map.get("transitionInEffectCustomizations");
        // A missing customization array becomes EmptyLists.EMPTY. A field that was present but
        // held a non-array value already became a new empty list in the first pass. Both are
        // empty, but only the second is a list created during this parse.
        builder.transitionInEffectCustomizations = stored instanceof List ? (List) stored : EmptyLists.EMPTY;
        stored = map.get("transitionOutEffectCustomizations");
        builder.transitionOutEffectCustomizations = stored instanceof List ? (List) stored : EmptyLists.EMPTY;
        stored = map.get("transitionOutEffect");
        builder.transitionOutEffect = stored instanceof String ? (String) stored : null;
        stored = map.get("takeIndex");
        builder.takeIndex = stored instanceof Integer ? ((Number) stored).intValue() : 0;
        stored = map.get("retakeListId");
        builder.retakeListId = stored instanceof String ? (String) stored : null;
        stored = map.get("importId");
        builder.importId = stored instanceof String ? (String) stored : null;
        // linkGroupId is read back through FieldKeys.getLinkGroupId rather than map.get, matching
        // the FieldKeys predicate used to recognise its name.
        stored = FieldKeys.getLinkGroupId(map);
        builder.linkGroupId = stored instanceof String ? (String) stored : null;
        stored = map.get("unschematizedVideoSplitMetadata");
        builder.videoSplitMetadata = stored instanceof VideoSplitMetadata ? (VideoSplitMetadata) stored : null;
        stored = map.get("hasVideoSlip");
        builder.hasVideoSlip = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isDuplicate");
        builder.isDuplicate = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("wasImportedWithFitModeFit");
        builder.wasImportedWithFitModeFit = stored instanceof Boolean ? (Boolean) stored : null;
        stored = map.get("hasTemplateReusableAsset");
        builder.hasTemplateReusableAsset = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("prefilledIndex");
        builder.prefilledIndex = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("unschematizedColorAdjustments");
        builder.colorAdjustments = stored instanceof IgColorAdjustments ? (IgColorAdjustments) stored : null;
        stored = map.get("unschematizedHslColorAdjustments");
        builder.hslColorAdjustments = stored instanceof IGHSLColorAdjustments ? (IGHSLColorAdjustments) stored : null;
        stored = map.get("mediaEnhanceParams");
        builder.mediaEnhanceParams = stored instanceof MediaEnhanceParams ? (MediaEnhanceParams) stored : null;
        stored = map.get("unschematizedRetouchFilterParams");
        builder.retouchFilterParams = stored instanceof RetouchFilterParams ? (RetouchFilterParams) stored : null;
        stored = map.get("removeBgFilterParams");
        builder.removeBgFilterParams = stored instanceof RemoveBgFilterParams ? (RemoveBgFilterParams) stored : null;
        stored = map.get("originalMediumId");
        builder.originalMediumId = stored instanceof String ? (String) stored : null;
        // clipLevelVolume uses ViewHelpers.getFloatOrDefault with 1.0F instead of the inline Float
        // test, so a missing volume gives 1.0F.
        builder.clipLevelVolume = ViewHelpers.getFloatOrDefault("clipLevelVolume", map, 1.0F);
        stored = map.get("volumeCurve");
        builder.volumeCurve = stored instanceof VolumeCurve ? (VolumeCurve) stored : null;
        stored = map.get("unschematizedMagicCutMetadata");
        builder.magicCutMetadata = stored instanceof MagicCutMetadata ? (MagicCutMetadata) stored : null;
        stored = map.get("isPlaceholder");
        builder.isPlaceholder = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("unschematizedReframeMetadata");
        builder.reframeMetadata = stored instanceof ReframeMetadata ? (ReframeMetadata) stored : null;
        stored = map.get("unschematizedGenAiImageToVideoMetadata");
        builder.genAiImageToVideoMetadata = stored instanceof GenAiImageToVideoMetadata ? (GenAiImageToVideoMetadata) stored : null;
        stored = map.get("unschematizedVideoToVideoMetadata");
        builder.videoToVideoMetadata = stored instanceof VideoToVideoMetadata ? (VideoToVideoMetadata) stored : null;
        stored = map.get("unschematizedPuppetVideoMetadata");
        builder.puppetVideoMetadata = stored instanceof PuppetVideoMetadata ? (PuppetVideoMetadata) stored : null;
        stored = map.get("remoteAssetMetadata");
        builder.remoteAssetMetadata = stored instanceof RemoteAssetMetadata ? (RemoteAssetMetadata) stored : null;
        stored = map.get("unschematizedAiTransitionMetadata");
        builder.aiTransitionMetadata = stored instanceof AiTransitionMetadata ? (AiTransitionMetadata) stored : null;
        stored = map.get("blendMode");
        builder.blendMode = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("clipGenMetadata");
        builder.clipGenMetadata = stored instanceof ClipGenMetadata ? (ClipGenMetadata) stored : null;
        stored = map.get("aiFuseMetadata");
        builder.aiFuseMetadata = stored instanceof AiFuseMetadata ? (AiFuseMetadata) stored : null;
        stored = map.get("colorFilterStrength");
        builder.colorFilterStrength = stored instanceof Float ? (Float) stored : null;
        stored = map.get("privateVoiceEffectId");
        builder.privateVoiceEffectId = stored instanceof String ? (String) stored : null;
        stored = map.get("privateAudioEffectId");
        builder.privateAudioEffectId = stored instanceof String ? (String) stored : null;
        stored = map.get("audioEffectPreset");
        builder.audioEffectPreset = stored instanceof String ? (String) stored : null;
        stored = map.get("unschematizedAudioOutputTransformData");
        builder.audioOutputTransformData = stored instanceof AudioOutputTransformData ? (AudioOutputTransformData) stored : null;
        stored = map.get("isMissingClip");
        builder.isMissingClip = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isMotionPhoto");
        builder.isMotionPhoto = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isFreezedFrame");
        builder.isFreezedFrame = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("isBlockElement");
        builder.isBlockElement = stored instanceof Boolean ? (Boolean) stored : false;
        stored = map.get("appliedBlockSourceId");
        builder.appliedBlockSourceId = stored instanceof String ? (String) stored : null;
        stored = map.get("appliedBlockSourceType");
        builder.appliedBlockSourceType = stored instanceof String ? (String) stored : null;
        stored = map.get("blockSlot");
        builder.blockSlot = stored instanceof BlockSlot ? (BlockSlot) stored : null;
        stored = map.get("cameraTracking");
        builder.cameraTracking = stored instanceof CameraTracking ? (CameraTracking) stored : null;
        stored = map.get("stabilization");
        builder.stabilization = stored instanceof Stabilization ? (Stabilization) stored : null;
        stored = map.get("layerIndex");
        // layerIndex stays null when missing, so a missing index cannot be confused with index 0.
        builder.layerIndex = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("mediaKeyframes");
        builder.mediaKeyframes = stored instanceof List ? (List) stored : null;
        stored = map.get("videoSegmentConversionType");
        // A conversion index that matched no SegmentConversionType, or any other stored object,
        // leaves this field null.
        builder.videoSegmentConversionType = stored instanceof SegmentConversionType ? (SegmentConversionType) stored : null;
        stored = map.get("isFaultySegment");
        builder.isFaultySegment = stored instanceof Boolean ? (Boolean) stored : false;
        // isReplacedPlaceholder goes through ViewHelpers.getBooleanOrDefault with false, the
        // helper form of the inline Boolean pattern.
        builder.isReplacedPlaceholder = ViewHelpers.getBooleanOrDefault("isReplacedPlaceholder", map, false);
        stored = map.get("voiceNoiseReductionFilePath");
        builder.voiceNoiseReductionFilePath = stored instanceof String ? (String) stored : null;
        stored = map.get("voiceNoiseReductionLevel");
        builder.voiceNoiseReductionLevel = stored instanceof Float ? (Float) stored : null;
        stored = map.get("unschematizedStoryboardItemMetadata");
        builder.storyboardItemMetadata = stored instanceof StoryboardItemMetadata ? (StoryboardItemMetadata) stored : null;
        stored = map.get("reversedVideoMetadata");
        builder.reversedVideoMetadata = stored instanceof ReversedVideoMetadata ? (ReversedVideoMetadata) stored : null;
        stored = map.get("unschematizedAudioAnalysisMetadata");
        builder.audioAnalysisMetadata = stored instanceof AudioAnalysisMetadata ? (AudioAnalysisMetadata) stored : null;
        stored = map.get("placeholderSegmentFilePath");
        builder.placeholderSegmentFilePath = stored instanceof String ? (String) stored : null;
        stored = map.get("unschematizedReframeItemMetadata");
        builder.reframeItemMetadata = stored instanceof ReframeItemMetadata ? (ReframeItemMetadata) stored : null;
        // Stacked timeline actions are read back through FieldKeys.getStackedTimelineActions. If
        // that returns anything other than a List, builder.stackedTimelineActions stays null.
        stored = FieldKeys.getStackedTimelineActions(map);
        builder.stackedTimelineActions = stored instanceof List ? (List) stored : null;
        stored = map.get("canvasBackgroundColor");
        builder.canvasBackgroundColor = stored instanceof Integer ? (Integer) stored : null;
        stored = map.get("canvasBackgroundGradient");
        builder.canvasBackgroundGradient = stored instanceof CanvasBackgroundGradient ? (CanvasBackgroundGradient) stored : null;
        // build() receives whatever the second pass set. No field is checked against another here,
        // so, for example, a start time greater than the end time reaches build() unchanged.
        return builder.build();
    }
}
