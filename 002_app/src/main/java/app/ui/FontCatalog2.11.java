/*
 * Builds ordered lists of font style entries and effect types from static catalog lists, plus
 * small fixed lists and arrays of integer ids. buildDefaultEffectList fixes the mode, picks the
 * style ids and extends the priority and effect id lists from its flags, then calls
 * buildEffectList. buildEffectList chooses the font list, gets the effect order from
 * buildEffectOrder, then renames, extends and reorders the style ids. It finally makes one entry
 * per id through buildFontEntry. The builders only read the static lists, and each reordering step
 * moves requested ids to the front in request order, so the last requested id ends up first.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class FontCatalog2 {
    public static final List DEFAULT_SETS;
    /**
     * Default style id order; buildDefaultEffectList uses it unless useAllPresets is set, and
     * buildEffectList may rename its "literature" id.
     */
    public static final List STYLE_IDS = Arrays.asList("modern_refreshed_v2", "ig_classic", "ig_signature", "ig_editor", "ig_poster", "ig_bubble", "ig_deco", "ig_squeeze", "typewriter_v2", "strong_v2", "meme", "elegant", "directional", "literature");
    public static final List arabicFonts;
    public static final LazyValue3 defaultEffects;
    public static final List defaultSizes;
    public static final List displayFonts;
    public static final List extraFilters;
    public static final List fallbackFonts;
    public static final List defaultAxes;

    /**
     * Pairs the caller's value with one fixed id, in that order.
     */
    public static List listWithResource(int value) {
        return Arrays.asList(Integer.valueOf(value), Integer.valueOf(2131972583));
    }

    public static List wrapEffectPair(LanguageTag language, ScriptLanguage script) {
        return Arrays.asList(language, new LanguageTag(script));
    }

    public static List singleEffect(ScriptLanguage script) {
        return Collections.singletonList(new LanguageTag(script));
    }

    public static List pairWithIndex(Integer first, int second) {
        return Arrays.asList(first, second);
    }

    public static List pairWithOffset(Integer first, int second) {
        return Arrays.asList(first, second);
    }

    /**
     * The first three values stay in the caller's order; this variant appends three fixed ids,
     * buildCompactToolbar appends the first two of them, and buildAltToolbar appends two other
     * ids.
     */
    public static List buildFullToolbar(Integer first, Integer second, int third) {
        return Arrays.asList(first, second, third, Integer.valueOf(2131972530), Integer.valueOf(2131972534), Integer.valueOf(2131972537));
    }

    public static List buildCompactToolbar(Integer first, Integer second, int third) {
        return Arrays.asList(first, second, third, Integer.valueOf(2131972530), Integer.valueOf(2131972534));
    }

    public static List buildAltToolbar(Integer first, Integer second, int third) {
        return Arrays.asList(first, second, third, Integer.valueOf(2131972531), Integer.valueOf(2131972540));
    }

    public static List buildTripleStandard(Integer first, Integer second, int third) {
        return Arrays.asList(first, second, third);
    }

    public static List buildTripleAlternate(Integer first, Integer second, int third) {
        return Arrays.asList(first, second, third);
    }

    public static List buildQuadStandard(Integer first, Integer second, Integer third, int fourth) {
        return Arrays.asList(first, second, third, fourth);
    }

    public static List buildQuadAlternate(Integer first, Integer second, Integer third, int fourth) {
        return Arrays.asList(first, second, third, fourth);
    }

    public static List buildQuintStandard(Integer first, Integer second, Integer third, Integer fourth, int fifth) {
        return Arrays.asList(first, second, third, fourth, fifth);
    }

    public static List buildQuintAlternate(Integer first, Integer second, Integer third, Integer fourth, int fifth) {
        return Arrays.asList(first, second, third, fourth, fifth);
    }

    /**
     * Like buildQuintStandard, with two fixed ids appended after the fifth value.
     */
    public static List buildQuintExtended(Integer first, Integer second, Integer third, Integer fourth, int fifth) {
        return Arrays.asList(first, second, third, fourth, fifth, Integer.valueOf(2131972543), Integer.valueOf(2131972533));
    }

    /**
     * Style ids flow through four optional steps in a fixed order: rename, prepend "yearbook",
     * append extraFilters, then pull priority ids forward. Because the priority step runs last, a
     * priority id always wins over the "yearbook" position.
     */
    public static final List buildEffectList(Integer mode, List styleIds, List priorityIds, List effectIds, boolean useIgLiterature, boolean addYearbook, boolean addPrimaryEffect, boolean entryEnabled, boolean includeDisplayFonts, boolean useDefaultSets, boolean addSecondaryEffect, boolean addTertiaryEffect, boolean addExtraFilters) {
        List fonts;
        Preconditions.checkNotNull(styleIds);
        // Primary mode uses fallbackFonts directly; any other mode combines displayFonts (or an
        // empty list) with defaultAxes, so includeDisplayFonts only matters outside primary mode.
        if (mode == Constants2.MODE_PRIMARY) {
            fonts = fallbackFonts;
        } else {
            fonts = ListUtils4.plus(includeDisplayFonts ? displayFonts : EmptyList2.EMPTY, defaultAxes);
        }
        List effectOrder = buildEffectOrder(mode, effectIds, addPrimaryEffect, useDefaultSets, addSecondaryEffect, addTertiaryEffect);
        // In primary mode the rename to "ig_literature" happens whatever useIgLiterature says.
        if (mode == Constants2.MODE_PRIMARY || useIgLiterature) {
            ArrayList renamed = ListFactory2.newArrayList(styleIds);
            for (Object id : styleIds) {
                if ("literature".equals(id)) {
                    id = "ig_literature";
                }
                renamed.add(id);
            }
            styleIds = renamed;
        }
        if (addYearbook) {
            ArrayList withYearbook = ListUtils4.mutableCopy(styleIds);
            withYearbook.add(0, "yearbook");
            styleIds = ListUtils4.unmodifiableCopy(withYearbook);
        }
        if (addExtraFilters) {
            ArrayList withFilters = ListUtils4.mutableCopy(styleIds);
            withFilters.addAll(extraFilters);
            styleIds = ListUtils4.unmodifiableCopy(withFilters);
        }
        // Each id is removed and reinserted at index 0, so an id missing from the list is simply
        // added. For styles [a, b, c] and priorities [c, x], c moves first giving [c, a, b], then
        // x is inserted giving [x, c, a, b].
        if (!priorityIds.isEmpty()) {
            ArrayList reordered = ListUtils4.mutableCopy(styleIds);
            // Move each prioritized id to the front
            for (Object id : ListUtils4.asIterable(priorityIds)) {
                reordered.remove(id);
                reordered.add(0, id);
            }
            styleIds = reordered;
        }
        ArrayList entries = ListFactory2.newArrayList(styleIds);
        Iterator it = styleIds.iterator();
        while (it.hasNext()) {
            // Every entry gets the same font list and effect order; the three empty strings are
            // fixed arguments. In primary mode entries are always enabled, so entryEnabled is
            // ignored there.
            entries.add(buildFontEntry(IteratorUtils.nextString(it), "", "", "", fonts, effectOrder, mode != Constants2.MODE_PRIMARY ? entryEnabled : true));
        }
        return entries;
    }

    /**
     * Primary mode starts from the resolved defaultEffects; other modes start from DEFAULT_SETS or
     * arabicFonts, with PRIMARY optionally placed first. The flag steps then run in order:
     * SECONDARY goes to the front, and TERTIARY goes to the front in primary mode but to the end
     * otherwise.
     */
    public static final List buildEffectOrder(Integer mode, List effectIds, boolean addPrimaryEffect, boolean useDefaultSets, boolean addSecondaryEffect, boolean addTertiaryEffect) {
        List effects;
        if (mode == Constants2.MODE_PRIMARY) {
            effects = TextViewFinder.resolve(defaultEffects);
        } else {
            ArrayList base = ListUtils4.mutableCopy(useDefaultSets ? DEFAULT_SETS : arabicFonts);
            if (addPrimaryEffect) {
                base.add(0, EffectType.PRIMARY);
            }
            effects = ListUtils4.unmodifiableCopy(base);
        }
        if (addSecondaryEffect) {
            ArrayList withSecondary = ListUtils4.mutableCopy(effects);
            withSecondary.add(0, EffectType.SECONDARY);
            effects = ListUtils4.unmodifiableCopy(withSecondary);
        }
        if (addTertiaryEffect) {
            EffectType tertiary = EffectType.TERTIARY;
            if (mode == Constants2.MODE_PRIMARY) {
                effects = ListUtils4.prepend(tertiary, effects);
            } else {
                effects = ListUtils4.plus(effects, Collections.singletonList(tertiary));
            }
        }
        // Each key is matched against EffectType.key, first among the effects already in the list
        // and, if none matches, among all EffectType values, so a requested effect can be added
        // that the base list lacked. Keys that match nothing are skipped. For [A, B, C] and keys
        // for [C, B], C moves first giving [C, A, B], then B giving [B, C, A].
        if (!effectIds.isEmpty()) {
            ArrayList reordered = ListUtils4.mutableCopy(effects);
            // Move each requested effect to the front, looking it up among all effects if not yet present
            for (Object key : ListUtils4.asIterable(effectIds)) {
                Iterator it = reordered.iterator();
                EffectType effectType = null;
                while (true) {
                    if (it.hasNext()) {
                        EffectType candidate = (EffectType) it.next();
                        if (Preconditions.areEqual(candidate.key, key)) {
                            effectType = candidate;
                            break;
                        }
                    } else {
                        EffectType[] values = EffectType.values();
                        int length = values.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                effectType = null;
                                break;
                            }
                            EffectType value = values[i];
                            if (Preconditions.areEqual(value.key, key)) {
                                effectType = value;
                                break;
                            }
                            i++;
                        }
                        break;
                    }
                }
                if (effectType != null) {
                    // Removing before inserting at index 0 keeps each effect in the list at most
                    // once, even when it was already present.
                    reordered.remove(effectType);
                    reordered.add(0, effectType);
                }
            }
            effects = reordered;
        }
        return effects;
    }

    /**
     * Always runs in the secondary mode, so the primary-only branches in buildEffectList and
     * buildEffectOrder never apply here.
     */
    public static final List buildDefaultEffectList(List priorityIds, List effectIds, boolean useIgLiterature, boolean addYearbook, boolean addPrimaryEffect, boolean entryEnabled, boolean useAllPresets, boolean includeDisplayFonts, boolean useDefaultSets, boolean addSecondaryEffect, boolean addTertiaryEffect, boolean addExtraFilters, boolean addDreamerFont, boolean addPastaFont, boolean addLayerEffects) {
        Integer mode = Constants2.MODE_SECONDARY;
        List styleIds = useAllPresets ? presetIdsAll : STYLE_IDS;
        // The two optional font ids go after the caller's priority ids. Since later ids end up
        // nearer the front, when both flags are set "pasta_monday_pixel_script" ends up first,
        // ahead of "dreamer_tm_regular".
        List fontIds = ListUtils4.plus(priorityIds, CollectionUtils.toList(new String[]{addDreamerFont ? "dreamer_tm_regular" : null, addPastaFont ? "pasta_monday_pixel_script" : null}));
        // Both slots are null unless addLayerEffects is set; when it is, BASE comes before
        // OVERLAY.
        EffectType[] layerEffects = new EffectType[2];
        layerEffects[0] = addLayerEffects ? EffectType.BASE : null;
        layerEffects[1] = addLayerEffects ? EffectType.OVERLAY : null;
        List layers = CollectionUtils.toList(layerEffects);
        ArrayList layerKeys = ListFactory2.newArrayList(layers);
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            // Only the keys are passed on, because buildEffectOrder matches effects by key.
            // Appending them after effectIds means OVERLAY, then BASE, end up ahead of every
            // effect the caller requested.
            layerKeys.add(((EffectType) it.next()).key);
        }
        return buildEffectList(mode, styleIds, fontIds, ListUtils4.plus(effectIds, layerKeys), useIgLiterature, addYearbook, addPrimaryEffect, entryEnabled, includeDisplayFonts, useDefaultSets, addSecondaryEffect, addTertiaryEffect, addExtraFilters);
    }

    /**
     * Matches the exact name against the name of each entry in defaultSizes; an empty list returns
     * false without iterating.
     */
    public static final boolean isKnownFilter(String name) {
        Preconditions.checkParameterNotNull(name, 0);
        List list = defaultSizes;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (name.equals(((FontFamilyEntry) it.next()).name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each icon method returns a new array, so callers may change it freely; extendedIcons adds
     * one id to this pair, and fullIcons and compactIcons add other ids after the same two leading
     * ids.
     */
    public static Integer[] basicIcons() {
        return new Integer[]{Integer.valueOf(2131972532), Integer.valueOf(2131972542)};
    }

    public static Integer[] extendedIcons() {
        return new Integer[]{Integer.valueOf(2131972532), Integer.valueOf(2131972542), Integer.valueOf(2131972537)};
    }

    public static Integer[] plainIcons() {
        return new Integer[]{Integer.valueOf(2131972532), Integer.valueOf(2131972542)};
    }

    public static Integer[] fullIcons() {
        return new Integer[]{Integer.valueOf(2131972532), Integer.valueOf(2131972542), Integer.valueOf(2131972529), Integer.valueOf(2131972531), Integer.valueOf(2131972540)};
    }

    public static Integer[] compactIcons() {
        return new Integer[]{Integer.valueOf(2131972532), Integer.valueOf(2131972542), Integer.valueOf(2131972530), Integer.valueOf(2131972534)};
    }

    /**
     * Boxes the third value so all three slots hold Integer, keeping the caller's order.
     */
    public static Integer[] makeIconTriple(Integer first, Integer second, int third) {
        return new Integer[]{first, second, Integer.valueOf(third)};
    }
}
