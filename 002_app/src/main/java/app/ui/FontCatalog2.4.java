/*
 * Builds a FontSpec2 for a named text style out of metrics, an optional sizing or effect object,
 * two per-style integer ids, the caller's layers and overlays, four id lists and an integer flag.
 * createFontConfig switches on an integer hash, confirms the name with equals, and assembles each
 * spec from shared helpers such as createStrongVignetteStyle, createDefaultShadowStyleAlt,
 * createFullStrengthParams and the list builders. Names without a case are handed on to
 * buildFontFamily or fontByName. STYLE_IDS is a fixed list of style names, and four more static
 * lists sit beside it. Every member shown is static, so callers need no instance.
 */
package app.ui;

import com.dalnera.barcelona.R;
import java.util.Arrays;
import java.util.List;

/**
 * Being abstract, the class cannot be instantiated directly, and no member shown here reads
 * instance state.
 */
public abstract class FontCatalog2 {

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so get and set work but add and
     * remove throw UnsupportedOperationException. The final modifier fixes only the reference, not
     * the contents. Because the List is raw, elements come back as Object and need a cast to
     * String. Of these 14 names, only ig_poster, strong_v2 and meme have their own case in
     * createFontConfig. Passed there with a hash that matches no case label, the other names reach
     * its default branch.
     */
    public static final List STYLE_IDS = Arrays.asList(
            "modern_refreshed_v2",
            "ig_classic",
            "ig_signature",
            "ig_editor",
            "ig_poster",
            "ig_bubble",
            "ig_deco",
            "ig_squeeze",
            "typewriter_v2",
            "strong_v2",
            "meme",
            "elegant",
            "directional",
            "literature");

    /**
     * This field is static final with no initializer, so Java requires it to be assigned exactly
     * once in a static initializer of this class before any use. createFontConfig never reads it.
     */
    public static final List DEFAULT_SETS;

    /**
     * Like DEFAULT_SETS, this must be assigned once in a static initializer, and its raw List type
     * yields Object elements. Nothing in createFontConfig depends on it.
     */
    public static final List SECONDARY_SETS;

    /**
     * This is a static final list with no initializer here, so the language forces a single
     * assignment during class initialization. The switch below does not consult it when a style
     * falls through.
     */
    public static final List fallbackFonts;

    /**
     * This is another static final raw List that must be set once in a static initializer. It
     * plays no part in the spec building below.
     */
    public static final List glyphPresetIds;

