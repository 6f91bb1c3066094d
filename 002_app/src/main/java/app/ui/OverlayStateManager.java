/*
 * Keeps the overlay and sticker-isolation state of a pending media item in step with its routing
 * metadata. createStateFromMetadata reads the stored string map into a RoutingMetadata, and
 * saveState writes it back and marks the media dirty, so callers edit the object between these two
 * calls. tryAttachOverlayMetadata decides whether an isolation plan can be reused or freshly
 * built. On success it may store a newly encoded plan, and on failure it hands a reason to
 * applyRoutingResult, which rewrites the route, disables a stored plan and saves.
 * resolveOverlayStatus and validateOverlayVariants check a stored plan against the current tracks,
 * variant key and revision, and cache a positive result in the isolation record's status.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.LayeredAudioData;
import com.dalnera.pendingmedia.model.StickerIsolationData;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OverlayStateManager {
    /**
     * Shared instance, created through the constructor that takes an int and ignores it.
     */
    public static final OverlayStateManager INSTANCE = new OverlayStateManager(0);

    public static final LongPair DEFAULT_PAIR = new LongPair(1L, 3L);

    public OverlayStateManager() {
    }

    /**
     * Each enumerated field is found by scanning its candidate values and taking the first whose
     * name equals the stored map entry; a missing key or an unmatched name leaves Constants2.V0.
     * When the media has no routing map at all, every flag and the mode are null and every
     * enumerated field is V0.
     */
    public static final RoutingMetadata createStateFromMetadata(PendingMedia pendingMedia) {
        Map map = pendingMedia.ingestionData.routingMetadata;
        if (map != null) {
            Integer[] routes = Constants2.values(4);
            Integer route = Constants2.V0;
            for (Integer candidate : routes) {
                // Calling equals with a null map value yields false, so an absent key never
                // matches any candidate.
                if (RouteNames.routeName(candidate).equals(map.get("m2_route"))) {
                    route = candidate;
                    break;
                }
            }
            Integer[] reasons = Constants2.values(14);
            Integer reason = Constants2.V0;
            for (Integer candidate : reasons) {
                if (ReasonNames.reasonName(candidate).equals(map.get("m2_reason"))) {
                    reason = candidate;
                    break;
                }
            }
            Integer[] fallbackReasons = Constants2.values(9);
            Integer fallbackReason = Constants2.V0;
            for (Integer candidate : fallbackReasons) {
                if (PipelineStageNames.stageName(candidate).equals(map.get("m2_fallback_reason"))) {
                    fallbackReason = candidate;
                    break;
                }
            }
            Integer[] uploadRoles = Constants2.values(3);
            Integer uploadRole = Constants2.V0;
            for (Integer candidate : uploadRoles) {
                if (UploadRoleNames.roleName(candidate).equals(map.get("m2_upload_role"))) {
                    uploadRole = candidate;
                    break;
                }
            }
            Integer[] eGroups = Constants2.values(4);
            Integer eGroup = Constants2.V0;
            for (Integer candidate : eGroups) {
                if (EGroupNames.groupName(candidate).equals(map.get("m2_e"))) {
                    eGroup = candidate;
                    break;
                }
            }
            // Flag keys are read as strings and turned into Booleans by parseFlag.
            Boolean layeredAudio = RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_layered_audio", map));
            String modeString = ObjectHelpers.getStringFromMap("m2_mode", map);
            // The mode is null when the key is absent; otherwise it is whatever toLongOrNull
            // yields for the string.
            Long mode = modeString != null ? NumberParsing.toLongOrNull(modeString) : null;
            return new RoutingMetadata(
                    layeredAudio,
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_sticker_pref", map)),
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_voice_on", map)),
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_sticker_voice_on", map)),
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_dub_source_needed", map)),
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_library_audible", map)),
                    RoutingMetadata.parseFlag(ObjectHelpers.getStringFromMap("m2_alex_eligible", map)),
                    route,
                    reason,
                    fallbackReason,
                    uploadRole,
                    eGroup,
                    mode
            );
        } else {
            Integer defaultValue = Constants2.V0;
            return new RoutingMetadata(null, null, null, null, null, null, null, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, null);
        }
    }

    public static final void saveState(RoutingMetadata routingMetadata, PendingMedia pendingMedia) {
        // The stored map is replaced rather than merged, so keys that toMap does not emit are
        // dropped from the media's routing metadata.
        pendingMedia.ingestionData.routingMetadata = RoutingMetadataSerializer.INSTANCE.toMap(routingMetadata, pendingMedia);
        pendingMedia.markDirty();
    }

    /**
     * Sets dubSourceReady once, and only when a plan is stored, it decodes, its translation state
     * needs a dub source and z is true; in every other case nothing changes and the media is not
     * marked dirty.
     */
    public static final void markDubSourceReady(PendingMedia pendingMedia, StickerIsolationData stickerIsolationData, boolean z) {
        String str = stickerIsolationData.encodedPlan;
        if (str != null && !stickerIsolationData.dubSourceReady) {
            CombinedVisualPlan decode = CombinedVisualPlanCodec.INSTANCE.decode(str);
            if (decode != null) {
                TranslationState translationState = decode.translationState;
                if (translationState != null && translationState.needsDubSource() && z) {
                    stickerIsolationData.dubSourceReady = true;
                    pendingMedia.markDirty();
                }
            }
        }
    }

    /**
     * With z true the route becomes V3 and the fallback reason is V1 for a V0 failure or V2
     * otherwise; with z false the route becomes V1 and the reason is mapped from the failure code.
     * In both cases the metadata is saved and the method returns false.
     */
    public static final boolean applyRoutingResult(RoutingMetadata routingMetadata, PendingMedia pendingMedia, Integer failureReason, boolean z) {
        if (z) {
            routingMetadata.route = Constants2.V3;
            routingMetadata.fallbackReason = (failureReason == Constants2.V0) ? Constants2.V1 : Constants2.V2;
        } else {
            routingMetadata.route = Constants2.V1;
            int value = failureReason.intValue();
            // Mapping by integer value: 0 gives V12, 8 gives V3, and any other value, say 5, gives
            // V13.
            routingMetadata.reason = value != 0 ? (value != 8 ? Constants2.V13 : Constants2.V3) : Constants2.V12;
        }

        StickerIsolationData stickerIsolationData = pendingMedia.ingestionData.stickerIsolationData;
        // Only a record that still holds an encoded plan is disabled and passed to cleanup; a
        // record without a plan is left as it is.
        if (stickerIsolationData != null && stickerIsolationData.encodedPlan != null) {
            stickerIsolationData.disabled = true;
            StickerIsolationCleanup.clear(pendingMedia, stickerIsolationData);
        }

        saveState(routingMetadata, pendingMedia);
        return false;
    }

    /**
     * Returns true only when the stored plan decodes, is applied or matches the media, passes the
     * dub-source track check if its state needs one, and yields a variant key equal to str with a
     * matching revision. z additionally demands the original variant, and z2 demands the
     * dub-source variant and a positive dub-source index.
     */
    public static final boolean validateOverlayVariants(PendingMedia pendingMedia, StickerIsolationData stickerIsolationData, String str, boolean z, boolean z2) {
        CombinedVisualPlan decode = CombinedVisualPlanCodec.INSTANCE.decode(stickerIsolationData.encodedPlan);
        if (decode != null && (stickerIsolationData.applied || decode.matches(pendingMedia))) {
            TranslationState translationState2 = decode.translationState;
            LayeredAudioData layeredAudioData = pendingMedia.ingestionData.layeredAudioData;
            // Number of layered audio tracks that belong to this sticker's audio
            int i = 0;
            // Tracks count only when layered audio is enabled, has a positive duration and comes
            // from the source id the sticker recorded; otherwise i stays 0 and any dub-source
            // requirement fails below.
            if (layeredAudioData != null && layeredAudioData.enabled && layeredAudioData.duration > 0L) {
                String str3 = stickerIsolationData.layeredAudioId;
                if (str3 != null && str3.equals(layeredAudioData.sourceId)) {
                    List list = layeredAudioData.trackNames;
                    if (list != null) {
                        i = list.size();
                    }
                }
            }
            if (translationState2.needsDubSource()) {
                int i2 = stickerIsolationData.dubSourceIndex;
                // dubSourceIndex is 1-based and must fall in 1..i; for example, with three tracks
                // an index of 2 passes and selects trackNames.get(1), while 0 or 4 fails.
                if (1 > i2 || i2 > i) {
                    return false;
                }
                List list2;
                if (layeredAudioData == null || (list2 = layeredAudioData.trackNames) == null) {
                    list2 = EmptyList2.INSTANCE;
                }
                Object str4 = list2.get(i2 - 1);
                // The stored dub-source name must equal the track at that position, so a reordered
                // or renamed track list rejects the plan.
                if (!Checks.areEqual(stickerIsolationData.dubSourceName, str4)) {
                    return false;
                }
                // With more than one track, unless the selected name is required_dub_source_0, the
                // selection must be the track named from clean_audio and index 0. indexOf + 1
                // turns its 0-based position into the 1-based index, so a clean track at position
                // 1 requires dubSourceIndex 2.
                if (i > 1 && !"required_dub_source_0".equals(str4)) {
                    int indexOf = list2.indexOf(StringUtils.concat("clean_audio", "_", 0));
                    if (indexOf < 0) {
                        return false;
                    }
                    if (indexOf + 1 != i2) {
                        return false;
                    }
                }
            }

            // The key is rebuilt from the current state and compared with the caller's key, and
            // the stored revision must equal the state's revision, so any change since the key was
            // saved rejects the plan.
            String key = VariantKeyBuilder.INSTANCE.build(translationState2, pendingMedia, stickerIsolationData);
            if (key != null && key.equals(str) && stickerIsolationData.revision == translationState2.revision()) {
                List backgroundVariants = translationState2.backgroundVariants;
                List options = translationState2.overlayVariants;
                // Each overlay option adds its variant through addVariant, then the background
                // variants are appended, giving one collection to search for the required sources.
                ArrayList optionVariants = ListFactory2.withCapacityOf(options);
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    TranslationOption.addVariant(optionVariants, iterator);
                }
                AbstractCollection allVariants = ListUtils4.concat(optionVariants, backgroundVariants);
                if (z && !allVariants.contains(TranslationSource.TRANSLATION_ORIGINAL)) {
                    return false;
                }
                // The index test is separate from the variant test, so z2 also fails for a plan
                // that lists the dub-source variant while no dub-source index was recorded.
                if (z2) {
                    if (!allVariants.contains(TranslationSource.TRANSLATION_DUB_SOURCE)) {
                        return false;
                    }
                    if (stickerIsolationData.dubSourceIndex <= 0) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Status is V0 when there is no usable record: none, disabled, or without a variant key. A
     * stored status of 1 returns V1 without revalidating. Otherwise a successful validation with
     * neither flag records status 1 and marks the media dirty, so later calls take the fast path,
     * and a failed one gives V2 and stores nothing.
     */
    public final Integer resolveOverlayStatus(PendingMedia pendingMedia) {
        StickerIsolationData stickerIsolationData = pendingMedia.ingestionData.stickerIsolationData;
        if (stickerIsolationData == null || stickerIsolationData.disabled) {
            return Constants2.V0;
        }

        String variantKey = stickerIsolationData.variantKey;
        if (variantKey == null) {
            return Constants2.V0;
        }

        if (stickerIsolationData.status == 1) {
            return Constants2.V1;
        }

        if (validateOverlayVariants(pendingMedia, stickerIsolationData, variantKey, false, false)) {
            stickerIsolationData.status = 1;
            pendingMedia.markDirty();
            return Constants2.V1;
        }

        return Constants2.V2;
    }

    /**
     * Returns true when a plan is reused or a new plan is stored. Otherwise it routes the failure
     * through applyRoutingResult, or, for a new plan that cannot be stored, sets route V1 and
     * reason V13; both of those paths return false. function0 is consulted only for a freshly
     * built plan, as a final approval before it is written.
     */
    public final boolean tryAttachOverlayMetadata(RoutingMetadata routingMetadata, UserSession userSession, PendingMedia pendingMedia, Function0 function0) throws JSONException {
        PlanValidator planValidator = PlanValidator.INSTANCE;
        StickerIsolationData stickerIsolationData = pendingMedia.ingestionData.stickerIsolationData;
        List successTypes = null;
        MarkerInterfaceU2 result;

        // Either reuses the stored plan, builds a new one, or ends with a failure reason
        resolve:
        {
            Integer failureReason;
            // Every break out of this block has set failureReason first, so the code after it can
            // build the PlanFailure; break resolve skips that code once result is assigned.
            fail:
            {
                String str;
                CombinedVisualPlan plan;
                // A stored plan string that fails to decode ends at once with V1, before any
                // eligibility check.
                if (stickerIsolationData != null && (str = stickerIsolationData.encodedPlan) != null) {
                    plan = CombinedVisualPlanCodec.INSTANCE.decode(str);
                    if (plan == null) {
                        failureReason = Constants2.V1;
                        break fail;
                    }
                } else {
                    plan = null;
                }

                boolean isolateAudio = true;
                // An applied stored plan skips every check below and is reported as already
                // stored; plan is non-null only when stickerIsolationData is, so applied is read
                // only on a present record.
                if (plan == null || !stickerIsolationData.applied) {
                    GateMode gateMode = GateMode.SUBMISSION;
                    Checks.checkNotNull(gateMode);
                    StickerIsolationGate stickerIsolationGate = new StickerIsolationGate();
                    stickerIsolationGate.session = userSession;
                    stickerIsolationGate.mode = gateMode;

                    // Both the general ineligibility check and a blocking sticker end with V0.
                    if (stickerIsolationGate.getIneligibilityReason(pendingMedia, true) != null) {
                        failureReason = Constants2.V0;
                        break fail;
                    }
                    List list = pendingMedia.stickers;
                    if (stickerIsolationGate.findBlockingSticker(list == null ? EmptyList2.INSTANCE : list) != null) {
                        failureReason = Constants2.V0;
                        break fail;
                    }
                    AudioIsolationSupport audioIsolationSupport = AudioIsolationSupport.INSTANCE;
                    // The fingerprint is needed by both branches, since a new plan stores it and a
                    // stored plan must match it, so without one neither can go on (V4).
                    String content = audioIsolationSupport.shareSettingsFingerprint(pendingMedia);
                    if (content == null) {
                        failureReason = Constants2.V4;
                        break fail;
                    }
                    if (plan == null) {
                        if (PlanValidator.resolveContext(userSession, pendingMedia) == null) {
                            failureReason = Constants2.V5;
                            break fail;
                        }
                        // The eligibility's source types are passed on only when eligible;
                        // otherwise successTypes stays null for the calculator.
                        EligibilityResult eligibility = stickerIsolationGate.evaluateEligibility(pendingMedia, true);
                        List sourceTypes = eligibility.sourceTypes;
                        if (eligibility.eligible) {
                            successTypes = sourceTypes;
                        }
                        // When audio is to be isolated, a blocked track or a missing or
                        // non-isolatable primary track ends with V6, and isolateAudio stays true
                        // unless skipsDubSource holds; when audio is not isolated, isolateAudio is
                        // false.
                        if (audioIsolationSupport.shouldIsolateAudio(userSession, pendingMedia)) {
                            List audioTracks = pendingMedia.audioTracks;
                            if (audioTracks == null) {
                                audioTracks = EmptyList2.INSTANCE;
                            }
                            if (AudioIsolationSupport.hasBlockedTracks(userSession, audioTracks)) {
                                failureReason = Constants2.V6;
                                break fail;
                            }
                            AudioOverlayTrack track = audioIsolationSupport.primaryTrack(audioTracks);
                            if (track == null || !AudioIsolationSupport.isIsolatable(track)) {
                                failureReason = Constants2.V6;
                                break fail;
                            }
                            if (audioIsolationSupport.skipsDubSource(userSession, pendingMedia)) {
                                isolateAudio = false;
                            }
                        } else {
                            isolateAudio = false;
                        }
                        TranslationStateCalculator translationStateCalculator = TranslationStateCalculator.INSTANCE;
                        List stickerList = pendingMedia.stickers;
                        // The state is computed from the eligible source types, the sticker count
                        // and the audio flag; any result other than SuccessResult2 ends with V7.
                        TranslationResult translationResult = translationStateCalculator.computeTranslationState(
                                successTypes,
                                null,
                                (stickerList == null ? EmptyList2.INSTANCE : stickerList).size(),
                                isolateAudio);
                        if (!(translationResult instanceof SuccessResult2)) {
                            failureReason = Constants2.V7;
                            break fail;
                        }
                        TranslationState computedTranslationState = ((SuccessResult2) translationResult).state;
                        // The plan records the sticker count, the capture generation of its own
                        // state and the share fingerprint, the same three values compared when a
                        // stored, unapplied plan is reused.
                        String captureGeneration = CombinedVisualPlan.captureGeneration(computedTranslationState);
                        List bindings = pendingMedia.stickers;
                        int totalTracks = (bindings == null ? EmptyList2.INSTANCE : bindings).size();
                        CombinedVisualPlan newPlan = new CombinedVisualPlan();
                        newPlan.translationState = computedTranslationState;
                        newPlan.sourceRegionCount = totalTracks;
                        newPlan.bindingCaptureGeneration = captureGeneration;
                        newPlan.shareSettingsFingerprint = content;
                        PlanSuccess planSuccess = new PlanSuccess();
                        result = planSuccess;
                        planSuccess.plan = newPlan;
                        // alreadyStored false tells the code after the block to encode and store
                        // this plan.
                        planSuccess.alreadyStored = false;
                        break resolve;
                    }
                    int i = plan.sourceRegionCount;
                    List stickers = pendingMedia.stickers;
                    // A stored but unapplied plan is stale (V2) if the sticker count changed, its
                    // recorded capture generation differs from one recomputed from its state, or
                    // the share fingerprint differs.
                    if (i != (stickers == null ? EmptyList2.INSTANCE : stickers).size()
                            || !Checks.areEqual(plan.bindingCaptureGeneration, CombinedVisualPlan.captureGeneration(plan.translationState))
                            || !content.equals(plan.shareSettingsFingerprint)) {
                        failureReason = Constants2.V2;
                        break fail;
                    }
                    if (!planValidator.isValid(plan, userSession, pendingMedia)) {
                        failureReason = Constants2.V3;
                        break fail;
                    }
                }
                // Reached for an applied stored plan, or for an unapplied one that passed both
                // checks; nothing needs writing.
                PlanSuccess planSuccess = new PlanSuccess();
                result = planSuccess;
                planSuccess.plan = plan;
                planSuccess.alreadyStored = true;
                break resolve;
            }
            PlanFailure planFailure = new PlanFailure();
            result = planFailure;
            planFailure.reason = failureReason;
        }

        if (result instanceof PlanSuccess) {
            PlanSuccess planSuccess = (PlanSuccess) result;
            if (!planSuccess.alreadyStored) {
                CombinedVisualPlan plan = planSuccess.plan;
                // A fresh plan is written only when no isolation record exists and function0
                // returns true; a record with a null plan string, or a refusal, sets route V1 and
                // reason V13 and saves instead.
                if (pendingMedia.ingestionData.stickerIsolationData != null || !Callbacks.invokeBoolean(function0)) {
                    routingMetadata.route = Constants2.V1;
                    routingMetadata.reason = Constants2.V13;
                    saveState(routingMetadata, pendingMedia);
                    return false;
                }

                IngestionData ingestionData = pendingMedia.ingestionData;
                Checks.checkNotNullParameter(plan, 0);
                TranslationState selectedState = plan.translationState;
                // The plan is encoded as version 2 JSON carrying the region count, capture
                // generation, fingerprint, mode name and the three ordinal lists.
                JSONObject planJson = ObjectHelpers.newJsonObject().put("version", 2).put("source_region_count", plan.sourceRegionCount)
                        .put("binding_capture_generation", plan.bindingCaptureGeneration).put("share_settings_fingerprint", plan.shareSettingsFingerprint)
                        .put("mode", ModeNames.modeName(selectedState.mode));
                List baseOrdinals = selectedState.baseRegionOrdinals;
                JSONObject withBase = planJson.put("base_region_ordinals", new JSONArray(baseOrdinals));
                List fullOverlayOrdinals = selectedState.fullOverlayRegionOrdinals;
                JSONObject withFullOverlay = withBase.put("full_overlay_region_ordinals", new JSONArray(fullOverlayOrdinals));
                List retainedOrdinals = selectedState.translationRetainedRegionOrdinals;
                // full_overlay_content is REGIONS for 0 and NONE for any other value.
                JSONObject stateJson = withFullOverlay.put("translation_retained_region_ordinals", new JSONArray(retainedOrdinals))
                        .put("full_overlay_content", selectedState.fullOverlayContent.intValue() != 0 ? "NONE" : "REGIONS");
                // Background variants are stored by their key strings.
                List translationVariants = selectedState.backgroundVariants;
                AbstractCollection variantNames = ListFactory2.withCapacityOf(translationVariants);
                for (TranslationSource source : (List<TranslationSource>) translationVariants) {
                    variantNames.add(source.key);
                }
                JSONObject withBackground = stateJson.put("background_variants", new JSONArray(variantNames));
                List options = selectedState.overlayVariants;
                AbstractCollection optionObjects = ListFactory2.withCapacityOf(options);
                // Each overlay option becomes an object with its variant key and pair, where pair
                // 0 is FULL and any other value TRANSLATION_RETAINED.
                for (TranslationOption option : (List<TranslationOption>) options) {
                    optionObjects.add(ObjectHelpers.newJsonObject().put("variant", option.variant.key)
                            .put("pair", option.pair.intValue() != 0 ? "TRANSLATION_RETAINED" : "FULL"));
                }
                String encodedPlan = Helpers.stringify(withBackground.put("overlay_variants", new JSONArray(optionObjects)));
                MediaShareSettings shareSettings = pendingMedia.shareSettings;
                // A missing share settings object is reported, and isAudioEnabled then receives
                // null.
                if (shareSettings == null) {
                    shareSettings = null;
                    AppHelpers.reportIfDisabled(pendingMedia);
                }
                boolean audioEnabled = AudioIsolationSupport.isAudioEnabled(shareSettings);
                // The new record is built from the encoded plan string and the audio-enabled flag
                // and takes the place of the absent one.
                ingestionData.stickerIsolationData = new StickerIsolationData(false, encodedPlan, audioEnabled, false);
                pendingMedia.markDirty();
            }
            return true;
        }

        // Every path out of the resolve block assigns a PlanSuccess or a PlanFailure, so this
        // throw covers only some other result type.
        if (!(result instanceof PlanFailure)) {
            throw Helpers.createThrowable();
        }

        Integer failureReason = ((PlanFailure) result).reason;
        StickerIsolationData stickerIsolationData2 = pendingMedia.ingestionData.stickerIsolationData;
        // Whether the current record is applied picks the applyRoutingResult branch: applied gives
        // route V3 with a fallback reason, not applied gives route V1 with a mapped reason.
        boolean z3 = stickerIsolationData2 != null && stickerIsolationData2.applied;
        return applyRoutingResult(routingMetadata, pendingMedia, failureReason, z3);
    }

    /**
     * Takes an int that the body ignores; INSTANCE is created through it.
     */
    public OverlayStateManager(int i) {
    }
}
