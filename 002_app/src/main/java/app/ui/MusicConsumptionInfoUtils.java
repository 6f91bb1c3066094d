/*
 * Holds static helpers for MusicConsumptionInfoDict values: combining two records, reading one
 * field by a numeric id, and converting a record into a key-to-value map. The merge lets the
 * second record override the first field by field, merges nested muting, notes and volume models
 * through their own mergers, and rebuilds a MusicConsumptionInfoDictImpl with the same argument
 * order the parser uses. The field ids and map keys match the hash constants and JSON keys in
 * MusicConsumptionInfoParser.
 */
package app.ui;

import com.dalnera.api.schemas.AudioMutingInfoIntf;
import com.dalnera.api.schemas.AudioVolumeDataIntf;
import com.dalnera.api.schemas.MusicConsumptionInfoDict;
import com.dalnera.api.schemas.MusicConsumptionInfoDictImpl;
import com.dalnera.api.schemas.MusicUserNotesInfoIntf;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract only so that it cannot be instantiated, since all of its members are static.
 */
public abstract class MusicConsumptionInfoUtils {
    /**
     * Both arguments must be non-null, because getters are called on each. The base values are
     * copied first, and then every non-null overlay field replaces them, so an overlay field that
     * is null keeps the base value.
     */
    public static MusicConsumptionInfoDictImpl mergeMusicConsumptionInfo(MusicConsumptionInfoDict base, MusicConsumptionInfoDict overlay) {
        Boolean allowMusicCreation = base.getAllowMediaCreationWithMusic();
        Integer assetStartTime = base.getAudioAssetStartTimeInMs();
        List audioFilterInfos = base.getAudioFilterInfos();
        AudioMutingInfoIntf mutingInfo = base.getAudioMutingInfo();
        Boolean containsLyrics = base.getContainsLyrics();
        String derivedContentId = base.getDerivedContentId();
        Integer derivedContentStart = base.getDerivedContentStartTimeInCompositionInMs();
        List displayLabels = base.getDisplayLabels();
        String mediaCountText = base.getFormattedClipsMediaCount();
        LinkedAccount igArtist = base.getIgArtist();
        Boolean isBookmarked = base.getIsBookmarked();
        Boolean isTrendingInClips = base.getIsTrendingInClips();
        String creationRestriction = base.getMusicCreationRestrictionReason();
        Integer overlapDuration = base.getOverlapDurationInMs();
        base.getPlaceholderProfilePicUrl();
        Integer previousTrendRank = base.getPreviousTrendRank();
        List relatedAudios = base.getRelatedAudios();
        Boolean allowMusicEditing = base.getShouldAllowMusicEditing();
        boolean muteAudio = base.getShouldMuteAudio();
        String muteReason = base.getShouldMuteAudioReason();
        StringTransformer3 muteReasonType = base.getShouldMuteAudioReasonType();
        Boolean showSoundwave = base.getShouldRenderSoundwave();
        Integer trendRank = base.getTrendRank();
        MusicUserNotesInfoIntf userNotes = base.getUserNotes();
        AudioVolumeDataIntf volumeData = base.getVolumeData();

        // Merge from overlay
        if (overlay.getAllowMediaCreationWithMusic() != null) {
            allowMusicCreation = overlay.getAllowMediaCreationWithMusic();
        }
        if (overlay.getAudioAssetStartTimeInMs() != null) {
            assetStartTime = overlay.getAudioAssetStartTimeInMs();
        }
        // Lists are replaced whole, never concatenated. For example, base labels [a, b] with
        // overlay [c] give [c], while a null overlay list keeps [a, b].
        if (overlay.getAudioFilterInfos() != null) {
            audioFilterInfos = overlay.getAudioFilterInfos();
        }
        // When both sides have muting info, the two are combined by AudioMutingInfoMerger rather
        // than the overlay replacing the base. If only the overlay has it, the overlay's object is
        // used as is.
        if (overlay.getAudioMutingInfo() != null) {
            AudioMutingInfoIntf otherMuting = overlay.getAudioMutingInfo();
            if (mutingInfo != null && otherMuting != null) {
                otherMuting = AudioMutingInfoMerger.merge(mutingInfo, otherMuting);
            }
            mutingInfo = otherMuting;
        }
        if (overlay.getContainsLyrics() != null) {
            containsLyrics = overlay.getContainsLyrics();
        }
        if (overlay.getDerivedContentId() != null) {
            derivedContentId = overlay.getDerivedContentId();
        }
        if (overlay.getDerivedContentStartTimeInCompositionInMs() != null) {
            derivedContentStart = overlay.getDerivedContentStartTimeInCompositionInMs();
        }
        if (overlay.getDisplayLabels() != null) {
            displayLabels = overlay.getDisplayLabels();
        }
        if (overlay.getFormattedClipsMediaCount() != null) {
            mediaCountText = overlay.getFormattedClipsMediaCount();
        }
        LinkedAccount otherIgArtist = overlay.getIgArtist();
        if (otherIgArtist != null) {
            igArtist = otherIgArtist;
        }
        if (overlay.getIsBookmarked() != null) {
            isBookmarked = overlay.getIsBookmarked();
        }
        if (overlay.getIsTrendingInClips() != null) {
            isTrendingInClips = overlay.getIsTrendingInClips();
        }
        if (overlay.getMusicCreationRestrictionReason() != null) {
            creationRestriction = overlay.getMusicCreationRestrictionReason();
        }
        if (overlay.getOverlapDurationInMs() != null) {
            overlapDuration = overlay.getOverlapDurationInMs();
        }
        // The placeholder URL is taken from the overlay without a null check, so only the
        // overlay's value reaches the result.
        String placeholderPic = overlay.getPlaceholderProfilePicUrl();
        if (overlay.getPreviousTrendRank() != null) {
            previousTrendRank = overlay.getPreviousTrendRank();
        }
        if (overlay.getRelatedAudios() != null) {
            relatedAudios = overlay.getRelatedAudios();
        }
        if (overlay.getShouldAllowMusicEditing() != null) {
            allowMusicEditing = overlay.getShouldAllowMusicEditing();
        }
        // The mute flag and its reason are also taken from the overlay unconditionally. For
        // example, base true/"x" with overlay false/"y" gives false/"y".
        muteAudio = overlay.getShouldMuteAudio();
        muteReason = overlay.getShouldMuteAudioReason();
        // The reason type, unlike the reason text, is replaced only when the overlay has one. A
        // base type can therefore end up paired with the overlay's reason.
        if (overlay.getShouldMuteAudioReasonType() != null) {
            muteReasonType = overlay.getShouldMuteAudioReasonType();
        }
        if (overlay.getShouldRenderSoundwave() != null) {
            showSoundwave = overlay.getShouldRenderSoundwave();
        }
        if (overlay.getTrendRank() != null) {
            trendRank = overlay.getTrendRank();
        }
        // Same pattern as muting info: MusicNotesMerger combines the notes when both sides are
        // present, and otherwise the overlay's notes are used.
        if (overlay.getUserNotes() != null) {
            MusicUserNotesInfoIntf otherNotes = overlay.getUserNotes();
            if (userNotes == null || otherNotes == null) {
                userNotes = otherNotes;
            } else {
                userNotes = MusicNotesMerger.mergeMusicUserNotes(userNotes, otherNotes);
            }
        }
        if (overlay.getVolumeData() != null) {
            AudioVolumeDataIntf otherVolume = overlay.getVolumeData();
            if (volumeData == null || otherVolume == null) {
                volumeData = otherVolume;
            } else {
                // AudioVolumeDataMerger combines the volume data only when both records carry it.
                volumeData = AudioVolumeDataMerger.merge(volumeData, otherVolume);
            }
        }

        // The argument order must match the MusicConsumptionInfoDictImpl constructor call in
        // MusicConsumptionInfoParser.unsafeParseFromJson. Swapping two same-typed arguments, such
        // as two Integers, would compile but put the values in the wrong fields.
        return new MusicConsumptionInfoDictImpl(muteReasonType, mutingInfo, volumeData, userNotes, igArtist, allowMusicCreation, containsLyrics, isBookmarked, isTrendingInClips, allowMusicEditing, showSoundwave, assetStartTime, derivedContentStart, overlapDuration, previousTrendRank, trendRank, derivedContentId, mediaCountText, creationRestriction, placeholderPic, muteReason, audioFilterInfos, displayLabels, relatedAudios, muteAudio);
    }

