/*
 * Parses a JSON object into SchematizedClipsTimelineSettings in two passes. The loop reads each
 * known snake_case key as a Boolean into a map under a camelCase name and logs unknown keys. Each
 * setting is then taken from the map with its default, and all nine are set on a new object. Input
 * that does not start with a left brace throws the exception built by ObjectHelpers.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class TimelineSettingsJsonParser implements JsonModelParser {
    public static final TimelineSettingsJsonParser INSTANCE = new TimelineSettingsJsonParser();

    @Override
    public final Object parse(JsonParser2 jsonParser2) throws IOException {
        Boolean bool;
        if (CollectionUtils4.currentToken(jsonParser2) != JsonTokenKind.START_OBJECT) {
            throw ObjectHelpers.newParseException("JSON string for SchematizedClipsTimelineSettings should start with a left brace");
        }
        // Holds only the keys seen so far; a key repeated in the JSON keeps its last value.
        AbstractMap fields = CollectionUtils4.newHashMap();
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (fieldName) {
                // Each known key reads one value with ModelHelpers.readBoolean; anything stored
                // that is not a Boolean, null included, later counts as absent.
                case "show_main_track_audio":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("showMainTrackAudio", bool);
                    break;
                case "audio_layer_ripple_enabled":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("audioLayerRippleEnabled", bool);
                    break;
                case "translate_text_captions_enabled":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("translateTextCaptionsEnabled", bool);
                    break;
                case "has_user_set_translate_text_captions":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("hasUserSetTranslateTextCaptions", bool);
                    break;
                case "playback_looping_enabled":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("playbackLoopingEnabled", bool);
                    break;
                case "show_frames":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("showFrames", bool);
                    break;
                case "visual_layer_ripple_enabled":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("visualLayerRippleEnabled", bool);
                    break;
                case "show_safe_zone_guides":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("showSafeZoneGuides", bool);
                    break;
                case "snapping":
                    bool = ModelHelpers.readBoolean(jsonParser2);
                    fields.put("snapping", bool);
                    break;
                default:
                    // An unknown key is only logged, with a StringTable2 prefix, and its value is
                    // left to skipChildren below.
                    Logger7.report("SchematizedClipsTimelineSettingsJsonHelper", (StringUtils.concat(StringTable2.getString(23), fieldName)));
                    break;
            }
            // Runs after every key so that a nested object or array value is passed over and
            // nextToken lands on the next field name.
            jsonParser2.skipChildren();
        }
        Object playbackLoopingValue = fields.get("playbackLoopingEnabled");
        // A missing key or a non-Boolean value counts as absent; absent means false for most
        // settings, true for visualLayerRippleEnabled and snapping, and for playbackLoopingEnabled
        // whatever StringResolver2.toBoolean returns for null.
        boolean playbackLoopingEnabled = StringResolver2.toBoolean(playbackLoopingValue instanceof Boolean ? (Boolean) playbackLoopingValue : null);
        Object showMainTrackAudioValue = fields.get("showMainTrackAudio");
        boolean showMainTrackAudio = showMainTrackAudioValue instanceof Boolean ? (Boolean) showMainTrackAudioValue : false;
        Object showFramesValue = fields.get("showFrames");
        boolean showFrames = showFramesValue instanceof Boolean ? (Boolean) showFramesValue : false;
        Object showSafeZoneGuidesValue = fields.get("showSafeZoneGuides");
        boolean showSafeZoneGuides = showSafeZoneGuidesValue instanceof Boolean ? (Boolean) showSafeZoneGuidesValue : false;
        Object visualLayerRippleValue = fields.get("visualLayerRippleEnabled");
        Boolean visualLayerRipple = visualLayerRippleValue instanceof Boolean ? (Boolean) visualLayerRippleValue : null;
        // Example: an object with only snapping set to false gives snapping false, while
        // visualLayerRippleEnabled stays true and showFrames stays false.
        boolean visualLayerRippleEnabled = visualLayerRipple != null ? visualLayerRipple.booleanValue() : true;
        Object audioLayerRippleValue = fields.get("audioLayerRippleEnabled");
        boolean audioLayerRippleEnabled = audioLayerRippleValue instanceof Boolean ? (Boolean) audioLayerRippleValue : false;
        Object snappingValue = fields.get("snapping");
        Boolean snappingFlag = snappingValue instanceof Boolean ? (Boolean) snappingValue : null;
        boolean snapping = snappingFlag != null ? snappingFlag.booleanValue() : true;
        Object translateTextCaptionsValue = fields.get("translateTextCaptionsEnabled");
        boolean translateTextCaptionsEnabled = translateTextCaptionsValue instanceof Boolean ? (Boolean) translateTextCaptionsValue : false;
        Object hasUserSetValue = fields.get("hasUserSetTranslateTextCaptions");
        Boolean hasUserSetFlag = hasUserSetValue instanceof Boolean ? (Boolean) hasUserSetValue : null;
        boolean hasUserSetTranslateTextCaptions = hasUserSetFlag != null ? hasUserSetFlag.booleanValue() : false;
        // Settings are assigned only after the loop, so the order of keys in the JSON does not
        // matter.
        SchematizedClipsTimelineSettings schematizedClipsTimelineSettings = new SchematizedClipsTimelineSettings();
        schematizedClipsTimelineSettings.playbackLoopingEnabled = playbackLoopingEnabled;
        schematizedClipsTimelineSettings.showMainTrackAudio = showMainTrackAudio;
        schematizedClipsTimelineSettings.showFrames = showFrames;
        schematizedClipsTimelineSettings.showSafeZoneGuides = showSafeZoneGuides;
        schematizedClipsTimelineSettings.visualLayerRippleEnabled = visualLayerRippleEnabled;
        schematizedClipsTimelineSettings.audioLayerRippleEnabled = audioLayerRippleEnabled;
        schematizedClipsTimelineSettings.snapping = snapping;
        schematizedClipsTimelineSettings.translateTextCaptionsEnabled = translateTextCaptionsEnabled;
        schematizedClipsTimelineSettings.hasUserSetTranslateTextCaptions = hasUserSetTranslateTextCaptions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return schematizedClipsTimelineSettings;
    }
}
