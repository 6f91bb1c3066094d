/*
 * Merges, reads and flattens original-sound records from an API schema. mergeOriginalSoundData
 * lays a patch record over a base record field by field. Many nullable fields keep the base value
 * when the patch holds null, three nested objects are merged one level deeper, and the other
 * fields come straight from the patch. getOriginalSoundField returns one field chosen by an
 * integer id. toOriginalSoundMap writes the fields into a map under snake_case keys, passing
 * optional, list and nested values through helper calls. The methods share no state and work only
 * on their arguments.
 */
package app.ui;

import com.dalnera.api.schemas.MusicUserNotesInfoIntf;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfo;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfoIntf;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadata;
import com.dalnera.api.schemas.XCXPDownstreamUseXPostMetadataImpl;
import com.dalnera.api.schemas.XpostOriginalSoundFBCreatorInfo;
import com.dalnera.api.schemas.XpostOriginalSoundFBCreatorInfoImpl;

import java.util.AbstractMap;
import java.util.List;

public abstract class OriginalSoundDataUtils {
    /**
     * Builds and returns a new OriginalSoundData. Both arguments must be non-null, because
     * accessors are called on each. For a field merged with a fallback, a null in the patch means
     * the base value is kept: with base durationInMs 30000, a null patch value gives 30000 and a
     * patch value of 15000 gives 15000.
     */
    public static OriginalSoundData mergeOriginalSoundData(OriginalSoundDataIntf base, OriginalSoundDataIntf patch) {
        base.allowCreatorToRename();
        base.audioAssetId();
        // These base values serve as fallbacks for the null-aware choices made after the patch is
        // read.
        Integer startTimeMs = base.audioAssetStartTimeInMs();
        List filterInfos = base.audioFilterInfos();
        base.audioParts();
        List audioPartsByFilterIntf = base.audioPartsByFilter();
        Boolean canRemixToFb = base.canRemixBeSharedToFb();
        Boolean canRemixToFbExp = base.canRemixBeSharedToFbExpansion();
        OriginalSoundConsumptionInfoIntf consumptionInfo = base.consumptionInfo();
        base.dashManifest();
        Integer derivedContentStart = base.derivedContentStartTimeInCompositionInMs();
        Integer durationMs = base.durationInMs();
        List exampleMediasIntf = base.exampleMedias();
        XCXPDownstreamUseXPostMetadata fbDownstreamMeta = base.fbDownstreamUseXpostMetadata();
        String formattedClipsCount = base.formattedClipsMediaCount();
        base.hideRemixing();
        base.igArtist();
        base.isAudioAutomaticallyAttributed();
        Boolean isEligibleAudioEffects = base.isEligibleForAudioEffects();
        Boolean isEligibleVinyl = base.isEligibleForVinylSticker();
        base.isExplicit();
        Boolean isDownloadEligible = base.isOriginalAudioDownloadEligible();
        Boolean isReuseDisabled = base.isReuseDisabled();
        Boolean isXpostFromFb = base.isXpostFromFb();
        String musicCanonicalId = base.musicCanonicalId();
        Boolean isMusicArtist = base.oaOwnerIsMusicArtist();
        base.originalAudioSubtype();
        base.originalAudioTitle();
        base.originalMediaId();
        Integer overlapDurationMs = base.overlapDurationInMs();
        Integer previousTrendRank = base.previousTrendRank();
        base.progressiveDownloadUrl();
        Boolean allowAudioEditing = base.shouldAllowAudioEditing();
        base.shouldMuteAudio();
        Integer timeCreated = base.timeCreated();
        Integer trendRank = base.trendRank();
        XpostOriginalSoundFBCreatorInfo fbCreatorInfoBase = base.xpostFbCreatorInfo();
        // From here on, each local holds the merged value. Fields read without a ternary, such as
        // allowCreatorToRename, audioAssetId and audioParts, take the patch value even when that
        // value is null.
        boolean allowRenamePatch = patch.allowCreatorToRename();
        String assetIdPatch = patch.audioAssetId();
        Integer startTimePatch = patch.audioAssetStartTimeInMs() != null ? (Integer) patch.audioAssetStartTimeInMs() : startTimeMs;
        List filterInfosPatch = patch.audioFilterInfos() != null ? (List) patch.audioFilterInfos() : filterInfos;
        List audioPartsPatch = patch.audioParts();
        List audioPartsByFilterPatch = patch.audioPartsByFilter() != null ? (List) patch.audioPartsByFilter() : audioPartsByFilterIntf;
        Boolean canRemixFbPatch = patch.canRemixBeSharedToFb() != null ? (Boolean) patch.canRemixBeSharedToFb() : canRemixToFb;
        Boolean canRemixFbExpPatch = patch.canRemixBeSharedToFbExpansion() != null ? (Boolean) patch.canRemixBeSharedToFbExpansion() : canRemixToFbExp;

        // Consumption info is merged only when the patch has one; otherwise the base object is
        // kept. If the base is null, the whole patch object is used.
        if (patch.consumptionInfo() != null) {
            OriginalSoundConsumptionInfoIntf consumptionPatch = patch.consumptionInfo();
            if (consumptionInfo != null && consumptionPatch != null) {
                String clusterId = consumptionInfo.clusterId();
                boolean isRestricted = consumptionInfo.isRestricted();
                boolean isPromoted = consumptionInfo.isPromoted();
                String label = consumptionInfo.label();
                StringTransformer3 consumptionKind = consumptionInfo.consumptionKind();
                MusicUserNotesInfoIntf userNotes = consumptionInfo.userNotes();
                // clusterId and consumptionKind fall back to the base when the patch values are
                // null. isRestricted, isPromoted and label always take the patch value, so a null
                // patch label replaces a base label.
                if (consumptionPatch.clusterId() != null) clusterId = consumptionPatch.clusterId();
                isRestricted = consumptionPatch.isRestricted();
                isPromoted = consumptionPatch.isPromoted();
                label = consumptionPatch.label();
                if (consumptionPatch.consumptionKind() != null) consumptionKind = consumptionPatch.consumptionKind();
                // User notes are merged one level deeper only when both sides have them; if only
                // the patch has notes, the patch notes are used.
                if (consumptionPatch.userNotes() != null) {
                    MusicUserNotesInfoIntf patchNotes = consumptionPatch.userNotes();
                    if (userNotes != null && patchNotes != null) {
                        userNotes = MusicNotesMerger.mergeMusicUserNotes(userNotes, patchNotes);
                    } else {
                        userNotes = patchNotes;
                    }
                }
                // When both sides have consumption info, a new object is built from the merged
                // parts.
                consumptionInfo = new OriginalSoundConsumptionInfo(consumptionKind, userNotes, clusterId, label, isRestricted, isPromoted);
            } else {
                consumptionInfo = consumptionPatch;
            }
        }
        String dashManifestPatch = patch.dashManifest();
        Integer derivedContentPatch = patch.derivedContentStartTimeInCompositionInMs() != null ? patch.derivedContentStartTimeInCompositionInMs() : derivedContentStart;
        Integer durationPatch = patch.durationInMs() != null ? patch.durationInMs() : durationMs;
        List exampleMediasPatch = patch.exampleMedias() != null ? patch.exampleMedias() : exampleMediasIntf;

        // Same pattern as consumption info. The base is kept when the patch is null, and the patch
        // is taken when the base is null. When both exist, a new object is built whose
        // shareDenyReason is the patch reason, or the base reason if the patch reason is null.
        if (patch.fbDownstreamUseXpostMetadata() != null) {
            XCXPDownstreamUseXPostMetadata fbDownstreamPatch = patch.fbDownstreamUseXpostMetadata();
            XCXPDownstreamUseXPostMetadata merged;
            if (fbDownstreamMeta != null && fbDownstreamPatch != null) {
                ShareDenyReason baseReason = fbDownstreamMeta.shareDenyReason();
                ShareDenyReason patchReason = fbDownstreamPatch.shareDenyReason() != null ? fbDownstreamPatch.shareDenyReason() : baseReason;
                merged = new XCXPDownstreamUseXPostMetadataImpl(patchReason);
            } else {
                merged = fbDownstreamPatch;
            }
            fbDownstreamMeta = merged;
        }
        String formattedClipsCountPatch = patch.formattedClipsMediaCount() != null ? patch.formattedClipsMediaCount() : formattedClipsCount;
        // hideRemixing, igArtist, isAudioAutomaticallyAttributed and isExplicit come only from the
        // patch.
        boolean hideRemixingPatch = patch.hideRemixing();
        LinkedAccount igArtistPatch = patch.igArtist();
        boolean isAutoAttributedPatch = patch.isAudioAutomaticallyAttributed();
        Boolean isEligibleAudioEffectsPatch = patch.isEligibleForAudioEffects() != null ? patch.isEligibleForAudioEffects() : isEligibleAudioEffects;
        Boolean isEligibleVinylPatch = patch.isEligibleForVinylSticker() != null ? patch.isEligibleForVinylSticker() : isEligibleVinyl;
        boolean isExplicitPatch = patch.isExplicit();
        Boolean isDownloadEligiblePatch = patch.isOriginalAudioDownloadEligible() != null ? patch.isOriginalAudioDownloadEligible() : isDownloadEligible;
        Boolean isReuseDisabledPatch = patch.isReuseDisabled() != null ? patch.isReuseDisabled() : isReuseDisabled;
        Boolean isXpostFbPatch = patch.isXpostFromFb() != null ? patch.isXpostFromFb() : isXpostFromFb;
        String musicCanonicalIdPatch = patch.musicCanonicalId() != null ? patch.musicCanonicalId() : musicCanonicalId;
        Boolean isMusicArtistPatch = patch.oaOwnerIsMusicArtist() != null ? patch.oaOwnerIsMusicArtist() : isMusicArtist;

        MusicTrackDataSource subtypePatch = patch.originalAudioSubtype();
        // The subtype comes only from the patch and is checked for null before the record is
        // built.
        NullChecks.requireNonNull(subtypePatch);
        String audioTitlePatch = patch.originalAudioTitle();
        String mediaIdPatch = patch.originalMediaId();
        Integer overlapDurationPatch = patch.overlapDurationInMs() != null ? patch.overlapDurationInMs() : overlapDurationMs;
        Integer previousTrendPatch = patch.previousTrendRank() != null ? patch.previousTrendRank() : previousTrendRank;
        String progressiveDownloadUrlPatch = patch.progressiveDownloadUrl();
        Boolean allowAudioEditingPatch = patch.shouldAllowAudioEditing() != null ? patch.shouldAllowAudioEditing() : allowAudioEditing;
        boolean shouldMutePatch = patch.shouldMuteAudio();
        Integer timeCreatedPatch = patch.timeCreated() != null ? patch.timeCreated() : timeCreated;
        Integer trendRankPatch = patch.trendRank() != null ? patch.trendRank() : trendRank;

        // Creator info is merged field by field. For example, a base with name "A" and a patch
        // with id "2" and a null name produce id "2" and name "A".
        if (patch.xpostFbCreatorInfo() != null) {
            XpostOriginalSoundFBCreatorInfo fbCreatorInfoPatch = patch.xpostFbCreatorInfo();
            XpostOriginalSoundFBCreatorInfo merged;
            if (fbCreatorInfoBase != null && fbCreatorInfoPatch != null) {
                String fbId = fbCreatorInfoBase.fbId();
                String fbName = fbCreatorInfoBase.fbName();
                String fbUsername = fbCreatorInfoBase.fbUsername();
                String fbPic = fbCreatorInfoBase.fbProfilePicUrl();
                fbId = fbCreatorInfoPatch.fbId() != null ? fbCreatorInfoPatch.fbId() : fbId;
                fbName = fbCreatorInfoPatch.fbName() != null ? fbCreatorInfoPatch.fbName() : fbName;
                fbUsername = fbCreatorInfoPatch.fbUsername() != null ? fbCreatorInfoPatch.fbUsername() : fbUsername;
                fbPic = fbCreatorInfoPatch.fbProfilePicUrl() != null ? fbCreatorInfoPatch.fbProfilePicUrl() : fbPic;
                merged = new XpostOriginalSoundFBCreatorInfoImpl(fbId, fbName, fbUsername, fbPic);
            } else {
                merged = fbCreatorInfoPatch;
            }
            fbCreatorInfoBase = merged;
        }

        // Arguments are grouped by type (objects, Booleans, Integers, Strings, Lists, then
        // booleans) rather than in the order of the accessors above. Two same-typed values swapped
        // here would still compile, so match each one against the constructor.
        return new OriginalSoundData(
                subtypePatch,
                consumptionInfo,
                fbDownstreamMeta,
                fbCreatorInfoBase,
                igArtistPatch,
                canRemixFbPatch,
                canRemixFbExpPatch,
                isEligibleAudioEffectsPatch,
                isEligibleVinylPatch,
                isDownloadEligiblePatch,
                isReuseDisabledPatch,
                isXpostFbPatch,
                isMusicArtistPatch,
                allowAudioEditingPatch,
                startTimePatch,
                derivedContentPatch,
                durationPatch,
                overlapDurationPatch,
                previousTrendPatch,
                timeCreatedPatch,
                trendRankPatch,
                assetIdPatch,
                dashManifestPatch,
                formattedClipsCountPatch,
                musicCanonicalIdPatch,
                audioTitlePatch,
                mediaIdPatch,
                progressiveDownloadUrlPatch,
                filterInfosPatch,
                audioPartsPatch,
                audioPartsByFilterPatch,
                exampleMediasPatch,
                allowRenamePatch,
                hideRemixingPatch,
                isAutoAttributedPatch,
                isExplicitPatch,
                shouldMutePatch
        );
    }

