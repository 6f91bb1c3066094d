/*
 * Builds a FontSpec2 text-style preset from a style id by switching on an integer id and then
 * confirming the match with a string comparison. Each matched branch assembles its own parts:
 * title and subtitle resource ids, an optional spacing spec, an optional shape variant chosen from
 * flags, a FontMetrics from a factory helper, optional script tags and four glyph id lists. It
 * passes these, with the caller's axes and effects, into one long FontSpec2 constructor call. An
 * id with no case label is forwarded whole to createFontConfig, and an id whose label matches but
 * whose string differs goes to createFallbackPreset.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Only static members appear in this class. Being abstract, it cannot be instantiated directly, so
 * callers reach its members through the class name.
 */
public abstract class FontCatalog2 {
    /**
     * Arrays.asList returns a fixed-size list backed by the array: set works, but add and remove
     * throw UnsupportedOperationException, so code that needs to grow the list must copy it first.
     * Iteration follows the order written here. Several of these ids, such as ig_classic, meme or
     * literature, have no branch of their own in createPreset. They reach either the default case
     * or the fallback, depending on the int passed with them.
     */
    public static final List STYLE_IDS = Arrays.asList(new String[]{"modern_refreshed_v2", "ig_classic",
            "ig_signature", "ig_editor", "ig_poster", "ig_bubble", "ig_deco", "ig_squeeze", "typewriter_v2",
            "strong_v2", "meme", "elegant", "directional", "literature"});

    public static final List SECONDARY_SETS;
    public static final List defaultAxes;
    public static final List glyphPresetIds;
    public static final LazyValue3 defaultEffects;
    public static final List DEFAULT_SETS;

