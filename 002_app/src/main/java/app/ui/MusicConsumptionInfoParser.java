/*
 * Converts music consumption records between JSON and MusicConsumptionInfoDict objects.
 * writeMusicConsumptionInfo streams one record as a JSON object through a JsonWriter3, skipping
 * null optional fields and handing nested models, lists and the artist account to their own
 * writers. unsafeParseFromJson reads the fields of one object into locals, hands nested objects
 * and array elements to the matching parsers' shared INSTANCE objects, and then builds a
 * MusicConsumptionInfoDictImpl only if its three required fields were seen. parseFromJsonParser
 * wraps that parse with parser state handling. The keys here must stay in step with the map and
 * lookup code in MusicConsumptionInfoUtils.
 */
package app.ui;

import com.dalnera.api.schemas.AudioFilterInfoIntf;
import com.dalnera.api.schemas.AudioMutingInfo;
import com.dalnera.api.schemas.AudioMutingInfoIntf;
import com.dalnera.api.schemas.AudioVolumeData;
import com.dalnera.api.schemas.AudioVolumeDataIntf;
import com.dalnera.api.schemas.MusicConsumptionInfoDict;
import com.dalnera.api.schemas.MusicConsumptionInfoDictImpl;
import com.dalnera.api.schemas.MusicUserNotesInfo;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;
import com.dalnera.api.schemas.OriginalAudioPartMetadataIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless parser and writer for one record type. The static writer needs no instance, and
 * parsing goes through the shared INSTANCE below.
 */