    /**
     * Returns the value of one field chosen by an integer id. Each id maps to exactly one
     * accessor, and case labels are kept in ascending numeric order. Primitive results are boxed
     * into Object, and any other id throws the exception built by HashUtils3.invalidIndex.
     */
    public static Object getOriginalSoundField(OriginalSoundDataIntf value, int fieldId) {
        switch (fieldId) {
            case -2061768941:
                return value.audioAssetId();
            case -1824429564:
                return value.originalMediaId();
            case -1693515944:
                return value.audioPartsByFilter();
            case -1683806324:
                return value.isOriginalAudioDownloadEligible();
            case -1532724339:
                return value.overlapDurationInMs();
            case -1464257838:
                return value.consumptionInfo();
            case -1021150475:
                return value.isXpostFromFb();
            case -782500510:
                return value.isAudioAutomaticallyAttributed();
            case -768306141:
                return value.originalAudioSubtype();
            case -664939079:
                return value.allowCreatorToRename();
            case -630236298:
                return value.timeCreated();
            case -615307517:
                return value.audioAssetStartTimeInMs();
            case -512645821:
                return value.isEligibleForVinylSticker();
            case -383946360:
                return value.igArtist();
            case -267229226:
                return value.previousTrendRank();
            case -118927619:
                return value.canRemixBeSharedToFb();
            case 55068821:
                return value.durationInMs();
            case 60878212:
                return value.exampleMedias();
            case 513375630:
                return value.trendRank();
            case 645283325:
                return value.canRemixBeSharedToFbExpansion();
            case 724501341:
                return value.oaOwnerIsMusicArtist();
            case 781672759:
                return value.audioParts();
            case 1126125357:
                return value.shouldAllowAudioEditing();
            case 1128191036:
                return value.dashManifest();
            case 1139251232:
                return value.musicCanonicalId();
            case 1181455637:
                return value.formattedClipsMediaCount();
            case 1262096446:
                return value.derivedContentStartTimeInCompositionInMs();
            case 1317433244:
                return value.isReuseDisabled();
            case 1353604156:
                return value.shouldMuteAudio();
            case 1436807532:
                return value.progressiveDownloadUrl();
            case 1437867975:
                return value.audioFilterInfos();
            case 1470663792:
                return value.isEligibleForAudioEffects();
            case 1630845353:
                return value.isExplicit();
            case 1636031656:
                return value.fbDownstreamUseXpostMetadata();
            case 1647938141:
                return value.xpostFbCreatorInfo();
            case 2019893057:
                return value.originalAudioTitle();
            case 2112323158:
                return value.hideRemixing();
            default:
                throw HashUtils3.invalidIndex(fieldId);
        }
    }