    /**
     * Every preset built here receives axes and effects unchanged. family, subfamily and path are
     * read only on the default and fallback paths, and flags matters only in the ig_bubble,
     * ig_editor, ig_squeeze and ig_signature branches, where it picks between two shape instances.
     * A case label never decides the result on its own, because each case also requires styleId to
     * equal its literal. A caller that pairs an id with the wrong string therefore gets the
     * fallback preset or createFontConfig, not the branch it meant.
     */
    public static FontSpec2 createPreset(
            String family,
            String subfamily,
            String path,
            String styleId,
            List axes,
            List effects,
            int flags,
            int id) {
        // id is the precomputed hash of styleId; the equals check guards against collisions
        switch (id) {
            // Rounded oblique preset: it uses createDefaultShadowStyleAlt metrics and a
            // RoundedObliqueSpacing spec, and passes no script tags. Its toolbar list has two
            // entries and its menu list comes whole from menuGlyphsHyugos.
            case -558504020:
                if (styleId.equals("hyugos_dx_rounded_oblique")) {
                    int titleRes = 2131972152;
                    int subtitleRes = 2131971556;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    CustomSpacingSpec spacing = new RoundedObliqueSpacing();
                    List toolbarGlyphIds = listOfTwo(toolbarGlyphHyugos(), 2131972558);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = menuGlyphsHyugos();
                    // arrayOfThree yields an Integer array that Arrays.asList wraps without
                    // copying, so the spacing glyph list has a fixed size of three in the order
                    // climate glyph, 2131972585, 2131972583.
                    Integer[] spacingGlyphs = arrayOfThree(spacingGlyphClimate(), 2131972585, 2131972583);
                    List spacingGlyphIds = Arrays.asList(spacingGlyphs);
                    // The final int 133232856 is the value every preset in this method passes when
                    // it supplies a spacing spec but no shape variant or script tags, and fills
                    // all four glyph lists. Keep that pattern when changing which slots a preset
                    // fills.
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "hyugos_dx_rounded_oblique", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -555649727:
                // One of three presets here that fill the script tag slot, along with bangers and
                // classic_light. Its metrics come from createModernStyle rather than the shadow or
                // vignette factories most other branches use.
                if (styleId.equals("modern_refreshed_v2")) {
                    int titleRes = 2131972226;
                    int subtitleRes = 2131971630;
                    ModernSpacingSpec spacing = new ModernSpacingSpec(0);
                    // createModernStyle takes two floats, 0.2F then 0.4F here, while both classic
                    // presets call createClassicStyle with 0.4F for both arguments.
                    FontMetrics metricsModern = createModernStyle(0.2F, 0.4F);
                    // The eight LanguageTag objects go into the sixteenth constructor slot, just
                    // after effects. The list is fixed-size and keeps the script order written
                    // here.
                    List scriptTags = Arrays.asList(new LanguageTag[]{
                            new LanguageTag(ScriptLanguage.DEVANAGARI),
                            new LanguageTag(ScriptLanguage.BANGLA_ASSAMESE),
                            new LanguageTag(ScriptLanguage.KANNADA),
                            new LanguageTag(ScriptLanguage.TAMIL),
                            new LanguageTag(ScriptLanguage.THAI),
                            new LanguageTag(ScriptLanguage.GUJARATI),
                            new LanguageTag(ScriptLanguage.GREEK),
                            new LanguageTag(ScriptLanguage.CYRILLIC)});
                    List paletteGlyphIds = listOfThree(toolbarGlyphModern(), toolbarGlyphPoppins(), 2131972567);
                    List axisGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfThree(menuGlyphModern(), menuGlyphShiver(), 2131972540);
                    List spacingGlyphIds = listOfOne(2131972588);
                    // Because script tags are passed, the final int here is 133224664 rather than
                    // the 133232856 used by spacing-only presets.
                    return new FontSpec2(null, null, spacing, null, metricsModern, titleRes, subtitleRes, null,
                            "modern_refreshed_v2", null, null, null, null, axes, effects, scriptTags,
                            paletteGlyphIds, axisGlyphIds, menuGlyphIds, spacingGlyphIds, 133224664, false);
                }
                break;
            case -546706494:
                // classic_medium fills only the spacing, metrics and resource slots. The script
                // tag slot and all four glyph lists are null, and it uses its own final int,
                // 134215896.
                if (styleId.equals("classic_medium")) {
                    int titleRes = 2131972042;
                    int subtitleRes = 2131971445;
                    ClassicSpacingSpec spacing = new ClassicSpacingSpec(0);
                    FontMetrics metrics = createClassicStyle(0.4F, 0.4F);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "classic_medium", null, null, null, null, axes, effects, null, null, null, null,
                            null, 134215896, false);
                }
                break;
            case -543851916:
                // This preset passes null for the spacing slot. 133232888 is the final int shared
                // by every preset here that leaves spacing null but fills all four glyph lists.
                if (styleId.equals("yesteryear_regular")) {
                    int titleRes = 2131972481;
                    int subtitleRes = 2131971884;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfThree(toolbarGlyphYesteryear(), toolbarGlyphCrimson(), 2131972577);
                    List groupGlyphIds = groupGlyphsSignature();
                    // Arrays.asList receives the array from menuGlyphsYesteryear directly, so the
                    // list is a fixed-size view of that array and does not copy it.
                    List menuGlyphIds = Arrays.asList(menuGlyphsYesteryear());
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphEmotiq(), 2131972589));
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "yesteryear_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -512387143:
                // The toolbar list has five entries, four from helpers and a trailing literal. The
                // menu list holds five helper results in a fixed order.
                if (styleId.equals("aboreto_regular")) {
                    int titleRes = 2131971925;
                    int subtitleRes = 2131971329;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfFive(toolbarGlyphModern(), toolbarGlyphCrimson(),
                            toolbarGlyphAboreto(), toolbarGlyphMonoton(), 2131972577);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphAboreto(), menuGlyphMonoton(),
                            menuGlyphEngagement(), menuGlyphTypewriter(), menuGlyphAlmoneda()});
                    // The two spacing helpers are called into locals in the order first, second,
                    // and the resulting three-element list keeps that order with the literal id
                    // last.
                    Integer first = spacingGlyphCrimson();
                    Integer second = spacingGlyphAboreto();
                    List spacingGlyphIds = Arrays.asList(new Integer[]{first, second, 2131972580});
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "aboreto_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -426249969:
                // The menu list comes from menuGlyphsHyugos, which the rounded oblique preset also
                // uses, so changing that helper changes both presets.
                if (styleId.equals("climate_crisis_regular_variable_font_year")) {
                    int titleRes = 2131972044;
                    int subtitleRes = 2131971447;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = pairList(toolbarGlyphClimate(), 2131972544);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = menuGlyphsHyugos();
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphClimate(), 2131972581));
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "climate_crisis_regular_variable_font_year", null, null, null, null, axes, effects,
                            null, toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -409434162:
                // typewriter_v2 shares its title and subtitle resources, its metrics factory and
                // every glyph list with the typewriter branch below. Only the spacing spec
                // differs: SemanticStyle here, TypewriterSpacing there. A change meant for both
                // presets must be made in both branches.
                if (styleId.equals("typewriter_v2")) {
                    int titleRes = 2131972462;
                    int subtitleRes = 2131971865;
                    LineSpacingSpec spacing = new SemanticStyle(0);
                    FontMetrics metrics = createTypewriterStyle();
                    List toolbarGlyphIds = listOfFour(toolbarGlyphTypewriter(), toolbarGlyphAboreto(),
                            toolbarGlyphModern(), 2131972574);
                    // The group list here is built from the single literal 2131972520 instead of a
                    // shared group helper. The typewriter branch repeats this.
                    List axisGlyphIds = FeatureList.of(2131972520);
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphModern(), menuGlyphShiver(),
                            menuGlyphGoblin(), menuGlyphTypewriter()});
                    List spacingGlyphIds = FeatureList.of(2131972588);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "typewriter_v2", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, axisGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -405135148:
                // The cormorant preset fills its menu and spacing lists with one literal id each.
                // Its group list comes from groupGlyphsCormorant, shared with bodoni, almoneda,
                // crimson, vin_poire and ig_editor.
                if (styleId.equals("cormorant_semi_bold")) {
                    int titleRes = 2131972057;
                    int subtitleRes = 2131971460;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfFour(toolbarGlyphCormorant(), toolbarGlyphCrimson(),
                            toolbarGlyphEngagement(), 2131972548);
                    List groupGlyphIds = groupGlyphsCormorant();
                    List menuGlyphIds = FeatureList.of(2131972535);
                    List spacingGlyphIds = FeatureList.of(2131972588);
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "cormorant_semi_bold", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -402053573:
                // Bodoni carries the longest lists in this method: ten toolbar and ten menu
                // entries, all from helpers, and listed in the order they should appear.
                if (styleId.equals("bodoni_moda_9pt_bold")) {
                    int titleRes = 2131972002;
                    int subtitleRes = 2131971405;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = Arrays.asList(new Integer[]{toolbarGlyphMonoton(),
                            toolbarGlyphClimate(), toolbarGlyphTypewriter(), toolbarGlyphEngagement(),
                            toolbarGlyphCormorant(), toolbarGlyphCrimson(), toolbarGlyphAboreto(),
                            toolbarGlyphHyugos(), toolbarGlyphAlmoneda(), toolbarGlyphBodoni()});
                    List groupGlyphIds = groupGlyphsCormorant();
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphAboreto(), menuGlyphMonoton(),
                            menuGlyphSignature(), menuGlyphTypewriter(), menuGlyphBodoni(), menuGlyphVinPoire(),
                            menuGlyphEngagement(), menuGlyphAlmoneda(), menuGlyphRoadRage(), menuGlyphSugiyama()});
                    // Same three-element pattern as aboreto_regular: two helper results held in
                    // locals, then one literal.
                    Integer first = spacingGlyphBodoni();
                    Integer second = spacingGlyphEmotiq();
                    List spacingGlyphIds = Arrays.asList(new Integer[]{first, second, 2131972582});
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "bodoni_moda_9pt_bold", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -398476861:
                // The pixel script preset builds its metrics before its resource ids.
                // Tracking(0.0F) fills the spacing slot, all four glyph lists and the script tags
                // are null, and the final int is 134213848.
                if (styleId.equals("pasta_monday_pixel_script")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    Tracking letterSpacing = new Tracking(0.0F);
                    int titleRes = 2131972316;
                    int subtitleRes = 2131971720;
                    return new FontSpec2(null, null, letterSpacing, null, metrics, titleRes, subtitleRes,
                            null, "pasta_monday_pixel_script", null, null, null, null, axes,
                            effects, null, null, null, null, null, 134213848, false);
                }
                break;
            case -394174419:
                // Mirrors typewriter_v2 line for line except for the TypewriterSpacing spec and
                // the style id string passed to the constructor.
                if (styleId.equals("typewriter")) {
                    int titleRes = 2131972462;
                    int subtitleRes = 2131971865;
                    LineSpacingSpec spacing = new TypewriterSpacing(0);
                    FontMetrics metrics = createTypewriterStyle();
                    List toolbarGlyphIds = listOfFour(toolbarGlyphTypewriter(), toolbarGlyphAboreto(),
                            toolbarGlyphModern(), 2131972574);
                    List axisGlyphIds = FeatureList.of(2131972520);
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphModern(), menuGlyphShiver(),
                            menuGlyphGoblin(), menuGlyphTypewriter()});
                    List spacingGlyphIds = FeatureList.of(2131972588);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "typewriter", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, axisGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -394091697:
                // poppins uses SansSpacingSpec(0), the same spacing class as alumni_sans, and its
                // toolbar list matches the one modern_refreshed_v2 builds.
                if (styleId.equals("poppins")) {
                    int titleRes = 2131972117;
                    int subtitleRes = 2131971520;
                    LineSpacingSpec spacing = new SansSpacingSpec(0);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List toolbarGlyphIds = listOfThree(toolbarGlyphModern(), toolbarGlyphPoppins(), 2131972567);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = FeatureList.of(2131972529);
                    List spacingGlyphIds = FeatureList.of(2131972588);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "poppins", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -375902254:
                // The toolbar list mixes helper results with literal ids. The literals sit at
                // indexes 1, 5, 6 and 7 of the eight entries, so inserting an entry shifts every
                // position after it.
                if (styleId.equals("emotiq_regular")) {
                    int titleRes = 2131972095;
                    int subtitleRes = 2131971498;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    CustomSpacingSpec spacing = new EmotiqSpacing();
                    List toolbarGlyphIds = Arrays.asList(new Integer[]{toolbarGlyphEmotiq(), 2131972564,
                            toolbarGlyphGoblin(), toolbarGlyphCormorant(), toolbarGlyphMonoton(), 2131972553,
                            2131972559, 2131972568});
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = tripleList(menuGlyphAboreto(), menuGlyphMonoton(), 2131972529);
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphEmotiq(), 2131972584));
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "emotiq_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -367219219:
                // Monoton is the only preset here whose spacing list is made of three helper
                // results with no literal id.
                if (styleId.equals("monoton_regular")) {
                    int titleRes = 2131972231;
                    int subtitleRes = 2131971635;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfFive(toolbarGlyphMonoton(), toolbarGlyphClimate(),
                            toolbarGlyphShiver(), 2131972559, 2131972554);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfFour(menuGlyphAboreto(), menuGlyphMonoton(), menuGlyphTypewriter(),
                            2131972541);
                    Integer first = spacingGlyphAboreto();
                    Integer second = spacingGlyphEmotiq();
                    Integer third = spacingGlyphMonoton();
                    List spacingGlyphIds = Arrays.asList(new Integer[]{first, second, third});
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "monoton_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -353089843:
                // ig_bubble is the first of four shape-variant presets. They all pair an
                // IgSpacingSpec or a similar spacing class with a shape instance chosen by flags.
                if (styleId.equals("ig_bubble")) {
                    int titleRes = 2131972016;
                    int subtitleRes = 2131971419;
                    LineSpacingSpec lineSpecStyle = new IgSpacingSpec(0);
                    // Only zero is tested: flags 0 gives ShapeBubbleAlt.INSTANCE, while any
                    // nonzero value, such as 1, 4 or -1, gives ShapeBubble.INSTANCE.
                    FontSpec fontVariant = flags != 0 ? ShapeBubble.INSTANCE
                            : ShapeBubbleAlt.INSTANCE;
                    FontMetrics metricsBubble = createDefaultShadowStyleAlt();
                    List toolbarAlternate = listOfFour(toolbarGlyphModern(), toolbarGlyphShiver(),
                            toolbarGlyphBubble(), 2131972545);
                    // Unlike most branches, the group list here is built from two literals rather
                    // than a shared group helper.
                    List pairOffset = listOfTwo(2131972521, 2131972522);
                    List tripleStandard = listOfFive(menuGlyphAboreto(), menuGlyphMonoton(), menuGlyphShiver(),
                            menuGlyphGoblin(), 2131972536);
                    List quadStandard = FeatureList.of(2131972582);
                    // 133232728 is the final int shared by all four presets that also fill the
                    // shape variant slot: bubble, editor, squeeze and signature.
                    return new FontSpec2(null, null, lineSpecStyle, fontVariant, metricsBubble, titleRes, subtitleRes, null, "ig_bubble", null, null, null, null, axes, effects, null, toolbarAlternate, pairOffset, tripleStandard, quadStandard, 133232728, false);
                }
                break;
            case -346746060:
                // Its spacing glyph list holds the same two ids that climate_crisis and vin_poire
                // pass, but it is built with listOfTwo rather than FeatureList.arrayOf.
                if (styleId.equals("alumni_sans")) {
                    int titleRes = 2131971943;
                    int subtitleRes = 2131971542;
                    LineSpacingSpec spacing = new SansSpacingSpec(0);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List toolbarGlyphIds = pairList(toolbarGlyphHyugos(), 2131972564);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = Arrays.asList(menuGlyphsAlumni());
                    List spacingGlyphIds = listOfTwo(spacingGlyphClimate(), 2131972581);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "alumni_sans", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -337168338:
                // bangers takes its script tags from bangersScriptTags, leaves spacing and every
                // glyph list null, and uses the final int 134207736.
                if (styleId.equals("bangers")) {
                    int titleRes = 2131971990;
                    int subtitleRes = 2131971393;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List scriptTags = bangersScriptTags();
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "bangers", null, null, null, null, axes, effects, scriptTags, null, null, null,
                            null, 134207736, false);
                }
                break;
            case -322079353:
                // This branch stores createCustomSpacing's result as a LineSpacingSpec, while
                // cc_shiver, goblin and vin_poire store it as a CustomSpacingSpec. Its return type
                // must therefore be assignable to both.
                if (styleId.equals("monstera_black")) {
                    int titleRes = 2131972232;
                    int subtitleRes = 2131971636;
                    LineSpacingSpec spacing = createCustomSpacing();
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = Arrays.asList(new Integer[]{toolbarGlyphMonstera(),
                            toolbarGlyphSignature(), toolbarGlyphMonoton(), 2131972551, toolbarGlyphClimate(),
                            toolbarGlyphPixelify()});
                    // The group list is a single literal rather than groupGlyphsModern, which most
                    // presets use.
                    List groupGlyphIds = FeatureList.of(2131972525);
                    List menuGlyphIds = trioList(menuGlyphAboreto(), menuGlyphMonoton(), 2131972537);
                    List spacingGlyphIds = FeatureList.of(2131972582);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "monstera_black", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -299654354:
                // cc_shiver builds the same shape of preset as its neighbours.
                if (styleId.equals("cc_shiver")) {
                    int titleRes = 2131972023;
                    int subtitleRes = 2131971426;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    CustomSpacingSpec paletteAdjustment = createCustomSpacing();
                    List toolbarGlyphIds = pairList(toolbarGlyphShiver(), 2131972572);
                    List axisGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfTwo(menuGlyphShiver(), 2131972540);
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphClimate(), 2131972580));
                    // With one argument per line, the slot order is easy to read: spacing is the
                    // 3rd argument, metrics the 5th, the style id string the 9th, axes and effects
                    // the 14th and 15th, and the four glyph lists the 17th to the 20th.
                    return new FontSpec2(
                            null,
                            null,
                            paletteAdjustment,
                            null,
                            metrics,
                            titleRes,
                            subtitleRes,
                            null,
                            "cc_shiver",
                            null,
                            null,
                            null,
                            null,
                            axes,
                            effects,
                            null,
                            toolbarGlyphIds,
                            axisGlyphIds,
                            menuGlyphIds,
                            spacingGlyphIds,
                            133232856,
                            false);
                }
                break;
            case -290982733:
                // The toolbar list has seven entries, with a single literal at index 5 between the
                // climate and pixelify helper results.
                if (styleId.equals("pixelify_sans_semi_bold")) {
                    int titleRes = 2131972324;
                    int subtitleRes = 2131971728;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = Arrays.asList(new Integer[]{toolbarGlyphEmotiq(), toolbarGlyphShiver(),
                            toolbarGlyphHyugos(), toolbarGlyphMonoton(),
                            toolbarGlyphClimate(), 2131972553, toolbarGlyphPixelify()});
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = threeItemList(menuGlyphAboreto(), menuGlyphMonoton(),
                            2131972528);
                    List spacingGlyphIds = FeatureList.of(2131972582);
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "pixelify_sans_semi_bold", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -283245216:
                // The toolbar list here is only one literal. menuGlyphsOutfit also supplies the
                // menu list for yatra_one_regular, so edits to that helper affect both.
                if (styleId.equals("outfit_regular")) {
                    int titleRes = 2131972307;
                    int subtitleRes = 2131971711;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = FeatureList.of(2131972566);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = Arrays.asList(menuGlyphsOutfit());
                    List spacingGlyphIds = FeatureList.of(2131972588);
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "outfit_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -282676306:
                // Second shape-variant preset: it uses EditorSpacingSpec(0) and its own shape
                // classes.
                if (styleId.equals("ig_editor")) {
                    int titleRes = 2131972092;
                    int subtitleRes = 2131971495;
                    LineSpacingSpec lineSpecStyle = new EditorSpacingSpec(0);
                    // As in ig_bubble, flags 0 selects ShapeEditorAlt.INSTANCE and any nonzero
                    // value selects IgEditorGlobalStyle.INSTANCE.
                    FontSpec fontStyle = flags != 0 ? IgEditorGlobalStyle.INSTANCE
                            : ShapeEditorAlt.INSTANCE;
                    FontMetrics metricsEditor = createDefaultShadowStyleAlt();
                    List paletteGlyphIds = listOfFour(toolbarGlyphPoppins(), toolbarGlyphAlmoneda(),
                            toolbarGlyphAboreto(), 2131972576);
                    List axisGlyphIds = groupGlyphsCormorant();
                    List menuGlyphIds = listOfFive(menuGlyphModern(), menuGlyphShiver(),
                            menuGlyphGoblin(), 2131972535, 2131972541);
                    // spacingGlyphsEditor is also used by classic_light and ig_signature, so those
                    // three presets share one spacing glyph source.
                    List spacingGlyphIds = spacingGlyphsEditor();
                    return new FontSpec2(null, null, lineSpecStyle, fontStyle, metricsEditor, titleRes,
                            subtitleRes, null, "ig_editor", null, null, null, null, axes,
                            effects, null, paletteGlyphIds, axisGlyphIds, menuGlyphIds, spacingGlyphIds, 133232728,
                            false);
                }
                break;
            case -281568951:
                // classic_v2 is delegated entirely to createClassicV2Preset. Only axes and effects
                // are forwarded; family, subfamily, path, flags and id do not reach it.
                if (styleId.equals("classic_v2")) {
                    return createClassicV2Preset(axes, effects);
                }
                break;
            case -253037719:
                // The road rage preset leaves spacing null. Its menu list combines three common
                // menu helpers, its own helper and one literal id.
                if (styleId.equals("road_rage_regular")) {
                    int titleRes = 2131972371;
                    int subtitleRes = 2131971775;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = pairList(toolbarGlyphRoadRage(), 2131972567);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfFive(menuGlyphModern(), menuGlyphShiver(),
                            menuGlyphGoblin(), menuGlyphRoadRage(), 2131972534);
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphEmotiq(), 2131972583));
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "road_rage_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -250076159:
                // Third shape-variant preset. Its metrics come from createSqueezeVignetteStyle,
                // which no other branch calls.
                if (styleId.equals("ig_squeeze")) {
                    int titleRes = 2131972422;
                    int subtitleRes = 2131971826;
                    LineSpacingSpec lineSpecStyle = new SqueezeSpacingSpec(0);
                    // flags 0 yields ShapeSqueezeAlt.INSTANCE; any nonzero flags yields
                    // ShapeSqueeze.INSTANCE.
                    FontSpec fontVariant = flags != 0 ? ShapeSqueeze.INSTANCE
                            : ShapeSqueezeAlt.INSTANCE;
                    FontMetrics metricsSqueeze = createSqueezeVignetteStyle();
                    List toolbarGlyphIds = listOfThree(toolbarGlyphHyugos(), toolbarGlyphSqueeze(),
                            2131972567);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfThree(menuGlyphAboreto(),
                            menuGlyphMonoton(), 2131972536);
                    List spacingGlyphIds = listOfOne(2131972581);
                    return new FontSpec2(null, null, lineSpecStyle, fontVariant, metricsSqueeze,
                            titleRes, subtitleRes, null, "ig_squeeze", null, null, null,
                            null, axes, effects, null, toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds,
                            133232728, false);
                }
                break;
            case -228953569:
                // The yatra preset shares menuGlyphsOutfit with outfit_regular and uses 2131972587
                // as its only spacing glyph, as engagement_regular does.
                if (styleId.equals("yatra_one_regular")) {
                    int titleRes = 2131972479;
                    int subtitleRes = 2131971882;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfThree(toolbarGlyphYatra(),
                            toolbarGlyphPoppins(), 2131972572);
                    List groupGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = Arrays.asList(menuGlyphsOutfit());
                    List spacingGlyphIds = FeatureList.of(2131972587);
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "yatra_one_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -193319602:
                // groupGlyphsSignature supplies the group list here and for yesteryear, engagement
                // and ig_signature.
                if (styleId.equals("dr_sugiyama_regular")) {
                    int titleRes = 2131972080;
                    int subtitleRes = 2131971483;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfFour(toolbarGlyphYesteryear(), toolbarGlyphCrimson(),
                            toolbarGlyphClimate(), 2131972557);
                    List groupGlyphIds = groupGlyphsSignature();
                    List menuGlyphIds = listOfFive(menuGlyphAboreto(), menuGlyphMonoton(), menuGlyphRoadRage(),
                            menuGlyphSugiyama(), 2131972533);
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphEmotiq(), 2131972589));
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "dr_sugiyama_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -187392706:
                // The goblin preset's group list is a single literal, and its spacing spec comes
                // from createCustomSpacing.
                if (styleId.equals("goblin_tm_regular")) {
                    int titleRes = 2131972126;
                    int subtitleRes = 2131971529;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    CustomSpacingSpec spacing = createCustomSpacing();
                    List toolbarGlyphIds = listOfThree(toolbarGlyphRoadRage(), toolbarGlyphGoblin(), 2131972572);
                    List groupGlyphIds = FeatureList.of(2131972519);
                    List menuGlyphIds = listOfThree(menuGlyphShiver(), menuGlyphGoblin(), 2131972537);
                    List spacingGlyphIds = FeatureList.of(2131972589);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "goblin_tm_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -169085181:
                // Almoneda builds metrics and glyph lists first and its spacing spec and resource
                // ids last. AlmonedaSpacingSpec takes no constructor arguments, unlike the spacing
                // classes built with 0.
                if (styleId.equals("almoneda_bold")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List toolbarGlyphIds = listOfFive(toolbarGlyphMonoton(), toolbarGlyphAlmoneda(),
                            toolbarGlyphTypewriter(), toolbarGlyphCormorant(), 2131972572);
                    List groupGlyphIds = groupGlyphsCormorant();
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphAboreto(), menuGlyphMonoton(),
                            menuGlyphRoadRage(), menuGlyphSugiyama(), menuGlyphSignature(), menuGlyphEngagement(),
                            menuGlyphAlmoneda()});
                    List spacingGlyphIds = listOfTwo(spacingGlyphAlmoneda(), 2131972589);
                    AlmonedaSpacingSpec spacing = new AlmonedaSpacingSpec();
                    int titleRes = 2131971942;
                    int subtitleRes = 2131971346;
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "almoneda_bold", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -168942963:
                // Tracking fills the spacing slot here with 4.0F, while the pixel script preset
                // passes 0.0F to the same class.
                if (styleId.equals("crimson_text")) {
                    int titleRes = 2131972059;
                    int subtitleRes = 2131971462;
                    LineSpacingSpec spacing = new Tracking(4.0F);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List toolbarGlyphIds = quadList(toolbarGlyphCrimson(),
                            toolbarGlyphEngagement(), toolbarGlyphCormorant(), 2131972555);
                    List groupGlyphIds = groupGlyphsCormorant();
                    List menuGlyphIds = listOfTwo(menuGlyphShiver(), 2131972540);
                    List spacingGlyphIds = listOfTwo(spacingGlyphCrimson(), 2131972588);
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "crimson_text", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -156984535:
                // classic_light fills script tags but leaves spacing null, which gives it the
                // final int 133224696. scriptTagList receives one ready-made LanguageTag and one
                // bare ScriptLanguage.
                if (styleId.equals("classic_light")) {
                    int titleRes = 2131972041;
                    int subtitleRes = 2131971444;
                    FontMetrics metrics = createClassicStyle(0.4F, 0.4F);
                    List scriptTags = scriptTagList(new LanguageTag(ScriptLanguage.DEVANAGARI), ScriptLanguage.GREEK);
                    List paletteGlyphIds = trioList(toolbarGlyphModern(), toolbarGlyphEmotiq(), 2131972566);
                    List axisGlyphIds = groupGlyphsModern();
                    List menuGlyphIds = listOfThree(menuGlyphModern(), menuGlyphShiver(), 2131972540);
                    List spacingGlyphIds = spacingGlyphsEditor();
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "classic_light", null, null, null, null, axes, effects, scriptTags,
                            paletteGlyphIds, axisGlyphIds, menuGlyphIds, spacingGlyphIds, 133224696, false);
                }
                break;
            case -152920522:
                // titleRes is declared only after the menu glyph array is built; both are plain
                // assignments, so the title resource passed is unaffected.
                if (styleId.equals("vin_poire_regular")) {
                    int subtitleRes = 2131971875;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    CustomSpacingSpec spacing = createCustomSpacing();
                    List toolbarGlyphIds = listOfFive(toolbarGlyphHyugos(), toolbarGlyphSqueeze(),
                            toolbarGlyphCrimson(), toolbarGlyphEngagement(), 2131972557);
                    List groupGlyphIds = groupGlyphsCormorant();
                    // Nine menu helper results fill a fixed-size list that keeps this exact order.
                    Integer[] menuGlyphs = {menuGlyphAboreto(), menuGlyphMonoton(), menuGlyphRoadRage(),
                            menuGlyphSugiyama(), menuGlyphSignature(), menuGlyphBodoni(), menuGlyphVinPoire(),
                            menuGlyphEngagement(), menuGlyphAlmoneda()};
                    int titleRes = 2131972472;
                    List menuGlyphIds = Arrays.asList(menuGlyphs);
                    List spacingGlyphIds = Arrays.asList(FeatureList.arrayOf(spacingGlyphClimate(), 2131972581));
                    return new FontSpec2(null, null, spacing, null, metrics, titleRes, subtitleRes, null,
                            "vin_poire_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232856, false);
                }
                break;
            case -150114404:
                // Engagement leaves spacing null. Its menu list holds four helper results, and its
                // spacing list is the single id 2131972587.
                if (styleId.equals("engagement_regular")) {
                    int titleRes = 2131972096;
                    int subtitleRes = 2131971499;
                    FontMetrics metrics = createStrongVignetteStyle();
                    List toolbarGlyphIds = listOfFour(toolbarGlyphCrimson(), toolbarGlyphEngagement(),
                            toolbarGlyphBodoni(), 2131972546);
                    List groupGlyphIds = groupGlyphsSignature();
                    List menuGlyphIds = Arrays.asList(new Integer[]{menuGlyphAboreto(), menuGlyphMonoton(),
                            menuGlyphSignature(), menuGlyphEngagement()});
                    List spacingGlyphIds = FeatureList.of(2131972587);
                    return new FontSpec2(null, null, null, null, metrics, titleRes, subtitleRes, null,
                            "engagement_regular", null, null, null, null, axes, effects, null,
                            toolbarGlyphIds, groupGlyphIds, menuGlyphIds, spacingGlyphIds, 133232888, false);
                }
                break;
            case -148942121:
                // Last shape-variant preset. createSharpVignetteStyle supplies its metrics, and no
                // other branch calls that factory.
                if (styleId.equals("ig_signature")) {
                    int titleRes = 2131972404;
                    int subtitleRes = 2131971808;
                    LineSpacingSpec lineSpecStyle = new IgSpacingSpec(0);
                    // flags 0 picks ShapeSignatureAlt.INSTANCE and any nonzero value picks
                    // ShapeSignature.INSTANCE.
                    FontSpec fontVariant = flags != 0 ? ShapeSignature.INSTANCE
                            : ShapeSignatureAlt.INSTANCE;
                    FontMetrics metricsSignature = createSharpVignetteStyle();
                    List toolbarAlternate = listOfFive(toolbarGlyphModern(), toolbarGlyphSignature(),
                            toolbarGlyphShiver(), toolbarGlyphCrimson(), 2131972548);
                    List pairToolbar = groupGlyphsSignature();
                    List tripleToolbar = listOfFive(menuGlyphAboreto(), menuGlyphMonoton(),
                            menuGlyphSignature(), menuGlyphEngagement(), 2131972533);
                    List quadStandard = spacingGlyphsEditor();
                    return new FontSpec2(null, null, lineSpecStyle, fontVariant, metricsSignature, titleRes, subtitleRes, null, "ig_signature", null, null, null, null, axes, effects, null, toolbarAlternate, pairToolbar, tripleToolbar, quadStandard, 133232728, false);
                }
                // After this break, the fallback call takes styleId first and path before
                // subfamily, an order unlike this method's own parameters. All four are Strings,
                // so swapping them would still compile.
                break;
            // Any id without a case label lands here. All eight arguments, including flags and id,
            // are forwarded unchanged to createFontConfig.
            default:
                return createFontConfig(family, subfamily, path, styleId, axes, effects, flags, id);
        }

        // hash matched but the style id did not
        return createFallbackPreset(styleId, family, path, subfamily, axes, effects);
    }
}
