/*
 * Decodes a persisted JSON combined visual plan, accepting version 2 only, and returns null
 * whenever the payload is empty, of another version, incomplete or inconsistent. decode reads the
 * scalar header and maps the mode and content strings to Constants2 values. It then reads three
 * ordinal arrays through ordinalsFromJson and two variant arrays through variantFromName, and
 * checks each ordinal list pairwise. Finally it recomputes the translation state from the ordinals
 * with TranslationStateCalculator and accepts the plan only when that result equals the decoded
 * state. Exceptions raised while reading are logged and also become null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CombinedVisualPlanCodec {
    public static final CombinedVisualPlanCodec INSTANCE = new CombinedVisualPlanCodec(0);

    public CombinedVisualPlanCodec() {
    }

    /**
     * Scans every TranslationSource and requires exactly one whose serializedName equals the name.
     * No match throws the same IllegalArgumentException as a duplicate match, so callers see one
     * failure for both cases.
     */
    public static final TranslationSource variantFromName(String variant) {
        TranslationSource value = null;
        boolean result = false;
        for (TranslationSource element : TranslationSource.values()) {
            if (Preconditions.areEqual(element.serializedName, variant)) {
                if (result) {
                    // more than one variant carries this name
                    throw CollectionUtils4.newIllegalArgumentException("Unknown M2 variant");
                }
                result = true;
                value = element;
            }
        }
        TranslationSource translationSource = value;
        if (translationSource == null) {
            throw CollectionUtils4.newIllegalArgumentException("Unknown M2 variant");
        }
        return translationSource;
    }

    /**
     * Reads the elements in index order, so [1,3,4] gives [1,3,4]. Any element that org.json does
     * not hold as an Integer, such as the string "2" or 2.5, throws. JSON errors from array.get
     * are rethrown unchecked through sneakyThrow.
     */
    public static final List<Integer> ordinalsFromJson(JSONArray array) {
        try {
            IntRange until = CoerceKt.zeroUntil(array.length());
            ArrayList destination = ListFactory2.newArrayList(until);
            Iterator it = until.iterator();
            while (it.hasNext()) {
                Object item = array.get(ComposeUtils2.unwrapSelectorId(it));
                if (!(item instanceof Integer)) {
                    throw CollectionUtils4.newIllegalArgumentException("Ordinal must be an integer");
                }
                ComposeUtils.addToList(destination, CollectionUtils4.toIntegerValue(item));
            }
            return destination;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final CombinedVisualPlan decode(String payloadJson) {
        // A null or empty payload returns null before parsing, so it never reaches the logging
        // catch below.
        if (payloadJson == null || payloadJson.length() == 0) {
            return null;
        }
        try {
            JSONObject root = ObjectHelpers.parseJsonObject(payloadJson);
            // Any version other than 2 returns null rather than throwing.
            if (root.getInt("version") != 2) {
                return null;
            }
            int sourceRegionCount = root.getInt("source_region_count");
            String bindingCaptureGeneration = root.getString("binding_capture_generation");
            String shareSettingsFingerprint = root.getString("share_settings_fingerprint");
            // A negative region count, or an empty generation or fingerprint string, rejects the
            // whole payload.
            if (sourceRegionCount < 0 || ViewUtils.lengthOf(bindingCaptureGeneration) == 0 || ViewUtils.lengthOf(shareSettingsFingerprint) == 0) {
                return null;
            }
            // Each known mode string maps to one Constants2 value. An unrecognized mode throws,
            // and the catch at the end logs it and returns null.
            String mode = CollectionUtils.getJsonString(root, "mode");
            Integer mode2;
            if (mode.equals("ALEXANDRIA_ONLY")) {
                mode2 = Constants2.FIRST;
            } else if (mode.equals("ALEXANDRIA_DUB")) {
                mode2 = Constants2.SECOND;
            } else if (mode.equals("COMBINED_A")) {
                mode2 = Constants2.COMBINED_A;
            } else if (mode.equals("COMBINED_B")) {
                mode2 = Constants2.COMBINED_B;
            } else if (mode.equals("TRANSLATION_ONLY")) {
                mode2 = Constants2.TRANSLATION_ONLY;
            } else if (mode.equals("AUTODUB_ONLY")) {
                mode2 = Constants2.AUTODUB_ONLY;
            } else {
                throw CollectionUtils4.newUnknownValueException(mode);
            }
            // All three ordinal arrays are required, because org.json's getJSONArray throws when a
            // key is missing or is not an array.
            JSONArray baseOrdinalsJson = root.getJSONArray("base_region_ordinals");
            Preconditions.checkNotNull(baseOrdinalsJson);
            List<Integer> baseRegionOrdinals = ordinalsFromJson(baseOrdinalsJson);
            JSONArray fullOverlayOrdinalsJson = root.getJSONArray("full_overlay_region_ordinals");
            Preconditions.checkNotNull(fullOverlayOrdinalsJson);
            List<Integer> fullOverlayRegionOrdinals = ordinalsFromJson(fullOverlayOrdinalsJson);
            JSONArray retainedOrdinalsJson = root.getJSONArray("translation_retained_region_ordinals");
            Preconditions.checkNotNull(retainedOrdinalsJson);
            List<Integer> translationRetainedRegionOrdinals = ordinalsFromJson(retainedOrdinalsJson);
            String fullOverlayContent = CollectionUtils.getJsonString(root, "full_overlay_content");
            Integer fullOverlayContent2;
            // full_overlay_content accepts only REGIONS or NONE; anything else throws.
            if (fullOverlayContent.equals("REGIONS")) {
                fullOverlayContent2 = Constants2.FIRST;
            } else if (fullOverlayContent.equals("NONE")) {
                fullOverlayContent2 = Constants2.SECOND;
            } else {
                throw CollectionUtils4.newUnknownValueException(fullOverlayContent);
            }
            JSONArray backgroundVariantsJson = root.getJSONArray("background_variants");
            Preconditions.checkNotNull(backgroundVariantsJson);
            // Background variants are plain name strings, each resolved through variantFromName,
            // so one unknown or ambiguous name aborts the decode.
            IntRange until = CoerceKt.zeroUntil(backgroundVariantsJson.length());
            ArrayList backgroundVariants = ListFactory2.newArrayList(until);
            Iterator it = until.iterator();
            while (it.hasNext()) {
                String variantName = backgroundVariantsJson.getString(ComposeUtils2.unwrapSelectorId(it));
                Preconditions.checkNotNull(variantName);
                backgroundVariants.add(variantFromName(variantName));
            }
            JSONArray overlayVariantsJson = root.getJSONArray("overlay_variants");
            Preconditions.checkNotNull(overlayVariantsJson);
            IntRange until2 = CoerceKt.zeroUntil(overlayVariantsJson.length());
            ArrayList list = ListFactory2.newArrayList(until2);
            Iterator it2 = until2.iterator();
            while (it2.hasNext()) {
                // Each overlay entry is an object holding a variant name and a pair kind of FULL
                // or TRANSLATION_RETAINED, and the two are stored together as a TranslationOption.
                JSONObject entry = overlayVariantsJson.getJSONObject(ComposeUtils2.unwrapSelectorId(it2));
                TranslationSource variant = variantFromName(CollectionUtils.getJsonString(entry, "variant"));
                String pair2 = CollectionUtils.getJsonString(entry, "pair");
                Integer num2;
                if (pair2.equals("FULL")) {
                    num2 = Constants2.FIRST;
                } else if (pair2.equals("TRANSLATION_RETAINED")) {
                    num2 = Constants2.SECOND;
                } else {
                    throw CollectionUtils4.newUnknownValueException(pair2);
                }
                TranslationOption option = new TranslationOption();
                option.variant = variant;
                option.pair = num2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(option);
            }
            // The state and plan are assembled before validation and are returned only if every
            // check below passes.
            TranslationState translationState = new TranslationState();
            translationState.mode = mode2;
            translationState.baseRegionOrdinals = baseRegionOrdinals;
            translationState.fullOverlayRegionOrdinals = fullOverlayRegionOrdinals;
            translationState.translationRetainedRegionOrdinals = translationRetainedRegionOrdinals;
            translationState.fullOverlayContent = fullOverlayContent2;
            translationState.backgroundVariants = backgroundVariants;
            translationState.overlayVariants = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CombinedVisualPlan plan = new CombinedVisualPlan();
            plan.state = translationState;
            plan.sourceRegionCount = sourceRegionCount;
            plan.bindingCaptureGeneration = bindingCaptureGeneration;
            plan.shareSettingsFingerprint = shareSettingsFingerprint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The base, full-overlay and retained ordinal lists are checked in that order. One
            // failing adjacent pair in any of them rejects the whole plan, so for example [1,3,4]
            // passes while [1,3,3] does not.
            List list2 = Arrays.asList(new List[]{baseRegionOrdinals, fullOverlayRegionOrdinals, translationRetainedRegionOrdinals});
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                Iterator lists = list2.iterator();
                while (lists.hasNext()) {
                    List adjacentOrdinals = ListUtils.adjacentPairs(CollectionUtils.nextList(lists));
                    if (adjacentOrdinals instanceof Collection && adjacentOrdinals.isEmpty()) {
                        continue;
                    }
                    Iterator pairIterator = adjacentOrdinals.iterator();
                    while (pairIterator.hasNext()) {
                        ValuePair ordinalPair = ObjectHelpers.nextEntry(pairIterator);
                        // ordinals must be strictly increasing
                        if (IteratorUtils2.pairIntValue(ordinalPair) >= ListFactory3.unboxInt(ordinalPair)) {
                            return null;
                        }
                    }
                }
            }
            // The mode's int value chooses the paired input for the recomputation. Modes 2 and 4
            // pair all full-overlay ordinals, mode 3 pairs the full-overlay ordinals that are not
            // retained, and any other mode pairs none.
            int mode3 = translationState.mode.intValue();
            List overlayOrdinals = fullOverlayRegionOrdinals;
            List pairedOrdinals;
            if (mode3 != 2) {
                if (mode3 == 3) {
                    // For example, full overlay [1,2,5] with retained [2] leaves [1,5], in
                    // full-overlay order.
                    Set retainedSet = ListUtils.toSet(translationRetainedRegionOrdinals);
                    ArrayList remaining = CollectionUtils4.newArrayList();
                    pairedOrdinals = remaining;
                    for (Object ordinal : fullOverlayRegionOrdinals) {
                        ListFilters.addIfNotInSet(IteratorUtils2.toKey(ordinal), ordinal, remaining, retainedSet);
                    }
                } else if (mode3 != 4) {
                    pairedOrdinals = null;
                } else {
                    pairedOrdinals = fullOverlayRegionOrdinals;
                }
            } else {
                pairedOrdinals = fullOverlayRegionOrdinals;
            }
            // Modes 4 and 5 pass no overlay ordinals; every other mode passes the full-overlay
            // list.
            if (mode3 == 4 || mode3 == 5) {
                overlayOrdinals = null;
            }
            TranslationResult result = TranslationStateCalculator.INSTANCE.computeTranslationState(overlayOrdinals, pairedOrdinals, sourceRegionCount, translationState.isTranslationEnabled());
            // The plan is kept only if the calculator returns SuccessResult2 with a state equal to
            // the decoded one under Preconditions.areEqual. A failure result, or a differing
            // state, yields null.
            if (result instanceof SuccessResult2 && Preconditions.areEqual(((SuccessResult2) result).state, translationState)) {
                return plan;
            }
            return null;
        } catch (Exception error) {
            // Any Exception thrown while parsing or mapping is logged under this tag and becomes
            // null, so bad input does not surface as an Exception to callers.
            Logger9.logError("CombinedVisualPlanCodec", error, "persisted combined plan could not be decoded");
            return null;
        }
    }

    public CombinedVisualPlanCodec(int i) {
    }

    // rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