public final class MusicConsumptionInfoParser extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance, built with the int constructor. Other code parses through INSTANCE fields
     * in the same way this class uses AudioVolumeDataParser.INSTANCE and the other nested parsers.
     */
    public static final MusicConsumptionInfoParser INSTANCE = new MusicConsumptionInfoParser(0);

    public MusicConsumptionInfoParser() {
    }

    /**
     * A null record writes nothing at all, not even a JSON null, so the caller must not have
     * written a field name for it. Nullable fields are omitted when null. The three required
     * fields are always written. Keys go out in alphabetical order, which
     * toMusicConsumptionFieldMap also follows.
     */
    public static final void writeMusicConsumptionInfo(JsonWriter3 writer, MusicConsumptionInfoDict musicInfo) {
        if (musicInfo == null) return;
        writer.writeStartObject();

        Boolean allowMediaCreation = musicInfo.getAllowMediaCreationWithMusic();
        if (allowMediaCreation != null) {
            writer.writeBooleanField("allow_media_creation_with_music", allowMediaCreation.booleanValue());
        }

        Number audioStartTime = musicInfo.getAudioAssetStartTimeInMs();
        if (audioStartTime != null) {
            writer.writeIntField("audio_asset_start_time_in_ms", audioStartTime.intValue());
        }

        List filterInfos = musicInfo.getAudioFilterInfos();
        if (filterInfos != null) {
            // Elements are cast to AudioFilterInfoIntf, so a list holding any other type fails
            // with ClassCastException partway through the array.
            Iterator it = ViewHelpers2.fillAndIterate(writer, "audio_filter_infos", filterInfos);
            while (it.hasNext()) {
                AudioFilterInfoParser.writeAudioFilterInfo(writer, (AudioFilterInfoIntf) it.next());
            }
            // Closes this list's array before the next field is written. Leaving it out would nest
            // every later field inside the array.
            writer.writeEndArray();
        }

        AudioMutingInfoIntf mutingInfo = musicInfo.getAudioMutingInfo();
        if (mutingInfo != null) {
            // The field name is written here because the nested writer emits only the value
            // object. The same pairing is used for user_notes and volume_data.
            writer.writeFieldName("audio_muting_info");
            AudioMutingInfoParser.writeAudioMutingInfo(writer, mutingInfo);
        }

        Boolean containsLyrics = musicInfo.getContainsLyrics();
        if (containsLyrics != null) {
            writer.writeBooleanField("contains_lyrics", containsLyrics.booleanValue());
        }

        String derivedContentId = musicInfo.getDerivedContentId();
        if (derivedContentId != null) {
            writer.writeStringField("derived_content_id", derivedContentId);
        }

        Number derivedContentStartTime = musicInfo.getDerivedContentStartTimeInCompositionInMs();
        if (derivedContentStartTime != null) {
            writer.writeIntField("derived_content_start_time_in_composition_in_ms", derivedContentStartTime.intValue());
        }

        List displayLabels = musicInfo.getDisplayLabels();
        if (displayLabels != null) {
            Iterator it2 = ViewHelpers2.fillAndIterate(writer, "display_labels", displayLabels);
            while (it2.hasNext()) {
                // Each label is written as its toString() text, so non-String elements are
                // stringified rather than rejected. A null element would throw
                // NullPointerException.
                writer.writeStringValue(it2.next().toString());
            }
            writer.writeEndArray();
        }

        String formattedClipsMediaCount = musicInfo.getFormattedClipsMediaCount();
        if (formattedClipsMediaCount != null) {
            writer.writeStringField("formatted_clips_media_count", formattedClipsMediaCount);
        }

        LinkedAccount igArtist = musicInfo.getIgArtist();
        if (igArtist != null) {
            writer.writeFieldName("ig_artist");
            GarvoriaSourceResolver.write(writer, igArtist);
        }

        Boolean isBookmarked = musicInfo.getIsBookmarked();
        if (isBookmarked != null) {
            writer.writeBooleanField("is_bookmarked", isBookmarked.booleanValue());
        }

        Boolean isTrending = musicInfo.getIsTrendingInClips();
        if (isTrending != null) {
            writer.writeBooleanField("is_trending_in_clips", isTrending.booleanValue());
        }

        String restrictionReason = musicInfo.getMusicCreationRestrictionReason();
        if (restrictionReason != null) {
            writer.writeStringField("music_creation_restriction_reason", restrictionReason);
        }

        Number overlapDuration = musicInfo.getOverlapDurationInMs();
        if (overlapDuration != null) {
            writer.writeIntField("overlap_duration_in_ms", overlapDuration.intValue());
        }

        // Written without a null check because unsafeParseFromJson rejects any record that lacks
        // this key.
        writer.writeStringField("placeholder_profile_pic_url", musicInfo.getPlaceholderProfilePicUrl());

        Number previousTrendRank = musicInfo.getPreviousTrendRank();
        if (previousTrendRank != null) {
            writer.writeIntField("previous_trend_rank", previousTrendRank.intValue());
        }

        List relatedAudios = musicInfo.getRelatedAudios();
        if (relatedAudios != null) {
            Iterator it3 = ViewHelpers2.fillAndIterate(writer, "related_audios", relatedAudios);
            while (it3.hasNext()) {
                OriginalAudioPartMetadataParser.writeOriginalAudioPartMetadata(writer, (OriginalAudioPartMetadataIntf) it3.next());
            }
            writer.writeEndArray();
        }

        Boolean allowEditing = musicInfo.getShouldAllowMusicEditing();
        if (allowEditing != null) {
            writer.writeBooleanField("should_allow_music_editing", allowEditing.booleanValue());
        }

        // The getter returns a primitive boolean, and both this flag and its reason are always
        // written. The parser requires both, so a written record can always be read back.
        writer.writeBooleanField("should_mute_audio", musicInfo.getShouldMuteAudio());
        writer.writeStringField("should_mute_audio_reason", musicInfo.getShouldMuteAudioReason());

        StringTransformer3 mutingReasonType = musicInfo.getShouldMuteAudioReasonType();
        if (mutingReasonType != null) {
            // Omitted when null. The helper writes the value as a string, and the parser turns it
            // back with StringTransformer3.fromString.
            ViewHelpers2.putObjectAsString(writer, mutingReasonType, "should_mute_audio_reason_type");
        }

        Boolean showSoundwave = musicInfo.getShouldRenderSoundwave();
        if (showSoundwave != null) {
            writer.writeBooleanField("should_render_soundwave", showSoundwave.booleanValue());
        }

        // trend_rank is written through this helper, and the possibly-null value is passed
        // straight in rather than being checked here. The call sits at this point to keep the key
        // order alphabetical.
        AppHelpers.logTrendRank(writer, musicInfo.getTrendRank());

        MusicUserNotesInfoIntf userNotes = musicInfo.getUserNotes();
        if (userNotes != null) {
            writer.writeFieldName("user_notes");
            MusicUserNotesInfoParser.writeMusicUserNotesInfo(writer, userNotes);
        }

        AudioVolumeDataIntf volumeData = musicInfo.getVolumeData();
        if (volumeData != null) {
            writer.writeFieldName("volume_data");
            AudioVolumeDataParser.writeAudioVolumeData(writer, volumeData);
        }

        // Closes the object opened at the start of this method, after the last alphabetical key.
        writer.writeEndObject();
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        // Only JsonParserImpl is accepted. Any other JsonParser2 fails here with
        // ClassCastException.
        JsonParserImpl jp = (JsonParserImpl) jsonParser;
        // The flag returned here is kept so that the finally block can hand it back to
        // JsonParserGuard.restore.
        boolean hasCurrentToken = ComposeUtils.saveState(jp);
        try {
            MusicConsumptionInfoDictImpl result = (MusicConsumptionInfoDictImpl) super.parseFromJsonParser(jp);
            if (result != null) {
                // Only a non-null result is recorded on the parser. A null result, from input that
                // is not an object, leaves nothing recorded.
                jp.setParsed(result);
            }
            return result;
        } finally {
            // Runs on both a normal return and a thrown parse error, so the saved state is
            // restored either way.
            JsonParserGuard.restore(jp, hasCurrentToken);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        JsonParserImpl jp = (JsonParserImpl) jsonParser;
        ParserChecks.checkIndex(jp, 0);
        JsonTokenType currentToken = jp.currentToken();
        // Only an object produces a record. Any other token, including a JSON null, goes to the
        // skip-and-return-null path at the end of the method.
        if (currentToken == JsonTokenType.START_OBJECT) {
            // Every field starts as null so that a key that was absent can be told apart after the
            // loop. For lists, absent or non-array stays null, while an empty array gives an empty
            // list.
            List audioFilterInfos = null;
            List displayLabels = null;
            Boolean allowMediaCreation = null;
            Integer audioStartTime = null;
            List relatedAudios = null;
            AudioMutingInfo audioMutingInfo = null;
            Boolean containsLyrics = null;
            String derivedContentId = null;
            Integer derivedContentStartTime = null;
            String formattedClipsMediaCount = null;
            LinkedAccount igArtist = null;
            Boolean isBookmarked = null;
            Boolean isTrendingInClips = null;
            String restrictionReason = null;
            Integer overlapDuration = null;
            String placeholderPic = null;
            Integer previousTrendRank = null;
            Boolean shouldMuteAudio = null;
            String muteReason = null;
            StringTransformer3 muteReasonType = null;
            Boolean showSoundwave = null;
            Integer trendRank = null;
            MusicUserNotesInfo userNotes = null;
            AudioVolumeData volumeData = null;
            Boolean allowEditing = null;

            // Each pass of the loop handles one key and its value, until the object's closing
            // token is reached.
            while (jp.nextToken() != JsonTokenType.END_OBJECT) {
                String key = JsonFieldReader.readFieldName(jp);
                // The case constants are the String hash codes of the keys that each case
                // compares. The equals check guards against hash collisions, so a different key
                // with the same hash simply breaks and is ignored, just like an unknown key
                // reaching the default case.
                switch (key.hashCode()) {
                    case -1532724339:
                        // getIntOrNull maps a JSON null to null, so an explicit null is treated
                        // the same as an absent key.
                        if (key.equals("overlap_duration_in_ms")) overlapDuration = jp.getIntOrNull();
                        break;
                    case -880361262:
                        if (key.equals("should_mute_audio_reason_type")) muteReasonType = StringTransformer3.fromString(jp.getText());
                        break;
                    case -875224657:
                        if (key.equals("volume_data")) {
                            // A JSON null is turned into null here without calling the nested
                            // parser. The cast also lets a null result from that parser through
                            // unchanged.
                            volumeData = jp.currentToken() == JsonTokenType.VALUE_NULL ? null : (AudioVolumeData) AudioVolumeDataParser.INSTANCE.parseFromJsonParser(jp);
                        }
                        break;
                    case -615307517:
                        if (key.equals("audio_asset_start_time_in_ms")) audioStartTime = jp.getIntOrNull();
                        break;
                    case -567396441:
                        if (key.equals("should_mute_audio_reason")) muteReason = JsonFieldReader.readString(jp);
                        break;
                    case -383946360:
                        if (key.equals("ig_artist")) {
                            igArtist = jp.currentToken() == JsonTokenType.VALUE_NULL ? null : GarvoriaSourceResolver.read(jp, false);
                        }
                        break;
                    case -267229226:
                        if (key.equals("previous_trend_rank")) previousTrendRank = jp.getIntOrNull();
                        break;
                    case -254007346:
                        if (key.equals("audio_muting_info")) {
                            audioMutingInfo = jp.currentToken() == JsonTokenType.VALUE_NULL ? null : (AudioMutingInfo) AudioMutingInfoParser.INSTANCE.parseFromJsonParser(jp);
                        }
                        break;
                    case 79699476:
                        if (key.equals("contains_lyrics")) containsLyrics = jp.getBooleanOrNull();
                        break;
                    case 513375630:
                        // trend_rank is read as an Integer, and that value reaches the record only
                        // through the constructor call below.
                        if (key.equals("trend_rank")) trendRank = jp.getIntOrNull();
                        break;
                    case 930407036:
                        if (key.equals("should_allow_music_editing")) allowEditing = jp.getBooleanOrNull();
                        break;
                    case 1033668234:
                        if (key.equals("is_bookmarked")) isBookmarked = jp.getBooleanOrNull();
                        break;
                    case 1120317563:
                        if (key.equals("allow_media_creation_with_music")) allowMediaCreation = jp.getBooleanOrNull();
                        break;
                    case 1181455637:
                        if (key.equals("formatted_clips_media_count")) formattedClipsMediaCount = JsonFieldReader.readString(jp);
                        break;
                    case 1262096446:
                        if (key.equals("derived_content_start_time_in_composition_in_ms")) derivedContentStartTime = jp.getIntOrNull();
                        break;
                    case 1353604156:
                        if (key.equals("should_mute_audio")) shouldMuteAudio = jp.getBooleanOrNull();
                        break;
                    case 1437867975:
                        if (key.equals("audio_filter_infos")) {
                            // An array becomes a fresh list. Any other token, such as null, a
                            // string or an object, leaves the field null rather than failing.
                            if (jp.currentToken() == JsonTokenType.START_ARRAY) {
                                audioFilterInfos = new ArrayList<>();
                                while (jp.nextToken() != JsonTokenType.END_ARRAY) {
                                    // Null elements are skipped, and so are elements the nested
                                    // parser returns as null. For example, [null, {…}] gives a
                                    // list of at most one item.
                                    if (jp.currentToken() != JsonTokenType.VALUE_NULL) {
                                        Object item = AudioFilterInfoParser.INSTANCE.parseFromJsonParser(jp);
                                        if (item != null) {
                                            audioFilterInfos.add(item);
                                        }
                                    }
                                }
                            } else {
                                audioFilterInfos = null;
                            }
                        }
                        break;
                    case 1543070813:
                        if (key.equals("music_creation_restriction_reason")) restrictionReason = JsonFieldReader.readString(jp);
                        break;
                    case 1557415452:
                        if (key.equals("display_labels")) {
                            if (jp.currentToken() == JsonTokenType.START_ARRAY) {
                                displayLabels = new ArrayList<>();
                                while (jp.nextToken() != JsonTokenType.END_ARRAY) {
                                    // Unlike the other two arrays, label elements are not
                                    // filtered. Each token's text goes through
                                    // StringChecker.checkString, including for null tokens.
                                    displayLabels.add(StringChecker.checkString(jp.getText()));
                                }
                            } else {
                                displayLabels = null;
                            }
                        }
                        break;
                    case 1776372209:
                        if (key.equals("related_audios")) {
                            if (jp.currentToken() == JsonTokenType.START_ARRAY) {
                                relatedAudios = new ArrayList<>();
                                while (jp.nextToken() != JsonTokenType.END_ARRAY) {
                                    if (jp.currentToken() != JsonTokenType.VALUE_NULL) {
                                        Object item2 = OriginalAudioPartMetadataParser.INSTANCE.parseFromJsonParser(jp);
                                        if (item2 != null) {
                                            relatedAudios.add(item2);
                                        }
                                    }
                                }
                            } else {
                                relatedAudios = null;
                            }
                        }
                        break;
                    case 1873272280:
                        if (key.equals("placeholder_profile_pic_url")) placeholderPic = JsonFieldReader.readString(jp);
                        break;
                    case 1911060995:
                        if (key.equals("derived_content_id")) derivedContentId = JsonFieldReader.readString(jp);
                        break;
                    case 1915067790:
                        if (key.equals("is_trending_in_clips")) isTrendingInClips = jp.getBooleanOrNull();
                        break;
                    case 1930058061:
                        if (key.equals("user_notes")) {
                            userNotes = jp.currentToken() == JsonTokenType.VALUE_NULL ? null : (MusicUserNotesInfo) MusicUserNotesInfoParser.INSTANCE.parseFromJsonParser(jp);
                        }
                        break;
                    case 2063793707:
                        if (key.equals("should_render_soundwave")) showSoundwave = jp.getBooleanOrNull();
                        break;
                    default:
                        break;
                }
                // Runs after every key, whether it matched or not, before the next key is read.
                jp.skipChildren();
            }

            // Required fields: a missing one is reported and parsing fails.
            if (placeholderPic != null) {
                // The checks run in a fixed order: placeholder_profile_pic_url, then
                // should_mute_audio, then should_mute_audio_reason. Only the first missing key is
                // reported. For example, if both the placeholder and the reason are absent, only
                // the placeholder is named.
                if (shouldMuteAudio != null) {
                    // Unboxing is done only after the null check above, so it cannot throw.
                    boolean booleanValue = shouldMuteAudio;
                    if (muteReason != null) {
                        // The constructor takes its arguments grouped by kind, not in key order:
                        // the reason type and nested models first, then six Booleans, five
                        // Integers, five Strings, three lists, and finally the primitive mute
                        // flag. mergeMusicConsumptionInfo passes them in the same order.
                        return new MusicConsumptionInfoDictImpl(
                            muteReasonType, audioMutingInfo, volumeData, userNotes, igArtist, allowMediaCreation, containsLyrics, isBookmarked, isTrendingInClips,
                            allowEditing, showSoundwave, audioStartTime, derivedContentStartTime, overlapDuration, previousTrendRank, trendRank, derivedContentId,
                            formattedClipsMediaCount, restrictionReason, placeholderPic, muteReason, audioFilterInfos, displayLabels, relatedAudios, booleanValue
                        );
                    }
                    JsonFieldReader.throwMissingField("should_mute_audio_reason", "MusicConsumptionInfoDictImpl");
                } else {
                    JsonFieldReader.throwMissingField("should_mute_audio", "MusicConsumptionInfoDictImpl");
                }
            } else {
                JsonFieldReader.throwMissingField("placeholder_profile_pic_url", "MusicConsumptionInfoDictImpl");
            }
            // Reached after any of the three missing-field reports, so the method never falls
            // through to return a partial record.
            throw ParseErrors.createAndThrow();
        }
        // The non-object value is skipped before returning null, and parseFromJsonParser then
        // records nothing.
        jp.skipChildren();
        return null;
    }

    /**
     * This is the constructor used for INSTANCE. Its argument is ignored.
     */
    public MusicConsumptionInfoParser(int i) {
    }
}