    /**
     * Each id equals the hash constant that the parser's switch uses for the same field. For
     * example, 1930058061 is the user_notes case there and returns the user notes here. The
     * primitive mute flag is returned boxed. An id not listed here throws whatever
     * HashUtils3.unknownKey returns.
     */
    public static Object getMusicConsumptionField(MusicConsumptionInfoDict musicInfo, int id) {
        switch (id) {
            case -1532724339: return musicInfo.getOverlapDurationInMs();
            case -875224657: return musicInfo.getVolumeData();
            case -615307517: return musicInfo.getAudioAssetStartTimeInMs();
            case -383946360: return musicInfo.getIgArtist();
            case -267229226: return musicInfo.getPreviousTrendRank();
            case -254007346: return musicInfo.getAudioMutingInfo();
            case 79699476: return musicInfo.getContainsLyrics();
            case 513375630: return musicInfo.getTrendRank();
            case 930407036: return musicInfo.getShouldAllowMusicEditing();
            case 1120317563: return musicInfo.getAllowMediaCreationWithMusic();
            case 1181455637: return musicInfo.getFormattedClipsMediaCount();
            case 1262096446: return musicInfo.getDerivedContentStartTimeInCompositionInMs();
            case 1437867975: return musicInfo.getAudioFilterInfos();
            case 1557415452: return musicInfo.getDisplayLabels();
            case 1776372209: return musicInfo.getRelatedAudios();
            case 1873272280: return musicInfo.getPlaceholderProfilePicUrl();
            case 1911060995: return musicInfo.getDerivedContentId();
            case 1915067790: return musicInfo.getIsTrendingInClips();
            case 1930058061: return musicInfo.getUserNotes();
            case 2063793707: return musicInfo.getShouldRenderSoundwave();
            case 1033668234: return musicInfo.getIsBookmarked();
            case 1353604156: return musicInfo.getShouldMuteAudio();
            case -567396441: return musicInfo.getShouldMuteAudioReason();
            case 1543070813: return musicInfo.getMusicCreationRestrictionReason();
            case -880361262: return musicInfo.getShouldMuteAudioReasonType();
            default: throw HashUtils3.unknownKey(id);
        }
    }

