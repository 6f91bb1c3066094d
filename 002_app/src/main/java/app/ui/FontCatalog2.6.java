/*
 * Builds a FontSpec2 describing one text font: its effect, decoration, metrics or style object,
 * resource ids, font feature settings, variation axes and four id lists. createFontSpec switches
 * on the caller's poemEntryPointIndex, and each case then checks fontName against one literal
 * before building a spec for that font. If the index matches a case but the name does not, the
 * call goes to fontByName. Indexes with no case go to createOtherFontSpec. The four public static
 * lists are declared here but are not read by createFontSpec.
 */
package app.ui;

import com.dalnera.barcelona.R;
import java.util.Arrays;
import java.util.List;

/**
 * The class is abstract and every member shown is static, so callers use
 * FontCatalog2.createFontSpec directly and never need an instance.
 */
public abstract class FontCatalog2 {
    /**
     * These four constants use the raw List type with no element type, so code reading them gets
     * Object elements and must cast them. Being final, each can be assigned only once, during
     * class initialization.
     */
    public static final List displayFonts;
    public static final List SECONDARY_SETS;
    public static final List DEFAULT_SETS;
    public static final List defaultAxes;

    /**
     * The result depends on two separate inputs: the case is chosen from poemEntryPointIndex, and
     * fontName must then equal that case's literal. fontFeatureSettings and variationAxes go
     * unchanged into arguments 14 and 15 of every FontSpec2 built here. period is read only by the
     * ig_literature case. baseTypefaceName reaches a FontSpec2 only in the IMPORT_FONT case.
     * weightedName and normalTypefaceName are only passed on to fontByName or createOtherFontSpec.
     * Every FontSpec2 built here gets false as its final argument.
     */
    public static FontSpec2 createFontSpec(String baseTypefaceName, String weightedName, String normalTypefaceName, String fontName, List fontFeatureSettings, List variationAxes, int period, int poemEntryPointIndex) {
        // Cases are keyed on the hash of fontName; a hash match whose name differs falls back to fontByName.
        switch (poemEntryPointIndex) {
            // The case label is compared with the poemEntryPointIndex argument; nothing in this
            // method derives it from fontName. For example, index -990387271 with fontName
            // "albert_sans_semi_bold" returns the spec below. The same index with "praise" goes to
            // fontByName, even though praise has its own case at -980226692.
            case -990387271:
                if (fontName.equals("albert_sans_semi_bold")) {
                    // Fonts built with createStrongVignetteStyle pass null for the effect and
                    // decoration and 133232888 as the int before the final false. All sixteen such
                    // cases in this switch follow that pattern.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131971936, 2131971340, null, "albert_sans_semi_bold", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelIdY2(), getFilterLabelIdN(), 2131972570), getFilterIdsL(), Arrays.asList(getFilterLabelArrayP()), ListHelpers.singleItem(2131972588), 133232888, false);
                }
                // fontByName takes its arguments in a different order from this method: fontName
                // first, then baseTypefaceName, normalTypefaceName, then weightedName. Keep normal
                // before weighted when editing these calls. period and poemEntryPointIndex are not
                // passed along.
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -988389614:
                if (fontName.equals("ig_literature")) {
                    // ig_literature is the only case that fills the fourth argument, the
                    // decoration, in addition to a text effect. It builds a fresh
                    // LiteratureTextEffect with argument 0 on every call.
                    LiteratureTextEffect literatureEffect = new LiteratureTextEffect(0);
                    // Any non-zero period selects the enabled decoration, so period 3 and period
                    // -1 both give EnabledDecoration.INSTANCE. Only period 0 gives
                    // DefaultDecoration.INSTANCE.
                    FontDecoration decoration = period != 0 ? EnabledDecoration.INSTANCE : DefaultDecoration.INSTANCE;
                    // The style here comes from createCustomStyle with FilterDelta.DEFAULT and a
                    // literature-specific hint size dimension, not from the vignette or
                    // full-strength helpers. This is also the only case that passes 133232728
                    // before the final false.
                    return new FontSpec2(null, null, literatureEffect, decoration, createCustomStyle(FilterDelta.DEFAULT, R.dimen.text_format_hint_size_literature), 2131972195, 2131971599, null, "ig_literature", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuintStandard(getFilterLabelIdN(), getFilterLabelIdY2(), getFilterLabelIdM(), getFilterLabelIdQ(), 2131972546), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdV()), getFilterIdsN(), 133232728, false);
                }
                // Reached when the index matches ig_literature's case but fontName is another
                // string. In that case period is ignored, because fontByName does not take it.
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -980226692:
                if (fontName.equals("praise")) {
                    // Here the four list arguments are built inline with Arrays.asList and
                    // ListHelpers rather than the fixed-size build helpers. For example, the last
                    // list holds a single element, the pairArray result for getFilterLabelId1A()
                    // and 2131972589.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972340, 2131971744, null, "praise", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelIdR(), getFilterLabelIdS(), getFilterLabelIdM(), getFilterLabelIdW2(), getFilterLabelIdK(), getFilterLabelId16()), getFilterIdsQ(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdI(), getFilterLabelIdA(), getFilterLabelIdD()), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1A(), 2131972589)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -972881270:
                if (fontName.equals("glacial_regular")) {
                    // Fonts using createFullStrengthParams take it as a local first and then pass
                    // it as the fifth argument. Most of them pass 133232856 before the final
                    // false; hepta_slab is the exception.
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // glacial_regular and britti_sans_bold both take their effect from
                    // getSharedDisplayEffect(). Every other case that has an effect constructs it
                    // with new in the call.
                    return new FontSpec2(null, null, getSharedDisplayEffect(), null, metrics, 2131972120, 2131971523, null, "glacial_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdZ2(), getFilterLabelIdR(), getFilterLabelIdX2(), 2131972557), getFilterIdsM(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD(), getFilterLabelIdI(), getFilterLabelIdA()), ListHelpers.singleItem(2131972586), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -971786654:
                if (fontName.equals("britti_sans_bold")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    return new FontSpec2(null, null, getSharedDisplayEffect(), null, metrics, 2131972011, 2131971414, null, "britti_sans_bold", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdJ(), 2131972573), getFilterIdsL(), Arrays.asList(getFilterLabelArrayP()), ListHelpers.singleItem(2131972582), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -919903876:
                if (fontName.equals("pirata_one")) {
                    // The local has the same name as the method that fills it. It plays the same
                    // role as the inline createStrongVignetteStyle() calls in the other
                    // vignette-style cases.
                    FontMetricsOverride createStrongVignetteStyle = createStrongVignetteStyle();
                    // The fourth list is an Arrays.asList of one element, the makeIconTriple
                    // result, instead of the ListHelpers.singleItem or pairArray forms used in
                    // most cases.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle, 2131972323, 2131971727, null, "pirata_one", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdU2(), getFilterLabelIdP(), 2131972563, 2131972547), pairWithOffset(2131972524, 2131972518), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdD(), 2131972535), Arrays.asList(makeIconTriple(getFilterLabelId1F(), getFilterLabelId1A(), 2131972583)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -909532808:
                if (fontName.equals("sarina")) {
                    // sarina's third list wraps the single array returned by
                    // getFilterLabelArrayT(). special_elite and total_disorder do the same with
                    // getFilterLabelArrayS().
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972393, 2131971797, null, "sarina", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdK(), getFilterLabelIdW2(), getFilterLabelIdJ(), 2131972556), getFilterIdsQ(), Arrays.asList(getFilterLabelArrayT()), ListHelpers.singleItem(2131972582), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -891980137:
                if (fontName.equals("strong")) {
                    // strong pairs a StrongTextEffect with createStrongStyle() rather than a
                    // vignette style. It passes 133232856, the value used by the full-strength
                    // cases, not 133232888.
                    return new FontSpec2(null, null, new StrongTextEffect(0), null, createStrongStyle(), 2131972431, 2131971834, null, "strong", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdZ2(), getFilterLabelId11(), 2131972556), getFilterIdsL(), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), 2131972534), getFilterIdsN(), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -877296434:
                if (fontName.equals("atomic_marker")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // The first list mixes getter results with literal ids in one explicit
                    // eight-element Arrays.asList. Changing the order changes the list's order,
                    // since Arrays.asList keeps its arguments in sequence.
                    return new FontSpec2(null, null, new AtomicMarkerEffect(), null, metrics, 2131971973, 2131971376, null, "atomic_marker", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelIdP(), getFilterLabelIdU2(), getFilterLabelIdV2(), 2131972564, 2131972575, getFilterLabelId12(), 2131972545, getFilterLabelIdW2()), pairWithOffset(getFilterLabelIdT(), 2131972522), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdC(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD()), Arrays.asList(getFilterLabelId18(), getFilterLabelId1F(), getFilterLabelId1D(), getFilterLabelId1A()), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -856138402:
                if (fontName.equals("parisienne")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972315, 2131971719, null, "parisienne", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelIdN(), getFilterLabelIdW2(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS(), getFilterLabelId16(), getFilterLabelIdM(), getFilterLabelIdL()), getFilterIdsQ(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV(), getFilterLabelIdI(), getFilterLabelIdA()), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1C(), 2131972590)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -854196136:
                if (fontName.equals("dm_sans_18pt_semi_bold")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972075, 2131971478, null, "dm_sans_18pt_semi_bold", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdY2(), getFilterLabelIdZ2(), 2131972548), getFilterIdsL(), Arrays.asList(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972535), ListHelpers.singleItem(2131972588), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -816093737:
                if (fontName.equals("skaligari")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    return new FontSpec2(null, null, new SkaligariEffect(), null, metrics, 2131972407, 2131971811, null, "skaligari", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelIdP(), getFilterLabelIdV2(), 2131972544), ListHelpers.singleItem(2131972519), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972535), Arrays.asList(ListHelpers.pairArray(getFilterLabelId18(), 2131972587)), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -808882661:
                if (fontName.equals("total_disorder")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    return new FontSpec2(null, null, new TotalDisorderEffect(), null, metrics, 2131972453, 2131971856, null, "total_disorder", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdV2(), getFilterLabelIdP(), getFilterLabelIdJ(), 2131972574), pairWithOffset(getFilterLabelIdU(), 2131972520), Arrays.asList(getFilterLabelArrayS()), Arrays.asList(makeIconTriple(getFilterLabelId18(), getFilterLabelId1B(), 2131972588)), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -802543034:
                if (fontName.equals("ding_heavy")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // ding_heavy's first list has six elements built inline. Its second list comes
                    // from pairWithOffset with getFilterLabelIdT(), the same first argument
                    // atomic_marker uses, but with a different literal id.
                    return new FontSpec2(null, null, new DingHeavyEffect(), null, metrics, 2131972072, 2131971475, null, "ding_heavy", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelId14(), getFilterLabelId13(), getFilterLabelIdT2(), getFilterLabelId10(), 2131972545, getFilterLabelIdO()), pairWithOffset(getFilterLabelIdT(), 2131972523), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdC(), getFilterLabelIdF(), 2131972538), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1A(), 2131972581)), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -794192550:
                if (fontName.equals("diagramm_medium")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // diagramm_medium uses plain Arrays.asList for its first and third lists, of
                    // six and three elements. It uses the shared getFilterIdsL() for the second
                    // list.
                    return new FontSpec2(null, null, new DiagrammEffect(), null, metrics, 2131972070, 2131971473, null, "diagramm_medium", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelIdN(), getFilterLabelIdY2(), getFilterLabelIdZ2(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS()), getFilterIdsL(), Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW()), ListHelpers.singleItem(2131972588), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -771198593:
                if (fontName.equals("amelie_fierce_regular")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // In this case the four list arguments are built as named locals before the
                    // constructor call. They are passed in the same order as the inline lists in
                    // the other cases: promptIds, groupIds, labelIds, then iconIds.
                    List promptIds = Arrays.asList(getFilterLabelId17(), getFilterLabelId13(), getFilterLabelIdP(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS());
                    List groupIds = getFilterIdsM();
                    List labelIds = buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdX(), 2131972534);
                    List iconIds = pairWithOffset(getFilterLabelId1E(), 2131972586);
                    // The effect is created after the lists here, while other cases create it
                    // inline. The constructor still receives it in the third argument slot.
                    AmelieFierceEffect amelieEffect = new AmelieFierceEffect();
                    return new FontSpec2(null, null, amelieEffect, null, metrics, 2131971944, 2131971347, null, "amelie_fierce_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, promptIds, groupIds, labelIds, iconIds, 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -761073575:
                if (fontName.equals("hepta_slab")) {
                    // hepta_slab passes null for all four id lists and 134215896 before the final
                    // false. IMPORT_FONT, the other case with null lists, uses 134211800.
                    return new FontSpec2(null, null, new HeptaSlabTextEffect(0), null, createFullStrengthParams(), 2131972408, 2131971812, null, "hepta_slab", null, null, null, null, fontFeatureSettings, variationAxes, null, null, null, null, null, 134215896, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -741550694:
                if (fontName.equals("lobster_two")) {
                    // lobster_two's first list uses buildQuintStandard with two literal ids at the
                    // end. Other cases mostly use buildQuadStandard or buildTripleAlternate with
                    // one trailing literal.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972197, 2131971601, null, "lobster_two", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuintStandard(getFilterLabelIdN(), getFilterLabelIdM(), getFilterLabelIdT2(), 2131972551, 2131972569), ListHelpers.singleItem(2131972523), Arrays.asList(getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdX(), 2131972534), ListHelpers.singleItem(2131972588), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -725878850:
                if (fontName.equals("limelight_regular")) {
                    // pairWithIndex here builds the first list from one getter result and one
                    // literal. Cases like oswald_regular, epilogue, sora_extra_bold and
                    // bowlby_one_regular use it in the same way.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972194, 2131971598, null, "limelight_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, pairWithIndex(getFilterLabelId16(), 2131972573), getFilterIdsL(), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), 2131972543), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1D(), 2131972584)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -713694973:
                if (fontName.equals("silkscreen_bold")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972406, 2131971810, null, "silkscreen_bold", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdM(), getFilterLabelId16(), getFilterLabelId14(), 2131972576), pairWithOffset(getFilterLabelIdU(), 2131972520), buildQuadStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdF(), 2131972538), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1A(), 2131972580)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -710725137:
                if (fontName.equals("adorn_slab_serif")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // Each of adorn_slab_serif's last three lists is a ListHelpers.singleItem of a
                    // literal id, with no getter results involved.
                    return new FontSpec2(null, null, new AdornSlabSerifEffect(), null, metrics, 2131971928, 2131971332, null, "adorn_slab_serif", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelId14(), getFilterLabelIdQ(), 2131972577), ListHelpers.singleItem(2131972525), ListHelpers.singleItem(2131972535), ListHelpers.singleItem(2131972588), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -688348861:
                if (fontName.equals("margarine_regular")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972212, 2131971616, null, "margarine_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelIdN(), 2131972551, 2131972552), ListHelpers.singleItem(2131972519), Arrays.asList(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972543), ListHelpers.singleItem(2131972588), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -658664839:
                if (fontName.equals("karben105_mono_medium")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    // The effect slot takes a CairoMetricsAlt instance here. Apart from that, the
                    // case follows the full-strength pattern: createFullStrengthParams metrics and
                    // 133232856.
                    return new FontSpec2(null, null, new CairoMetricsAlt(), null, metrics, 2131972170, 2131971574, null, "karben105_mono_medium", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuintStandard(getFilterLabelId15(), getFilterLabelIdZ2(), 2131972559, 2131972553, 2131972555), getFilterIdsL(), Arrays.asList(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972535, getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdV()), ListHelpers.singleItem(2131972588), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -654424531:
                if (fontName.equals("advercase_regular")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    return new FontSpec2(null, null, new AdvercaseEffect(), null, metrics, 2131971929, 2131971333, null, "advercase_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, buildTripleAlternate(getFilterLabelId14(), getFilterLabelId16(), 2131972555), getFilterIdsM(), Arrays.asList(getFilterLabelArrayP()), ListHelpers.singleItem(2131972588), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -649409021:
                if (fontName.equals("oswald_regular")) {
                    // oswald_regular builds its third list with pairWithOffset from two literal
                    // ids and no getter.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972305, 2131971709, null, "oswald_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, pairWithIndex(getFilterLabelIdY2(), 2131972567), getFilterIdsL(), pairWithOffset(2131972535, 2131972536), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1E(), 2131972583)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -643869527:
                // IMPORT_FONT is matched by string equality like the font names. So only this
                // exact uppercase string selects it, and only when the index is -643869527.
                if (fontName.equals("IMPORT_FONT")) {
                    // baseTypefaceName goes into the tenth argument only here, so the spec carries
                    // the caller's typeface name, and null is passed in that slot for every other
                    // font. The style comes from createClassicStyle with 0.4F for both values, and
                    // all four id lists are null.
                    return new FontSpec2(null, null, new ImportedFontEffect(0), null, createClassicStyle(0.4F, 0.4F), 2131972040, 2131971443, null, "IMPORT_FONT", baseTypefaceName, null, null, null, fontFeatureSettings, variationAxes, null, null, null, null, null, 134211800, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -639407498:
                if (fontName.equals("epilogue")) {
                    // epilogue's third list comes straight from getFilterIdsT() rather than being
                    // built from individual label ids.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972098, 2131971501, null, "epilogue", null, null, null, null, fontFeatureSettings, variationAxes, null, pairWithIndex(getFilterLabelIdN(), 2131972566), getFilterIdsL(), getFilterIdsT(), ListHelpers.singleItem(2131972582), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -624069496:
                if (fontName.equals("sora_extra_bold")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972417, 2131971821, null, "sora_extra_bold", null, null, null, null, fontFeatureSettings, variationAxes, null, pairWithIndex(getFilterLabelIdJ(), 2131972566), getFilterIdsL(), Arrays.asList(getFilterLabelArrayT()), ListHelpers.singleItem(2131972582), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -607825501:
                if (fontName.equals("ribeye_regular")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972370, 2131971774, null, "ribeye_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdK(), getFilterLabelIdT2(), 2131972551, 2131972572), getFilterIdsM(), buildQuintStandard(getFilterLabelIdD(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdX(), 2131972534), ListHelpers.singleItem(2131972587), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -588855457:
                if (fontName.equals("aguafina_script_regular")) {
                    // aguafina_script_regular is the only case using createScaledStyle, here with
                    // 0.4F and 0.6F. Its fourth list comes from pairWithOffset, not from
                    // Arrays.asList or ListHelpers.
                    return new FontSpec2(null, null, new AguafinaScriptEffect(), null, createScaledStyle(0.4F, 0.6F), 2131971931, 2131971335, null, "aguafina_script_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, Arrays.asList(getFilterLabelIdO(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS(), getFilterLabelId16(), getFilterLabelId11(), getFilterLabelIdL()), ListHelpers.singleItem(2131972523), Arrays.asList(getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdZ(), getFilterLabelIdH()), pairWithOffset(getFilterLabelId1E(), 2131972585), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -577134709:
                if (fontName.equals("lysergic_regular")) {
                    FontMetricsOverride metrics = createFullStrengthParams();
                    return new FontSpec2(null, null, new LysergicEffect(), null, metrics, 2131972204, 2131971608, null, "lysergic_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuintStandard(getFilterLabelIdJ(), getFilterLabelIdP(), getFilterLabelIdU2(), 2131972563, 2131972572), ListHelpers.singleItem(2131972519), buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), 2131972528), ListHelpers.singleItem(2131972589), 133232856, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -576055491:
                if (fontName.equals("bowlby_one_regular")) {
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972008, 2131971411, null, "bowlby_one_regular", null, null, null, null, fontFeatureSettings, variationAxes, null, pairWithIndex(getFilterLabelIdJ(), 2131972564), getFilterIdsL(), Arrays.asList(getFilterLabelArrayQ()), Arrays.asList(ListHelpers.pairArray(getFilterLabelId1A(), 2131972581)), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            case -560436339:
                if (fontName.equals("special_elite")) {
                    // special_elite's first list ends with the literal 2131972555, the same
                    // trailing id advercase_regular gives buildTripleAlternate.
                    return new FontSpec2(null, null, null, null, createStrongVignetteStyle(), 2131972419, 2131971823, null, "special_elite", null, null, null, null, fontFeatureSettings, variationAxes, null, buildQuadStandard(getFilterLabelIdV2(), getFilterLabelIdM(), getFilterLabelId16(), 2131972555), getFilterIdsM(), Arrays.asList(getFilterLabelArrayS()), ListHelpers.singleItem(2131972588), 133232888, false);
                }
                return fontByName(fontName, baseTypefaceName, normalTypefaceName, weightedName, fontFeatureSettings, variationAxes);
            default:
                // Any index without a case arrives here, whatever fontName is. For example,
                // poemEntryPointIndex 0 with fontName "praise" reaches createOtherFontSpec, not
                // the praise case. This is the only path that passes all eight parameters on in
                // their original order, including period and poemEntryPointIndex.
                return createOtherFontSpec(baseTypefaceName, weightedName, normalTypefaceName, fontName, fontFeatureSettings, variationAxes, period, poemEntryPointIndex);
        }
    }

}