    // Cases are keyed by styleHash and confirmed against style; a hash that matches but a
    // different style goes to fontByName, an unknown hash goes to buildFontFamily.
    public static FontSpec2 createFontConfig(String primary, String secondary,
            String tertiary, String style, List layers, List overlays,
            int mode, int styleHash) {
        // A case fires only if the caller's styleHash equals its label. For "meme" the label is
        // that name's String.hashCode(): 109*31^3 + 101*31^2 + 109*31 + 101 = 3347760. "mono"
        // works out to 3357411 and "doto" to 3089478 the same way. Java rejects duplicate labels,
        // so a new name whose hash collides with an existing label has to share that case and add
        // a second equals test. style must be non-null whenever the hash hits a label, because
        // equals is called on it.
        switch (styleHash) {
            case -141532188:
                // Vignette metrics with a null third slot go with flag 133232888 here. Every case
                // in this switch that calls createStrongVignetteStyle uses that same pairing.
                if (style.equals("lily_script_one_regular")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    // buildQuintStandard takes four getter results plus one literal id. Its shape
                    // is decided by the helper, so editing that helper changes every style that
                    // calls it, not only this one.
                    List firstIds = buildQuintStandard(getFilterLabelIdT2(), getFilterLabelIdK(),
                            getFilterLabelIdW2(), getFilterLabelId17(), 2131972572);
                    List secondIds = getFilterGroupIdsQ();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdV(),
                            getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdD());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    // The argument layout is shared by each return in the switch. Slot 2 is a
                    // glow, set only for neon. Slot 3 holds the sizing or effect object or null.
                    // Slot 4 is a poster variant, set only for ig_poster. Slot 5 is metrics. Slots
                    // 6 and 7 are two per-style ids. Slot 9 repeats the matched name. Slots 14 and
                    // 15 carry layers and overlays as received. Slots 17 to 20 hold the four
                    // lists, slot 21 an integer flag, and the last slot false.
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972193, 2131971597, null, "lily_script_one_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case -84830086:
                if (style.equals("mirtha_display_medium")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    // MirthaEffect is constructed fresh on every call and placed in slot 3. That
                    // makes this case one of the default-shadow styles that carry an effect and
                    // flag 133232856.
                    StyleEffect effect = new MirthaEffect();
                    // buildTripleAlternate is called with two getter results and a literal. Many
                    // cases below rely on the same helper, so a change to it reaches all of them.
                    List firstIds = buildTripleAlternate(getFilterLabelIdZ2(), getFilterLabelIdX2(), 2131972557);
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdA(), getFilterLabelIdI(), getFilterLabelIdF(),
                            getFilterLabelIdE(), getFilterLabelIdD(), getFilterLabelIdX(), getFilterLabelIdB());
                    // Arrays.asList is varargs. If makeIconTriple returns an object array, its
                    // elements become the list. Any other return type, including a primitive
                    // array, yields a one-element list.
                    List fourthIds = Arrays.asList(makeIconTriple(getFilterLabelId1E(), getFilterLabelId1C(),
                            2131972583));
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972220, 2131971624, null, "mirtha_display_medium", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case -78964885:
                if (style.equals("ed_fairville_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    // createFullStrengthParams is shared by many cases below. Each call's result
                    // fills slot 3 the same way a dedicated effect class does in other cases.
                    StyleEffect effect = createFullStrengthParams();
                    List firstIds = Arrays.asList(getFilterLabelIdX2(), getFilterLabelIdP(), getFilterLabelIdS(),
                            getFilterLabelIdU2(), getFilterLabelIdV2(), 2131972563);
                    // This case uses pairWithOffset on two literal ids. Other cases feed it a
                    // getter result first, so the helper accepts both forms.
                    List secondIds = pairWithOffset(2131972524, 2131972518);
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972535,
                            getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV(), getFilterLabelIdD());
                    List fourthIds = ListHelpers.listForResource(2131972589);
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972087, 2131971490, null, "ed_fairville_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case -77523841:
                if (style.equals("sofia_regular")) {
                    // These metrics are the vignette metrics again. As with
                    // lily_script_one_regular, slot 3 stays null and the flag is 133232888.
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = Arrays.asList(getFilterLabelIdR(), getFilterLabelIdW2(), getFilterLabelId10(),
                            getFilterLabelId13(), getFilterLabelId17(), getFilterLabelIdT2());
                    List secondIds = getFilterGroupIdsQ();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(),
                            getFilterLabelIdB(), getFilterLabelIdD(), getFilterLabelIdI(), getFilterLabelIdA());
                    List fourthIds = ListHelpers.listForResource(2131972588);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972414, 2131971818, null, "sofia_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case -68989189:
                if (style.equals("rosarivo")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    // buildQuadStandard takes three getter results and a closing literal, one
                    // element fewer than buildQuintStandard is given.
                    List firstIds = buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdR(), getFilterLabelIdL(),
                            2131972548);
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdI(),
                            getFilterLabelIdA());
                    List fourthIds = ListHelpers.listForResource(2131972588);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972385, 2131971789, null, "rosarivo", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case -52556935:
                if (style.equals("sancreek_regular")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    // getFilterLabelId16 appears here and in a few other firstIds lists. Whatever
                    // it returns is shared among them.
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelId16(), 2131972558);
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(),
                            getFilterLabelIdB(), getFilterLabelIdD(), getFilterLabelIdF(), getFilterLabelIdE());
                    List fourthIds = ListHelpers.listForResource(2131972587);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972392, 2131971796, null, "sancreek_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case -38398632:
                if (style.equals("loser_tm_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    StyleEffect effect = new LoserEffect();
                    // buildTripleAlternate receives two literal ids after the getter here.
                    // Literals and getter results are mixed freely in these helper calls.
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), 2131972550, 2131972572);
                    List secondIds = pairWithOffset(2131972521, 2131972519);
                    // The third list comes from a single resource lookup instead of a getter
                    // chain. listForResource also supplies the fourth list in many cases.
                    List thirdIds = ListHelpers.listForResource(2131972536);
                    List fourthIds = ListHelpers.listForResource(2131972586);
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972199, 2131971603, null, "loser_tm_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case -17506012:
                if (style.equals("strong_v2")) {
                    // strong_v2 is one of the three STYLE_IDS names handled in this switch. It is
                    // the only case that calls createStrongStyle for its metrics, and StrongSizing
                    // fills slot 3.
                    FontSizing sizing = new StrongSizing(0);
                    FontMetrics metrics = createStrongStyle();
                    List firstIds = buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdZ2(), getFilterLabelId11(),
                            2131972544);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(),
                            getFilterLabelIdB(), getFilterLabelIdD(), getFilterLabelIdV());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972431, 2131971834, null, "strong_v2", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 3089478:
                if (style.equals("doto")) {
                    // Tracking(4.0f) is also used by syne, petit_formal and slabo. Each call
                    // creates its own instance with the same value.
                    FontSizing sizing = new Tracking(4.0f);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = buildQuadAlternate(getFilterLabelId15(), getFilterLabelIdY2(), getFilterLabelId14(),
                            2131972553);
                    List secondIds = getFilterIdsL();
                    List thirdIds = buildTripleStandard(getFilterLabelIdW(), getFilterLabelIdY(), 2131972540);
                    // Here pairWithOffset pairs a getter result with a literal. The same helper
                    // also builds first, second and fourth lists elsewhere.
                    List fourthIds = pairWithOffset(getFilterLabelId1E(), 2131972587);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972079, 2131971482, null, "doto", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 3347760:
                if (style.equals("meme")) {
                    FontSizing sizing = new MemeSizing(0);
                    // meme is the only case that builds FontMetrics inline instead of taking it
                    // from a shared helper. Edits here therefore affect meme alone, while edits to
                    // createDefaultShadowStyleAlt or createStrongVignetteStyle reach many styles
                    // at once.
                    FontMetrics metrics = new FontMetrics(IntConstants.SECOND, 8.0f, 0.87f, 0.0f, 0.4f, 0.4f,
                            R.dimen.ai_agent_share_profile_sticker_padding,
                            R.dimen.text_format_hint_size_meme,
                            R.dimen.avatar_sticker_grid_height_offset, 128);
                    List firstIds = Arrays.asList(getFilterLabelIdK(), getFilterLabelId10(), getFilterLabelIdT2(),
                            getFilterLabelIdW2(), getFilterLabelId13(), getFilterLabelIdO());
                    // A single resource lookup stands in for the secondIds list that most cases
                    // get from getFilterIdsL or getFilterIdsM.
                    List secondIds = ListHelpers.listForResource(2131972519);
                    List thirdIds = Arrays.asList(getFilterLabelIdC(), getFilterLabelIdY(), getFilterLabelIdG(),
                            getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD());
                    List fourthIds = ListHelpers.listForResource(2131972588);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972216, 2131971620, null, "meme", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 3357411:
                if (style.equals("mono")) {
                    // mono and neon are the only cases that pass null for all four id lists. They
                    // also use flags (134215896 and 134215832) that no other case uses.
                    return new FontSpec2(null, null, new MonoSizing(0),
                            null, createDefaultShadowStyleAlt(), 2131972229, 2131971633,
                            null, "mono", null, null, null, null,
                            layers, overlays, null, null, null, null, null, 134215896, false);
                }
                break;
            case 3377622:
                if (style.equals("neon")) {
                    // neon is the only case that sets slot 2, with GlowType.NEON. It is also the
                    // only caller of createSharpVignetteStyle, and it leaves slot 3 null.
                    return new FontSpec2(null, GlowType.NEON, null, null,
                            createSharpVignetteStyle(), 2131972254, 2131971658,
                            null, "neon", null, null, null, null,
                            layers, overlays, null, null, null, null, null, 134215832, false);
                }
                break;
            case 3545757:
                if (style.equals("syne")) {
                    FontSizing sizing = new Tracking(4.0f);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = pairWithOffset(getFilterLabelIdJ(), 2131972567);
                    List secondIds = getFilterIdsL();
                    // This uses the same varargs rule as makeIconTriple. The list holds
                    // compactIcons' elements only if it returns an object array.
                    List thirdIds = Arrays.asList(compactIcons());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972437, 2131971840, null, "syne", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 6925922:
                if (style.equals("neue_mylon_medium_italic")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = buildQuintStandard(getFilterLabelIdN(), getFilterLabelIdZ2(),
                            getFilterLabelIdS(), getFilterLabelIdX2(), 2131972556);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(getFilterLabelIdA(), getFilterLabelIdI(), getFilterLabelIdF(),
                            getFilterLabelIdE(), getFilterLabelIdD(), getFilterLabelIdX(), getFilterLabelIdB());
                    // makeIconTriple is wrapped again, so the fourth list's length depends on what
                    // that helper returns.
                    List fourthIds = Arrays.asList(makeIconTriple(getFilterLabelId1C(), getFilterLabelId1G(),
                            2131972585));
                    // The effect is created after the lists here. It still fills slot 3, since
                    // position in the constructor call, not declaration order, decides the slot.
                    StyleEffect effect = createFullStrengthParams();
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972256, 2131971660, null, "neue_mylon_medium_italic", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 15886208:
                if (style.equals("naive_sans_shake_medium")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    StyleEffect effect = new ShakeEffect();
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelId14(), 2131972566);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(),
                            getFilterLabelIdG(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdI());
                    // An explicit two-element list results from one getter result and one literal.
                    List fourthIds = Arrays.asList(getFilterLabelId1C(), 2131972580);
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972250, 2131971654, null, "naive_sans_shake_medium", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 24406402:
                if (style.equals("collidge_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    StyleEffect effect = createFullStrengthParams();
                    List firstIds = buildTripleAlternate(getFilterLabelId16(), getFilterLabelId14(), 2131972544);
                    List secondIds = getFilterIdsL();
                    // basicIcons is shared with epilogue_black and chivo. Its varargs expansion
                    // follows the same rule as compactIcons.
                    List thirdIds = Arrays.asList(basicIcons());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972049, 2131971452, null, "collidge_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 33500406:
                if (style.equals("epilogue_black")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdZ2(), 2131972566);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(basicIcons());
                    // ListHelpers.iconArray is wrapped by Arrays.asList, so the result is
                    // flattened only when iconArray yields an object array.
                    List fourthIds = Arrays.asList(ListHelpers.iconArray(getFilterLabelId1A(), 2131972585));
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972097, 2131971500, null, "epilogue_black", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 42700686:
                if (style.equals("ig_poster")) {
                    PosterSizing sizing = new PosterSizing(0);
                    // This is the only matched case that reads mode. Any nonzero value, such as 1
                    // or -1, selects ModePosterVariant.INSTANCE, and only 0 selects
                    // DefaultPosterVariant.INSTANCE.
                    PosterVariant variant = mode != 0 ? ModePosterVariant.INSTANCE : DefaultPosterVariant.INSTANCE;
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = buildTripleAlternate(getFilterLabelId16(), getFilterLabelIdJ(), 2131972573);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(extendedIcons());
                    List fourthIds = pairWithOffset(getFilterLabelId1A(), 2131972581);
                    // ig_poster alone fills slot 4 with the variant. It pairs PosterSizing in slot
                    // 3 with flag 133232728, which no other case uses.
                    return new FontSpec2(null, null, sizing, variant, metrics,
                            2131972333, 2131971737, null, "ig_poster", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232728, false);
                }
                break;
            case 63562229:
                if (style.equals("hv_auckland_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    StyleEffect effect = createFullStrengthParams();
                    List firstIds = buildQuintStandard(getFilterLabelIdN(), getFilterLabelIdZ2(),
                            getFilterLabelIdX2(), getFilterLabelIdS(), 2131972554);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(),
                            getFilterLabelIdB(), getFilterLabelIdI(), getFilterLabelIdA());
                    List fourthIds = Arrays.asList(getFilterLabelId1C(), 2131972590);
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972148, 2131971552, null, "hv_auckland_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 64220845:
                if (style.equals("britti_sans_bold_italic")) {
                    // pairWithIndex is a separate helper from pairWithOffset. The two are not
                    // interchangeable without checking what each builds.
                    List firstIds = pairWithIndex(getFilterLabelIdJ(), 2131972573);
                    List secondIds = getFilterIdsL();
                    List thirdIds = buildTripleAlternate(getFilterLabelIdV(), getFilterLabelIdZ(), 2131972542);
                    List fourthIds = pairWithOffset(getFilterLabelId1A(), 2131972585);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    // This effect is declared as StandardStyleEffect, while other cases store
                    // createFullStrengthParams in a StyleEffect. The helper's return type is
                    // therefore assignable to both.
                    StandardStyleEffect effect = createFullStrengthParams();
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972012, 2131971415, null, "britti_sans_bold_italic", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 81350019:
                if (style.equals("manrope_semi_bold")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdY2(), getFilterLabelIdZ2(),
                            2131972558);
                    List secondIds = getFilterIdsL();
                    // Here the literal id sits in the middle of the list rather than at the end.
                    // Element order is kept as written by Arrays.asList.
                    List thirdIds = Arrays.asList(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(),
                            2131972541, getFilterLabelIdV());
                    List fourthIds = ListHelpers.listForResource(2131972588);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972210, 2131971614, null, "manrope_semi_bold", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 86242116:
                if (style.equals("petit_formal")) {
                    FontSizing sizing = new Tracking(4.0f);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    // At nine elements, this is one of the longest firstIds lists. Only
                    // brown_hunter_vic_regular's, with ten, is longer.
                    List firstIds = Arrays.asList(getFilterLabelIdN(), getFilterLabelIdY2(),
                            getFilterLabelIdW2(), getFilterLabelIdR(), getFilterLabelIdX2(),
                            getFilterLabelIdS(), getFilterLabelIdM(), getFilterLabelId11(), 2131972574);
                    List secondIds = getFilterGroupIdsQ();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdI(),
                            getFilterLabelIdA(), getFilterLabelIdX(), getFilterLabelIdB());
                    // The fourth list pairs getFilterLabelId1G with a literal through
                    // pairWithOffset.
                    List fourthIds = pairWithOffset(getFilterLabelId1G(), 2131972586);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972322, 2131971726, null, "petit_formal", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 86450342:
                if (style.equals("nigelina_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = buildQuadStandard(getFilterLabelIdZ2(), getFilterLabelIdR(), getFilterLabelIdX2(),
                            2131972557);
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdA(), getFilterLabelIdI(), getFilterLabelIdF(),
                            getFilterLabelIdE(), getFilterLabelIdD(), getFilterLabelIdX(), getFilterLabelIdB(),
                            getFilterLabelIdZ(), getFilterLabelIdH());
                    List fourthIds = Arrays.asList(ListHelpers.iconArray(getFilterLabelId1B(), 2131972586));
                    // As in neue_mylon_medium_italic, the effect is built last but still goes into
                    // slot 3 with flag 133232856.
                    StyleEffect effect = createFullStrengthParams();
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972259, 2131971663, null, "nigelina_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 94631517:
                if (style.equals("chivo")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    // A single resource lookup makes the whole first list. chivo otherwise shares
                    // basicIcons and the vignette pairing with other cases.
                    List firstIds = ListHelpers.listForResource(2131972544);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(basicIcons());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972035, 2131971438, null, "chivo", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 95350810:
                if (style.equals("danfo")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = buildTripleAlternate(getFilterLabelId12(), getFilterLabelId14(), 2131972544);
                    // danfo and peralta_regular both take their second list from the same
                    // listForResource call.
                    List secondIds = ListHelpers.listForResource(2131972525);
                    List thirdIds = Arrays.asList(extendedIcons());
                    List fourthIds = Arrays.asList(ListHelpers.iconArray(getFilterLabelId1A(), 2131972580));
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972062, 2131971465, null, "danfo", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 101813378:
                if (style.equals("kalam")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    // Both the first and second lists are pairs built by pairWithOffset from a
                    // getter result and a literal.
                    List firstIds = pairWithOffset(getFilterLabelIdK(), 2131972562);
                    List secondIds = pairWithOffset(getFilterLabelIdU(), 2131972519);
                    List thirdIds = Arrays.asList(makeIconTriple(getFilterLabelIdZ(), getFilterLabelIdH(),
                            2131972536));
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972168, 2131971572, null, "kalam", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 105784517:
                if (style.equals("ojuju")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelId10(), 2131972552);
                    List secondIds = getFilterIdsL();
                    // The third list comes from pairWithIndex, the same helper
                    // britti_sans_bold_italic uses for its first list.
                    List thirdIds = pairWithIndex(getFilterLabelIdW(), 2131972543);
                    List fourthIds = ListHelpers.listForResource(2131972586);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972296, 2131971700, null, "ojuju", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 106851373:
                if (style.equals("poool")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    StyleEffect effect = createFullStrengthParams();
                    List firstIds = pairWithIndex(getFilterLabelIdT2(), 2131972572);
                    List secondIds = getFilterIdsL();
                    List thirdIds = Arrays.asList(getFilterLabelIdD(), getFilterLabelIdY(), getFilterLabelIdG());
                    // The fourth list is built from two getter results with no literal. Most other
                    // fourth lists end in a literal id.
                    List fourthIds = Arrays.asList(getFilterLabelId1E(), getFilterLabelId1B());
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972331, 2131971735, null, "poool", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 109518709:
                if (style.equals("slabo")) {
                    FontSizing sizing = new Tracking(4.0f);
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = buildTripleStandard(getFilterLabelIdY2(), getFilterLabelId14(), 2131972551);
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD());
                    List fourthIds = ListHelpers.listForResource(2131972588);
                    return new FontSpec2(null, null, sizing, null, metrics,
                            2131972409, 2131971813, null, "slabo", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 139728102:
                if (style.equals("ed_manteca_black_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    // The first argument to buildTripleAlternate is a literal rather than a getter
                    // result, which that helper also accepts elsewhere.
                    List firstIds = buildTripleAlternate(2131972563, getFilterLabelIdU2(), 2131972562);
                    List secondIds = ListHelpers.listForResource(2131972518);
                    List thirdIds = buildTripleAlternate(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972533);
                    List fourthIds = Arrays.asList(ListHelpers.iconArray(getFilterLabelId1A(), 2131972581));
                    StyleEffect effect = createFullStrengthParams();
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972091, 2131971494, null, "ed_manteca_black_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            case 170530770:
                if (style.equals("peralta_regular")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = pairWithIndex(getFilterLabelId14(), 2131972572);
                    List secondIds = ListHelpers.listForResource(2131972525);
                    // plainIcons is wrapped by Arrays.asList, with the same varargs flattening
                    // rule as the other icon helpers.
                    List thirdIds = Arrays.asList(plainIcons());
                    List fourthIds = ListHelpers.listForResource(2131972582);
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972321, 2131971725, null, "peralta_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 182595393:
                if (style.equals("koulen_regular")) {
                    FontMetrics metrics = createStrongVignetteStyle();
                    List firstIds = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdZ2(), 2131972546);
                    List secondIds = getFilterIdsL();
                    List thirdIds = buildQuadStandard(getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG(),
                            2131972541);
                    // This fourth list is three getter results. getFilterLabelId18 and
                    // getFilterLabelId1F appear together again in brown_hunter_vic_regular.
                    List fourthIds = Arrays.asList(getFilterLabelId1B(), getFilterLabelId18(), getFilterLabelId1F());
                    return new FontSpec2(null, null, null, null, metrics,
                            2131972185, 2131971589, null, "koulen_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232888, false);
                }
                break;
            case 228686295:
                if (style.equals("brown_hunter_vic_regular")) {
                    FontMetrics metrics = createDefaultShadowStyleAlt();
                    List firstIds = Arrays.asList(getFilterLabelIdM(), getFilterLabelId14(), getFilterLabelIdU2(),
                            getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS(),
                            2131972553, 2131972563, getFilterLabelIdL(), getFilterLabelIdQ());
                    List secondIds = getFilterIdsM();
                    List thirdIds = Arrays.asList(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(),
                            getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV(),
                            getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdA());
                    List fourthIds = buildTripleStandard(getFilterLabelId18(), getFilterLabelId1F(), 2131972582);
                    // PresetLeftSlide is constructed fresh on each call and goes into slot 3 like
                    // the other effects.
                    StyleEffect effect = new PresetLeftSlide();
                    return new FontSpec2(null, null, effect, null, metrics,
                            2131972015, 2131971418, null, "brown_hunter_vic_regular", null, null, null, null,
                            layers, overlays, null, firstIds, secondIds, thirdIds, fourthIds, 133232856, false);
                }
                break;
            default:
                // A hash matching no label lands here with every argument unchanged, including
                // mode and styleHash.
                return buildFontFamily(primary, secondary, tertiary, style, layers, overlays, mode, styleHash);
        }
        // fontByName gets style first and tertiary before secondary, and receives neither mode nor
        // styleHash. Any reordering of these parameters has to match fontByName's own declaration.
        return fontByName(style, primary, tertiary, secondary, layers, overlays);
    }

}
