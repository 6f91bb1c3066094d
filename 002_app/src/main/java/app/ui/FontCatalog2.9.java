/*
 * Builds a FontSpec for a font key by matching the key against a fixed set of names, each with its
 * own hard-coded mix of style objects, presets, filter lists, integers and a trailing flag. The
 * key's String hash picks a case, and an equals check confirms the exact name. A matching hash
 * with different text goes to fontByName, and hashes not listed here go to buildFontEntryByHash.
 * Every branch gets the same axes list, taken from the caller or from the defaultAxes field. Once
 * a branch has produced an entry, the caller's primary and secondary color keys go into a copy
 * only when the entry has no primary key of its own.
 */
package app.ui;

import com.dalnera.barcelona.R;
import java.util.Arrays;
import java.util.List;

/**
 * Every member shown is static, so callers use FontCatalog2.buildFontEntry and the lists directly.
 * Being abstract, the class cannot be instantiated.
 */
public abstract class FontCatalog2 {
    public static final List DEFAULT_SETS;
    public static final List SECONDARY_SETS;
    public static final List defaultSizes;
    /**
     * Supplies the axes for every entry built without caller axes. Whenever customAxes is null,
     * buildFontEntry concatenates EmptyList2.INSTANCE with this list.
     */
    public static final List defaultAxes;
    public static final List extraFilters;