    /**
     * The options are used both to create the working map and to serialize the nested artist and
     * related-audio models. Keys are added in the same alphabetical order the JSON writer uses.
     */
    public static Map toMusicConsumptionFieldMap(TraversalOptions options, MusicConsumptionInfoDict musicInfo) {
        AbstractMap linkedHashMap = ComposeUtils.newMap(options);
        ModelMapHelpers.putValue("allow_media_creation_with_music", musicInfo.getAllowMediaCreationWithMusic(), linkedHashMap);
        ModelMapHelpers.putValue("audio_asset_start_time_in_ms", musicInfo.getAudioAssetStartTimeInMs(), linkedHashMap);
        ModelMapHelpers.putList("audio_filter_infos", musicInfo.getAudioFilterInfos(), linkedHashMap);
        ModelMapHelpers.putModel(musicInfo.getAudioMutingInfo(), "audio_muting_info", linkedHashMap);
        ModelMapHelpers.putValue("contains_lyrics", musicInfo.getContainsLyrics(), linkedHashMap);
        ModelMapHelpers.putValue("derived_content_id", musicInfo.getDerivedContentId(), linkedHashMap);
        ModelMapHelpers.putValue("derived_content_start_time_in_composition_in_ms", musicInfo.getDerivedContentStartTimeInCompositionInMs(), linkedHashMap);
        List displayLabels = musicInfo.getDisplayLabels();
        if (displayLabels != null) {
            // Labels are copied as their toString() text into a new collection, so the map never
            // holds the record's own list.
            AbstractCollection labelStrings = ListFactory2.createList(displayLabels);
            Iterator it = displayLabels.iterator();
            while (it.hasNext()) {
                labelStrings.add(it.next().toString());
            }
            linkedHashMap.put("display_labels", labelStrings);
        }
        ModelMapHelpers.putValue("formatted_clips_media_count", musicInfo.getFormattedClipsMediaCount(), linkedHashMap);
        LinkedAccount igArtist = musicInfo.getIgArtist();
        if (igArtist != null) {
            // The artist account is serialized with the same options, and the key is left out when
            // the artist is null.
            linkedHashMap.put("ig_artist", igArtist.serialize(options));
        }
        ModelMapHelpers.putValue("is_bookmarked", musicInfo.getIsBookmarked(), linkedHashMap);
        ModelMapHelpers.putValue("is_trending_in_clips", musicInfo.getIsTrendingInClips(), linkedHashMap);
        ModelMapHelpers.putValue("music_creation_restriction_reason", musicInfo.getMusicCreationRestrictionReason(), linkedHashMap);
        ModelMapHelpers.putValue("overlap_duration_in_ms", musicInfo.getOverlapDurationInMs(), linkedHashMap);
        // The placeholder URL, mute flag and mute reason are put directly rather than through
        // ModelMapHelpers, so these three keys appear in every map built here.
        linkedHashMap.put("placeholder_profile_pic_url", musicInfo.getPlaceholderProfilePicUrl());
        ModelMapHelpers.putValue("previous_trend_rank", musicInfo.getPreviousTrendRank(), linkedHashMap);
        ModelMapHelpers.putModelList(options, "related_audios", musicInfo.getRelatedAudios(), linkedHashMap);
        ModelMapHelpers.putValue("should_allow_music_editing", musicInfo.getShouldAllowMusicEditing(), linkedHashMap);
        linkedHashMap.put("should_mute_audio", Boolean.valueOf(musicInfo.getShouldMuteAudio()));
        linkedHashMap.put("should_mute_audio_reason", musicInfo.getShouldMuteAudioReason());
        StringTransformer3 muteReasonType = musicInfo.getShouldMuteAudioReasonType();
        if (muteReasonType != null) {
            // The reason type is added only when it is non-null, through putKeyedValue rather than
            // putValue.
            MapPutHelpers.putKeyedValue(muteReasonType, "should_mute_audio_reason_type", linkedHashMap);
        }
        ModelMapHelpers.putValue("should_render_soundwave", musicInfo.getShouldRenderSoundwave(), linkedHashMap);
        ModelMapHelpers.putValue("trend_rank", musicInfo.getTrendRank(), linkedHashMap);
        ModelMapHelpers.putModel(musicInfo.getUserNotes(), "user_notes", linkedHashMap);
        ModelMapHelpers.putModel(musicInfo.getVolumeData(), "volume_data", linkedHashMap);
        // The caller receives the result of MapFactory.immutableCopy rather than the working map
        // itself.
        return MapFactory.immutableCopy(linkedHashMap);
    }
}
