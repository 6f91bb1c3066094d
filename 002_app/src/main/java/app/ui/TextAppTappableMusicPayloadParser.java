/*
 * Parses a JSON object into a TextAppTappableMusicPayloadImpl in a single pass over its fields. It
 * keeps ten known ones: string ids and metadata, two integers, two booleans, an error code enum
 * and a nested consumable video. Non-object input is skipped and yields null, unknown fields are
 * skipped, and absent ones stay null on the result.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableMusicPayloadImpl;

import redex.$StoreFenceHelper;

public final class TextAppTappableMusicPayloadParser extends BaseJsonParser implements ModelJsonParser {
    public static final TextAppTappableMusicPayloadParser INSTANCE = new TextAppTappableMusicPayloadParser(0);

    public TextAppTappableMusicPayloadParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        if (SharedHelpers.currentTokenOf(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        MusicKind musicKind = null;
        String str = null;
        Integer num = null;
        String str2 = null;
        Boolean bool = null;
        String str3 = null;
        Boolean bool2 = null;
        MusicConsumableVideo musicConsumableVideo = null;
        Integer num2 = null;
        String str4 = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String currentName = JsonFieldReader.readFieldName(jsonParser);
            // The hash narrows the candidate name, and each helper or equals check confirms the
            // exact string before reading. Three of the names come from StringTable or
            // ExtraStringTable lookups rather than literals.
            switch (currentName.hashCode()) {
                case -2128920680:
                    str2 = parseStringOrNull(jsonParser, "muted_reason", currentName, str2);
                    break;
                case -2061768941:
                    str4 = parseStringOrNull(jsonParser, "audio_asset_id", currentName, str4);
                    break;
                case -1751053980:
                    num = parseIntegerOrNull(jsonParser, num, StringTable.getString(254), currentName);
                    break;
                case -1635218214:
                    bool2 = BooleanFieldHelpers.getBooleanIfEqual(jsonParser, bool2, StringTable.getString(104), currentName);
                    break;
                case -615307517:
                    num2 = parseIntegerOrNull(jsonParser, num2, ExtraStringTable.getString(1), currentName);
                    break;
                case 725123027:
                    bool = BooleanFieldHelpers.getBooleanIfEqual(jsonParser, bool, "is_video_blocked", currentName);
                    break;
                case 1025801609:
                    str = parseStringOrNull(jsonParser, "audio_cluster_id", currentName, str);
                    break;
                case 1159722105:
                    str3 = parseStringOrNull(jsonParser, "track_meta", currentName, str3);
                    break;
                case 1590567545:
                    if (currentName.equals("music_consumable_video")) {
                        // A JSON null gives a null video without calling the nested parser; any
                        // other value is parsed by the shared MusicConsumableVideoParser instance.
                        musicConsumableVideo = jsonParser.getCurrentToken() == JsonTokenKind.VALUE_NULL ? null : (MusicConsumableVideo) MusicConsumableVideoParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case 1635686852:
                    if (currentName.equals("error_code")) {
                        // error_code is read as text and mapped to a MusicKind, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default for text that
                        // matches no constant.
                        musicKind = (MusicKind) LayoutInflaterUtils.enumOrDefault(jsonParser.getText(), MusicKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                default:
                    break;
            }
            // This is called after every field, so the loop resumes at the next name whether or
            // not the field was used.
            jsonParser.skipValue();
        }
        TextAppTappableMusicPayloadImpl textAppTappableMusicPayloadImpl = new TextAppTappableMusicPayloadImpl("XDTTextAppTappableMusicPayload");
        // num2, read under the ExtraStringTable name, goes to number, and num, read under
        // StringTable entry 254, goes to secondNumber. errorCode holds the MusicKind parsed from
        // error_code.
        textAppTappableMusicPayloadImpl.audioAssetId = str4;
        textAppTappableMusicPayloadImpl.number = num2;
        textAppTappableMusicPayloadImpl.audioClusterId = str;
        textAppTappableMusicPayloadImpl.secondNumber = num;
        textAppTappableMusicPayloadImpl.errorCode = musicKind;
        textAppTappableMusicPayloadImpl.flag = bool2;
        textAppTappableMusicPayloadImpl.isVideoBlocked = bool;
        textAppTappableMusicPayloadImpl.musicConsumableVideo = musicConsumableVideo;
        textAppTappableMusicPayloadImpl.mutedReason = str2;
        textAppTappableMusicPayloadImpl.trackMeta = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppTappableMusicPayloadImpl;
    }

    public TextAppTappableMusicPayloadParser(int i) {
    }
}
