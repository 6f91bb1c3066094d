/*
 * Builds the fixed font, style and effect catalogs used by the text-styling UI, and factory
 * methods that turn a style id into a FontSpec2. The catalogs are static lists filled once, in
 * source order, during class initialization, so fallbackFonts and extraFilters are ready before
 * any factory runs. createStyle and createStyleNamed go through createStyleDefaulted, which blanks
 * fields according to a bit mask and passes fallbackFonts and a default option list to
 * buildFontEntry. createStyleFromParts calls buildFontEntry directly with no font list or options.
 * createStyleFromLayer builds a FontSpec2 itself, with fixed padding and an effect list that
 * depends on the script language.
 */
package app.ui;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class FontCatalog2 {
    /**
     * Every id here also appears in presetIdsAll, in the same relative order. The lists made by
     * Arrays.asList are fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public static final List STYLE_IDS = Arrays.asList(new String[]{"modern_refreshed_v2", "ig_classic", "ig_signature", "ig_editor", "ig_poster", "ig_bubble", "ig_deco", "ig_squeeze", "typewriter_v2", "strong_v2", "meme", "elegant", "directional", "literature"});
    public static final List presetIdsAll = Arrays.asList("modern_refreshed_v2", "modern_bold", "ig_classic", "classic_light", "ig_signature", "ig_editor", "ig_poster", "ig_bubble", "ig_deco", "ig_squeeze", "typewriter_v2", "strong_v2", "meme", "elegant", "directional", "literature", "raleway", "syne", "fraunces", "doto", "slabo", "petit_formal", "crimson_text", "halloween");
    public static final List defaultSizes;
    public static final List extraFilters;

    static {
        // Each entry is built and stored into the array before the next one starts, so
        // defaultSizes lists them in index order: arcade, gothic, headline.
        FontFamilyEntry[] entries = new FontFamilyEntry[3];
        FontFamilyEntry arcade = new FontFamilyEntry();
        arcade.fontName = "tronica_mono_regular";
        arcade.category = "arcade";
        entries[0] = arcade;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FontFamilyEntry gothic = new FontFamilyEntry();
        gothic.fontName = "ed_fairville_regular";
        gothic.category = "gothic";
        entries[1] = gothic;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FontFamilyEntry headline = new FontFamilyEntry();
        headline.fontName = "advercase_regular";
        headline.category = "headline";
        entries[2] = headline;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultSizes = Arrays.asList(entries);
        // font names of the entries above, in the same order
        ArrayList names = CollectionUtils4.newArrayList(CollectionUtils5.sizeOrDefault(defaultSizes, 10));
        for (FontFamilyEntry entry : (List<FontFamilyEntry>) defaultSizes) {
            names.add(entry.fontName);
        }
        // Unlike the Arrays.asList catalogs, this is a growable ArrayList, so callers can add to
        // it.
        extraFilters = names;
    }

    public static final List SECONDARY_SETS = Arrays.asList(new FontStyle[]{FontStyle.A0g, FontStyle.A0j, FontStyle.A0z, FontStyle.A15, FontStyle.A0a, FontStyle.A0S, FontStyle.A0o, FontStyle.A0y, FontStyle.A1G, FontStyle.A10, FontStyle.A0i, FontStyle.A0c, FontStyle.A12, FontStyle.A1D, FontStyle.A16, FontStyle.A1C});
    public static final List baseFonts = Arrays.asList(new FontStyle[]{FontStyle.A0Z, FontStyle.A0e, FontStyle.A0s, FontStyle.A0O, FontStyle.A06, FontStyle.A1A, FontStyle.A0w, FontStyle.A0v, FontStyle.A1B, FontStyle.A0V, FontStyle.A0M, FontStyle.A0t, FontStyle.A03, FontStyle.A0Y, FontStyle.A0R});
    public static final List fallbackFonts;

    static {
        // The first three styles match defaultAxes in order. The array holds 27 styles, which
        // copyInto is expected to place at positions 0 to 26 of the 51-slot array.
        FontStyle[] leading = new FontStyle[]{FontStyle.A19, FontStyle.A0n, FontStyle.A0f, FontStyle.A0N, FontStyle.A1F, FontStyle.A0m, FontStyle.A11, FontStyle.A0l, FontStyle.A0X, FontStyle.A1E, FontStyle.A0u, FontStyle.A0U, FontStyle.A0h, FontStyle.A0K, FontStyle.A0p, FontStyle.A16, FontStyle.A0Q, FontStyle.A0b, FontStyle.A0J, FontStyle.A0P, FontStyle.A0x, FontStyle.A0g, FontStyle.A12, FontStyle.A1D, FontStyle.A0z, FontStyle.A10, FontStyle.A0j};
        FontStyle[] all = new FontStyle[51];
        // The boolean returned by copyInto picks whether the tail copy below starts reading at
        // index 0 or index 1 of its source array.
        int offset = ArrayCopyUtils.copyInto(leading, all) ? 1 : 0;
        // the remaining 24 styles fill positions 27 to 50
        System.arraycopy(new FontStyle[]{FontStyle.A15, FontStyle.A0a, FontStyle.A0y, FontStyle.A1G, FontStyle.A0S, FontStyle.A1C, FontStyle.A0o, FontStyle.A0i, FontStyle.A0c, FontStyle.A0Z, FontStyle.A0e, FontStyle.A0s, FontStyle.A0O, FontStyle.A06, FontStyle.A1A, FontStyle.A0w, FontStyle.A0v, FontStyle.A1B, FontStyle.A0V, FontStyle.A0M, FontStyle.A0t, FontStyle.A03, FontStyle.A0Y, FontStyle.A0R}, offset, all, 27, 24);
        // The last 15 styles of the merged list are exactly baseFonts in the same order.
        fallbackFonts = Arrays.asList(all);
    }

    public static final List defaultAxes = Arrays.asList(new FontStyle[]{FontStyle.A19, FontStyle.A0n, FontStyle.A0f});
    public static final List displayFonts = Arrays.asList(new FontStyle[]{FontStyle.A0m, FontStyle.A11, FontStyle.A0N, FontStyle.A1F, FontStyle.A0X, FontStyle.A1E, FontStyle.A0l, FontStyle.A0u, FontStyle.A0U, FontStyle.A0h, FontStyle.A0J, FontStyle.A0K, FontStyle.A0p, FontStyle.A0x, FontStyle.A0Q, FontStyle.A0b, FontStyle.A0P});
    /**
     * DEFAULT_SETS and arabicFonts draw their members from this list.
     */
    public static final List FONT_SPEC_SETS = Arrays.asList(new EffectType[]{EffectType.A0p, EffectType.A1M, EffectType.A0C, EffectType.NEON, EffectType.A0j, EffectType.A0m, EffectType.A1G, EffectType.A0M, EffectType.A0q, EffectType.A0D, EffectType.A1T, EffectType.A16, EffectType.A1N, EffectType.A11, EffectType.A0B, EffectType.A0s, EffectType.A0t, EffectType.A0K});
    public static final List layoutPresetsSmall = Arrays.asList(new EffectType[]{EffectType.A0c, EffectType.A0r, EffectType.A1I, EffectType.A0X, EffectType.A1U, EffectType.A0y, EffectType.A19, EffectType.A1B, EffectType.A1A});
    public static final List emojiFonts2 = Arrays.asList(new EffectType[]{EffectType.A1W, EffectType.A0O, EffectType.A0b, EffectType.A15, EffectType.A06, EffectType.A0x, EffectType.A0Q, EffectType.A05, EffectType.A1Z, EffectType.A1C, EffectType.A1P, EffectType.A09, EffectType.A0A});
    public static final List latinFonts = Arrays.asList(new EffectType[]{EffectType.A1S, EffectType.A1D, EffectType.A0U, EffectType.A07, EffectType.A0v, EffectType.A1V, EffectType.A0J, EffectType.A0G, EffectType.A0L, EffectType.A0P, EffectType.A0I, EffectType.A0V, EffectType.A0Y, EffectType.A12, EffectType.A17, EffectType.A1E, EffectType.A1H, EffectType.A1F, EffectType.A1Y, EffectType.A0d, EffectType.A0n, EffectType.A18, EffectType.A0w, EffectType.A0l, EffectType.A0a, EffectType.A08});
    public static final List glyphPresetIds = Arrays.asList(new EffectType[]{EffectType.A0o, EffectType.A1J});
    public static final List layoutPresetTitle = Collections.singletonList(EffectType.A0z);
    public static final List layoutPresetHeader = Collections.singletonList(EffectType.A0Z);
    public static final List layoutPresetFooter = Collections.singletonList(EffectType.A0k);
    public static final List layoutPresetCaption = Arrays.asList(new EffectType[]{EffectType.A0e, EffectType.A0W});
    public static final List emojiFonts = Arrays.asList(new EffectType[]{EffectType.A0N, EffectType.A1R, EffectType.A0H, EffectType.A1X, EffectType.A0g, EffectType.A0h, EffectType.A1K, EffectType.A1L, EffectType.A0S, EffectType.A0T, EffectType.A0E, EffectType.A0F, EffectType.A14});
    /**
     * The catalog is created through LazyFactory, so it is produced on demand rather than during
     * class initialization.
     */
    public static final LazyValue3 lazyDefaults = LazyFactory.create(new LocalDefaultsFactory(52));
    public static final List arabicFonts = Arrays.asList(new EffectType[]{EffectType.A1N, EffectType.NEON, EffectType.A1G, EffectType.A16});
    /**
     * The first twelve members all come from FONT_SPEC_SETS, in that list's order. The last two
     * are the first two members of layoutPresetsSmall.
     */
    public static final List DEFAULT_SETS = Arrays.asList(new EffectType[]{EffectType.A0p, EffectType.A0C, EffectType.NEON, EffectType.A0m, EffectType.A1G, EffectType.A0M, EffectType.A0q, EffectType.A16, EffectType.A1N, EffectType.A11, EffectType.A0B, EffectType.A0s, EffectType.A0c, EffectType.A0r});

    /**
     * i and i2 are boxed and passed as the two Integer fields. list and list2 are passed through
     * unchanged. The padding factor comes from the params that FontSpec2 looks up for this id.
     */
    public static final FontSpec2 createStyleFromLayer(ScriptLanguage scriptLanguage, String id, List list, List list2, int i, int i2) {
        FontSpecParams params = FontSpec2.paramsFor(id);
        Integer first = i;
        Integer second = i2;
        TextPadding padding = new TextPadding(0.3f, 0.2f, 0.4f, 0.4f, params.paddingFactor);
        ModernStyle modernStyle = createModernStyle(0.4f, 0.4f);
        // With no script language, the spec gets the shared empty list instead of a single
        // language-specific effect.
        List effects = scriptLanguage != null ? singleEffect(scriptLanguage) : EmptyList2.INSTANCE;
        // Only padding, modernStyle, the two integers, id, the two lists and effects are set.
        // Every other object slot is null. The int constant and false are passed to the
        // constructor as they stand.
        return new FontSpec2(null, null, padding, null, modernStyle, first, second, null, id, null, null, null, null, list, list2, effects,
                null, null, null, null, 134207704, false);
    }

    public static FontSpec2 createStyle(String id) {
        // 510 is 0x1FE, which has bits 0x8, 0x80 and 0x100 all set. As a result, variant,
        // weightCase and param all become "".
        return createStyleDefaulted(id, null, null, null, 510);
    }

    public static FontSpec2 createStyleNamed(String id, String name) {
        // 502 is 0x1F6, which has 0x80 and 0x100 set but not 0x8. As a result, name is kept as the
        // variant while weightCase and param become "".
        return createStyleDefaulted(id, name, null, null, 502);
    }

    public static final FontSpec2 createStyleFromParts(String id, String variant, String weightCase, String param) {
        // No font list or option list is passed and the listed flag is false, so this path skips
        // the fallback lookup done by createStyleDefaulted.
        return buildFontEntry(id, variant, weightCase, param, null, null, false);
    }

    // bits 0x8, 0x80 and 0x100 of the mask replace variant, weightCase and param with ""
    public static FontSpec2 createStyleDefaulted(String id, String variant, String weightCase, String param, int mask) {
        String resolvedVariant = variant;
        String resolvedWeightCase = weightCase;
        String resolvedParam = param;
        List fonts = fallbackFonts;
        // A new option list is built on every call from the default mode, an empty list and four
        // false flags.
        List options = buildOptionList(StyleModes.DEFAULT_MODE, EmptyList2.INSTANCE, false, false, false, false);
        if ((mask & 8) != 0) {
            resolvedVariant = "";
        }
        if ((mask & 0x80) != 0) {
            resolvedWeightCase = "";
        }
        if ((mask & 0x100) != 0) {
            resolvedParam = "";
        }
        // The membership result is computed against fallbackFonts and becomes the last argument to
        // buildFontEntry.
        boolean listed = CollectionLookup.isListed(id, fonts);
        return buildFontEntry(id, resolvedVariant, resolvedWeightCase, resolvedParam, fonts, options, listed);
    }
}