    /**
     * fontKey is required and checked up front. primaryColorKey must also be non-null because its
     * length is read at the end, and a zero-length value skips the color copy. customAxes may be
     * null to fall back to the defaults, while customSizes is forwarded unchanged to whichever
     * branch runs. squeezeOverride only changes the ig_squeeze_all_caps case, and it is forwarded
     * as 1 or 0 to buildFontEntryByHash.
     */
    public static final FontSpec buildFontEntry(String fontKey, String fallbackKey, String primaryColorKey, String secondaryColorKey, List customAxes, List customSizes, boolean squeezeOverride) {
        FontSpec entry;
        // The check runs before hashCode is called on the key, so a null key stops here rather
        // than in the hash step below.
        NullChecks.checkNotNull(fontKey);
        // Computed once and passed to whichever branch runs, so the literal cases, fontByName and
        // buildFontEntryByHash all receive the same axes. For example, a null customAxes gives
        // each of them the concatenated defaults.
        List axes = customAxes != null ? customAxes : ListUtils.concat(EmptyList2.INSTANCE, defaultAxes);
        // Kept in a local so it can both select the case and be forwarded in the default branch.
        // The next table then reuses the value instead of hashing the key again.
        int hashCode = fontKey.hashCode();
        // Each case label pairs one hash value with one name. Different strings can share a
        // String.hashCode, so the equals test inside the case decides. A key whose hash lands on a
        // label but whose text differs is not rejected; it is resolved through fontByName.
        switch (hashCode) {
            case -2132433566:
                // Trace: "mr_dafoe_regular" hashes to the value on the case label above and equals
                // succeeds. The FontSpec below is built and then passes through the color check at
                // the end. Any other string with that same hash skips to the fontByName call
                // instead.
                if (fontKey.equals("mr_dafoe_regular")) {
                    // The ninth argument repeats the case's name literal. Renaming a font means
                    // changing the case label's hash, the equals string and this argument
                    // together, or the key will no longer reach this entry. Tracking(4.0f) is also
                    // used by fraunces.
                    entry = new FontSpec(null, null, new Tracking(4.0f), null, createDefaultShadowStyleAlt(), 2131972240, 2131971644, null, "mr_dafoe_regular", null, null, null, null, axes, customSizes, null, buildTripleStandard(getFilterLabelIdW2(), getFilterLabelIdR(), getFilterLabelIdX2(), 2131972577), getFilterGroupIdsQ(), getFilterGroupIdsR(), buildTriple(2131972585, getTrailingLabelId(), 2131972587), 133232856, false);
                    // Without this break, control would fall to the fontByName assignment below
                    // and overwrite the entry just built. Every literal case relies on the same
                    // pairing.
                    break;
                }
                // Reached only on a hash match with different text. Every such fallback passes the
                // same six arguments to fontByName, which never receives squeezeOverride.
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2103012035:
                if (fontKey.equals("ig_squeeze_all_caps")) {
                    // This is the only literal case that reads squeezeOverride: true selects
                    // ShapeSqueeze.INSTANCE and false selects ShapeSqueezeAlt.INSTANCE as the
                    // fourth argument, which every other case leaves null. It also passes
                    // Constants2.PRIMARY in the eighth position, as modern_v2 and directional do.
                    entry = new FontSpec(null, null, new SemVariantL(0), squeezeOverride ? ShapeSqueeze.INSTANCE : ShapeSqueezeAlt.INSTANCE, createSqueezeStyle(), 2131972422, 2131971826, Constants2.PRIMARY, "ig_squeeze_all_caps", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdJ(), getFilterLabelId12(), 2131972567), getFilterIdsL(), buildTripleAlternate(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972536), listWithResource(2131972581), 133232712, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2067293232:
                if (fontKey.equals("britti_sans_regular_italic")) {
                    entry = new FontSpec(null, null, new PresetMediumSlideAlt(), null, createDefaultShadowStyleAlt(), 2131972014, 2131971417, null, "britti_sans_regular_italic", null, null, null, null, axes, customSizes, null, buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdY2(), getFilterLabelIdZ2(), 2131972576), getFilterIdsL(), Arrays.asList(getFilterLabelIdY(), getFilterLabelIdG()), FeatureList.of(2131972588), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2047477378:
                if (fontKey.equals("atp_pleasurize")) {
                    entry = new FontSpec(null, null, new PresetQuietFade(), null, createDefaultShadowStyleAlt(), 2131971974, 2131971377, null, "atp_pleasurize", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdT2(), getFilterLabelIdW2(), getFilterLabelIdO(), getFilterLabelId17(), 2131972572), buildTripleAlternate(getFilterLabelIdU(), getFilterLabelIdT(), 2131972521), buildTriple(getFilterLabelIdC(), getFilterLabelIdX(), 2131972534), Arrays.asList(FeatureList.arrayOf(getFilterLabelId1E(), 2131972589)), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2022792283:
                if (fontKey.equals("modern_bold")) {
                    // modern_bold is one of three literal cases that pass script languages in the
                    // sixteenth position, here seven LanguageTag values. ig_classic passes four,
                    // oi_regular passes singleEffect(ScriptLanguage.TAMIL), and every other case
                    // passes null there. Its fifth argument comes from createModernStyle(0.2f,
                    // 0.4f).
                    entry = new FontSpec(null, null, new SemVariantT(0), null, createModernStyle(0.2f, 0.4f), 2131972227, 2131971631, null, "modern_bold", null, null, null, null, axes, customSizes, Arrays.asList(new LanguageTag(ScriptLanguage.DEVANAGARI), new LanguageTag(ScriptLanguage.BANGLA_ASSAMESE), new LanguageTag(ScriptLanguage.KANNADA), new LanguageTag(ScriptLanguage.TAMIL), new LanguageTag(ScriptLanguage.THAI), new LanguageTag(ScriptLanguage.GUJARATI), new LanguageTag(ScriptLanguage.GREEK)), buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdY2(), 2131972567), getFilterIdsL(), buildTripleAlternate(getFilterLabelIdW(), getFilterLabelIdZ(), 2131972542), listWithResource(2131972582), 133224664, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2009131103:
                if (fontKey.equals("cc_wascally_wabbit_bold")) {
                    // cc_wascally_wabbit_bold leaves the third argument null and gives each of the
                    // four list positions a single FeatureList.of value rather than a built-up
                    // list.
                    entry = new FontSpec(null, null, null, null, createDefaultShadowStyleAlt(), 2131972024, 2131971427, null, "cc_wascally_wabbit_bold", null, null, null, null, axes, customSizes, null, FeatureList.of(2131972550), FeatureList.of(2131972521), FeatureList.of(2131972536), FeatureList.of(2131972587), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2004336740:
                if (fontKey.equals("modern_v2")) {
                    // modern_v2 is one of three cases passing Constants2.PRIMARY in the eighth
                    // position, alongside ig_squeeze_all_caps and directional. Its third list is
                    // spelled out with six getter values rather than a builder helper.
                    entry = new FontSpec(null, null, new SemVariantQ(0), null, createDefaultShadowStyleAlt(), 2131972226, 2131971630, Constants2.PRIMARY, "modern_v2", null, null, null, null, axes, customSizes, null, buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdZ2(), getFilterLabelId11(), 2131972566), getFilterIdsL(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdX(), getFilterLabelIdB()), listWithResource(2131972588), 133232840, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -2002667661:
                if (fontKey.equals("higer_black")) {
                    // The third argument comes from createFullStrengthParams, as in
                    // p22_mackinac_pro_book_italic and hwt_artz. The other cases either construct
                    // a preset object inline or pass null.
                    entry = new FontSpec(null, null, createFullStrengthParams(), null, createDefaultShadowStyleAlt(), 2131972141, 2131971545, null, "higer_black", null, null, null, null, axes, customSizes, null, pairWithIndex(getFilterLabelId12(), 2131972544), getFilterIdsL(), getFilterGroupIdsT(), Arrays.asList(FeatureList.arrayOf(getFilterLabelId19(), 2131972583)), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1998737292:
                if (fontKey.equals("romanesco_regular")) {
                    // Every case using createStrongVignetteStyle leaves the third argument null.
                    // These are romanesco_regular, racing_sans_one_regular, oi_regular,
                    // fruktur_regular, norican_regular, knewave_regular and pangolin_regular.
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972384, 2131971788, null, "romanesco_regular", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdW2(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS(), 2131972548), getFilterGroupIdsQ(), Arrays.asList(plainIcons()), FeatureList.of(2131972588), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1998109038:
                if (fontKey.equals("tomo_pillo_normal")) {
                    entry = new FontSpec(null, null, new PresetSlowFade(), null, createDefaultShadowStyleAlt(), 2131972452, 2131971855, null, "tomo_pillo_normal", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdW2(), 2131972544), getFilterIdsL(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdD(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV()), Arrays.asList(getFilterLabelId18(), 2131972584, 2131972581), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1996244504:
                if (fontKey.equals("racing_sans_one_regular")) {
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972356, 2131971760, null, "racing_sans_one_regular", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdJ(), getFilterLabelId16(), 2131972575), getFilterIdsL(), Arrays.asList(basicIcons()), pairWithOffset(getFilterLabelId1A(), 2131972585), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1992598985:
                if (fontKey.equals("oi_regular")) {
                    // oi_regular is the only case using singleEffect for the language position,
                    // with the single script ScriptLanguage.TAMIL instead of an Arrays.asList of
                    // LanguageTag values.
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972295, 2131971699, null, "oi_regular", null, null, null, null, axes, customSizes, singleEffect(ScriptLanguage.TAMIL), buildTripleAlternate(getFilterLabelIdV2(), getFilterLabelIdP(), 2131972544), getFilterIdsL(), buildQuadStandard(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972541, 2131972537), buildTripleAlternate(getFilterLabelId19(), 2131972584, 2131972580), 133224696, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1953828669:
                if (fontKey.equals("la_luxes_serif_pro_med_ita")) {
                    entry = new FontSpec(null, null, new PresetSnappy(), null, createDefaultShadowStyleAlt(), 2131972188, 2131971592, null, "la_luxes_serif_pro_med_ita", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdY2(), getFilterLabelIdN(), getFilterLabelIdR(), getFilterLabelIdX2(), 2131972557), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdA(), getFilterLabelIdX(), getFilterLabelIdB()), Arrays.asList(FeatureList.arrayOf(2131972585, 2131972586)), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1940972084:
                if (fontKey.equals("fruktur_regular")) {
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972111, 2131971514, null, "fruktur_regular", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelId13(), getFilterLabelIdK(), 2131972571), FeatureList.of(2131972519), Arrays.asList(getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdC()), FeatureList.of(2131972582), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1893501210:
                if (fontKey.equals("heartbreaker")) {
                    // heartbreaker passes null in all four list positions after the language slot,
                    // unlike every other literal case. Its trailing integer differs from the
                    // values used elsewhere.
                    entry = new FontSpec(null, null, new SemVariantJ(0), null, createDefaultShadowStyleAlt(), 2131972138, 2131971541, null, "heartbreaker", null, null, null, null, axes, customSizes, null, null, null, null, null, 134213848, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1868151947:
                if (fontKey.equals("norican_regular")) {
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972260, 2131971664, null, "norican_regular", null, null, null, null, axes, customSizes, null, FeatureList.of(2131972548), getFilterGroupIdsQ(), getFilterGroupIdsT(), pairWithOffset(getFilterLabelId1D(), 2131972589), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1831472377:
                if (fontKey.equals("swung_note")) {
                    entry = new FontSpec(null, null, new PresetLongFade(), null, createDefaultShadowStyleAlt(), 2131972436, 2131971839, null, "swung_note", null, null, null, null, axes, customSizes, null, buildQuadStandard(getFilterLabelId13(), getFilterLabelIdP(), getFilterLabelId14(), 2131972569), getFilterIdsL(), buildQuadStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), 2131972540), Arrays.asList(getFilterLabelId1D(), 2131972584, getFilterLabelId18()), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1827667563:
                if (fontKey.equals("mirtha_display_medium_italic")) {
                    entry = new FontSpec(null, null, new MirthaDisplayPreset(), null, createDefaultShadowStyleAlt(), 2131972221, 2131971625, null, "mirtha_display_medium_italic", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdS(), getFilterLabelIdZ2(), 2131972565), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdA(), getFilterLabelIdI(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD()), Arrays.asList(getFilterLabelId1B(), 2131972585, 2131972586), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1823747289:
                if (fontKey.equals("p22_mackinac_pro_book_italic")) {
                    entry = new FontSpec(null, null, createFullStrengthParams(), null, createDefaultShadowStyleAlt(), 2131972309, 2131971713, null, "p22_mackinac_pro_book_italic", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdR(), getFilterLabelIdQ(), 2131972573), getFilterIdsM(), buildFullToolbar(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972529), Arrays.asList(FeatureList.arrayOf(getFilterLabelId1E(), 2131972585)), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1817801800:
                if (fontKey.equals("termina_heavy")) {
                    entry = new FontSpec(null, null, new TerminaHeavyPreset(), null, createDefaultShadowStyleAlt(), 2131972445, 2131971848, null, "termina_heavy", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdJ(), getFilterLabelId14(), 2131972548), getFilterIdsL(), Arrays.asList(listIcons()), FeatureList.of(2131972582), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1804491513:
                if (fontKey.equals("oddball_tm_regular")) {
                    entry = new FontSpec(null, null, new FontStyleF(0.9f), null, createDefaultShadowStyleAlt(), 2131972293, 2131971697, null, "oddball_tm_regular", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdV2(), getFilterLabelId13(), 2131972554), FeatureList.of(2131972519), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdV(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdX(), getFilterLabelIdB()), FeatureList.of(2131972589), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1780844239:
                if (fontKey.equals("hwt_artz")) {
                    entry = new FontSpec(null, null, createFullStrengthParams(), null, createDefaultShadowStyleAlt(), 2131972149, 2131971553, null, "hwt_artz", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdN(), getFilterLabelIdT2(), getFilterLabelIdO(), 2131972551, 2131972573), pairWithOffset(2131972521, 2131972522), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972535), Arrays.asList(FeatureList.arrayOf(getFilterLabelId18(), 2131972589)), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1758305732:
                if (fontKey.equals("cherry_tm_regular")) {
                    entry = new FontSpec(null, null, new CherryTmPreset(), null, createDefaultShadowStyleAlt(), 2131972033, 2131971436, null, "cherry_tm_regular", null, null, null, null, axes, customSizes, null, pairWithIndex(getFilterLabelId16(), 2131972569), pairWithOffset(2131972521, 2131972524), getFilterGroupIdsT(), FeatureList.of(2131972587), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1744775855:
                if (fontKey.equals("literature")) {
                    // literature, elegant and directional take their fifth argument from
                    // createCustomStyle with Constants2.SECONDARY and a per-font R.dimen size. All
                    // three end with getFilterIdsN(), as fraunces also does.
                    entry = new FontSpec(null, null, new SemVariantN(0), null, createCustomStyle(Constants2.SECONDARY, R.dimen.text_format_hint_size_literature), 2131972195, 2131971599, null, "literature", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdM(), getFilterLabelId11(), getFilterLabelIdR(), 2131972574, 2131972555), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), getFilterLabelIdB()), getFilterIdsN(), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1726988853:
                if (fontKey.equals("ayr_gream_clean")) {
                    entry = new FontSpec(null, null, new AyrGreamCleanPreset(), null, createDefaultShadowStyleAlt(), 2131971976, 2131971379, null, "ayr_gream_clean", null, null, null, null, axes, customSizes, null, buildQuadStandard(getFilterLabelId12(), 2131972575, getFilterLabelId13(), 2131972544), getFilterIdsL(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdV()), FeatureList.of(2131972582), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1726419343:
                if (fontKey.equals("ig_classic")) {
                    // ig_classic passes four language tags: Devanagari, Greek, Cyrillic and
                    // Japanese. Its fifth argument comes from createClassicStyle(0.4f, 0.4f) and
                    // its third is null.
                    entry = new FontSpec(null, null, null, null, createClassicStyle(0.4f, 0.4f), 2131972040, 2131971443, null, "ig_classic", null, null, null, null, axes, customSizes, Arrays.asList(new LanguageTag(ScriptLanguage.DEVANAGARI), new LanguageTag(ScriptLanguage.GREEK), new LanguageTag(ScriptLanguage.CYRILLIC), new LanguageTag(ScriptLanguage.JAPANESE)), buildTripleAlternate(getFilterLabelIdY2(), getFilterLabelIdN(), 2131972544), getFilterIdsL(), Arrays.asList(basicIcons()), FeatureList.of(2131972582), 133224696, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1709511496:
                if (fontKey.equals("knewave_regular")) {
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972179, 2131971583, null, "knewave_regular", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdW2(), getFilterLabelId12(), 2131972564, getFilterLabelIdP(), 2131972544), pairWithOffset(getFilterLabelIdU(), 2131972519), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdV(), getFilterLabelIdF(), getFilterLabelIdE()), FeatureList.of(2131972582), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1689022327:
                if (fontKey.equals("pangolin_regular")) {
                    entry = new FontSpec(null, null, null, null, createStrongVignetteStyle(), 2131972314, 2131971718, null, "pangolin_regular", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdT2(), getFilterLabelIdK(), 2131972551), pairWithOffset(getFilterLabelIdU(), 2131972521), Arrays.asList(getFilterLabelIdC(), getFilterLabelIdZ(), getFilterLabelIdH()), FeatureList.of(2131972588), 133232888, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1663019586:
                if (fontKey.equals("elegant")) {
                    entry = new FontSpec(null, null, new SemVariantZ(0), null, createCustomStyle(Constants2.SECONDARY, R.dimen.text_format_hint_size_elegant), 2131972094, 2131971497, null, "elegant", null, null, null, null, axes, customSizes, null, Arrays.asList(getFilterLabelIdR(), getFilterLabelIdZ2(), getFilterLabelIdM(), getFilterLabelId11(), getFilterLabelIdX2(), getFilterLabelIdS()), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV()), getFilterIdsN(), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1651022569:
                if (fontKey.equals("atp_stages")) {
                    entry = new FontSpec(null, null, new AtpStagesPreset(), null, createDefaultShadowStyleAlt(), 2131971975, 2131971378, null, "atp_stages", null, null, null, null, axes, customSizes, null, buildQuintStandard(getFilterLabelIdW2(), getFilterLabelId12(), 2131972564, getFilterLabelIdP(), 2131972550), FeatureList.of(2131972519), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD()), Arrays.asList(getFilterLabelId1D(), 2131972585, 2131972588), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1637312733:
                if (fontKey.equals("fraunces")) {
                    // fraunces shares Tracking(4.0f) with mr_dafoe_regular. Each case constructs
                    // its own Tracking instance here.
                    entry = new FontSpec(null, null, new Tracking(4.0f), null, createDefaultShadowStyleAlt(), 2131972108, 2131971511, null, "fraunces", null, null, null, null, axes, customSizes, null, buildTripleStandard(getFilterLabelIdN(), getFilterLabelId11(), getFilterLabelIdR(), 2131972555), getFilterIdsM(), Arrays.asList(getFilterLabelIdW(), getFilterLabelIdV(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdA()), getFilterIdsN(), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1631834134:
                if (fontKey.equals("directional")) {
                    // directional combines both patterns seen above: createCustomStyle with its
                    // own dimen for the fifth argument, and Constants2.PRIMARY in the eighth
                    // position.
                    entry = new FontSpec(null, null, new SemVariantI(0), null, createCustomStyle(Constants2.SECONDARY, R.dimen.text_format_hint_size_directional), 2131972074, 2131971477, Constants2.PRIMARY, "directional", null, null, null, null, axes, customSizes, null, Arrays.asList(getFilterLabelIdN(), getFilterLabelIdZ2(), getFilterLabelId11(), getFilterLabelIdT2(), 2131972574, getFilterLabelIdJ()), getFilterIdsL(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV()), getFilterIdsN(), 133232840, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            case -1625423472:
                if (fontKey.equals("power_grotesk_regular")) {
                    entry = new FontSpec(null, null, new FontStyleJ(), null, createDefaultShadowStyleAlt(), 2131972338, 2131971742, null, "power_grotesk_regular", null, null, null, null, axes, customSizes, null, buildTripleAlternate(getFilterLabelIdZ2(), getFilterLabelId15(), 2131972555), getFilterIdsL(), Arrays.asList(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972541), FeatureList.of(2131972588), 133232856, false);
                    break;
                }
                entry = fontByName(fontKey, fallbackKey, primaryColorKey, secondaryColorKey, axes, customSizes);
                break;
            // The argument order here differs from fontByName. fallbackKey comes first,
            // secondaryColorKey comes before primaryColorKey, and fontKey is fourth, followed by
            // axes and customSizes. squeezeOverride travels as the int 1 or 0, and the already
            // computed hashCode comes last.
            default:
                // Keys with other hash codes are resolved by the next lookup table
                entry = buildFontEntryByHash(fallbackKey, secondaryColorKey, primaryColorKey, fontKey, axes, customSizes, squeezeOverride ? 1 : 0, hashCode);
                break;
        }
        // The caller's key only fills a gap. For example, caller "a" with an entry key "" gives a
        // copy carrying "a" plus the caller's secondary key. Caller "a" with an entry key "b"
        // keeps "b". A zero-length caller key leaves the entry as built. Every branch must yield a
        // non-null entry, since its field is read here.
        if (primaryColorKey.length() != 0 && entry.primaryColorKey.length() <= 0) {
            // The copy replaces entry, so the caller's secondary key is applied only together with
            // the primary key, never on its own.
            entry = FontSpec.copy(entry, primaryColorKey, secondaryColorKey, null, 83886079);
        }
        // Returns either the FontSpec from the branch that ran or its color-filled copy.
        return entry;
    }

}