    /**
     * Fills a map created from the traversal options and returns the result of
     * MapFactory.toImmutable rather than the builder map itself. Fields written with a plain put
     * are always given a key. The others go through GraphQLModelHelpers calls.
     */
    public static java.util.Map toOriginalSoundMap(TraversalOptions options, OriginalSoundDataIntf intf) {
        AbstractMap map = ComposeUtils.newMap(options);

        map.put("allow_creator_to_rename", intf.allowCreatorToRename());
        map.put("audio_asset_id", intf.audioAssetId());

        // The helper calls take their arguments in different orders. The scalar helper takes key,
        // value and map; the list helpers take options first; the model helper takes the value
        // first. Check each call when adding a field.
        GraphQLModelHelpers.putIfNotNull("audio_asset_start_time_in_ms", intf.audioAssetStartTimeInMs(), map);
        GraphQLModelHelpers.putModelListIfPresent("audio_filter_infos", intf.audioFilterInfos(), map);
        // audio_parts uses the list helper without IfPresent, unlike audio_parts_by_filter and
        // example_medias.
        GraphQLModelHelpers.putResolvedList(options, "audio_parts", intf.audioParts(), map);
        GraphQLModelHelpers.putResolvedListIfPresent(options, "audio_parts_by_filter", intf.audioPartsByFilter(), map);
        GraphQLModelHelpers.putIfNotNull("can_remix_be_shared_to_fb", intf.canRemixBeSharedToFb(), map);
        GraphQLModelHelpers.putIfNotNull("can_remix_be_shared_to_fb_expansion", intf.canRemixBeSharedToFbExpansion(), map);

        GraphQLModelHelpers.putModelIfPresent(intf.consumptionInfo(), "consumption_info", map);
        map.put("dash_manifest", intf.dashManifest());

        GraphQLModelHelpers.putIfNotNull("derived_content_start_time_in_composition_in_ms", intf.derivedContentStartTimeInCompositionInMs(), map);
        GraphQLModelHelpers.putIfNotNull("duration_in_ms", intf.durationInMs(), map);
        GraphQLModelHelpers.putResolvedListIfPresent(options, "example_medias", intf.exampleMedias(), map);
        GraphQLModelHelpers.putModelIfPresent(intf.fbDownstreamUseXpostMetadata(), "fb_downstream_use_xpost_metadata", map);
        GraphQLModelHelpers.putIfNotNull("formatted_clips_media_count", intf.formattedClipsMediaCount(), map);

        map.put("hide_remixing", intf.hideRemixing());
        // igArtist is converted by its own toMap, so it must be non-null here or this line throws
        // NullPointerException. originalAudioSubtype below has the same requirement and is stored
        // as its toString text.
        map.put("ig_artist", intf.igArtist().toMap(options));

        map.put("is_audio_automatically_attributed", intf.isAudioAutomaticallyAttributed());
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_audio_effects", intf.isEligibleForAudioEffects(), map);
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_vinyl_sticker", intf.isEligibleForVinylSticker(), map);
        map.put("is_explicit", intf.isExplicit());
        GraphQLModelHelpers.putIfNotNull("is_original_audio_download_eligible", intf.isOriginalAudioDownloadEligible(), map);
        GraphQLModelHelpers.putIfNotNull("is_reuse_disabled", intf.isReuseDisabled(), map);
        GraphQLModelHelpers.putIfNotNull("is_xpost_from_fb", intf.isXpostFromFb(), map);
        GraphQLModelHelpers.putIfNotNull("music_canonical_id", intf.musicCanonicalId(), map);
        GraphQLModelHelpers.putIfNotNull("oa_owner_is_music_artist", intf.oaOwnerIsMusicArtist(), map);

        map.put("original_audio_subtype", intf.originalAudioSubtype().toString());

        map.put("original_audio_title", intf.originalAudioTitle());
        map.put("original_media_id", intf.originalMediaId());
        GraphQLModelHelpers.putIfNotNull("overlap_duration_in_ms", intf.overlapDurationInMs(), map);
        GraphQLModelHelpers.putIfNotNull("previous_trend_rank", intf.previousTrendRank(), map);
        map.put("progressive_download_url", intf.progressiveDownloadUrl());
        GraphQLModelHelpers.putIfNotNull("should_allow_audio_editing", intf.shouldAllowAudioEditing(), map);
        map.put("should_mute_audio", intf.shouldMuteAudio());
        GraphQLModelHelpers.putIfNotNull("time_created", intf.timeCreated(), map);
        GraphQLModelHelpers.putIfNotNull("trend_rank", intf.trendRank(), map);
        GraphQLModelHelpers.putModelIfPresent(intf.xpostFbCreatorInfo(), "xpost_fb_creator_info", map);

        return MapFactory.toImmutable(map);
    }
}
