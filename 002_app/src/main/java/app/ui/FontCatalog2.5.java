/*
 * Maps a font id to a ready-built FontSet that describes that font's catalog entry.
 * createFontStyle switches on the caller-supplied styleHash and then confirms the exact id with
 * equals. For a match it combines a metrics object, an optional layout preset, a title and
 * description resource id and up to four rows of filter label ids with the caller's layoutSets and
 * icons, and passes them all to one FontSet constructor. A styleHash with no case goes to
 * createFontStyleContinued, and a case whose id check fails ends at buildFontSpec.
 */
package app.ui;
import java.util.Arrays;
import java.util.List;

/**
 * Only static members are declared in this class body, and it is abstract, so callers reach it
 * through FontCatalog2.createFontStyle rather than through an instance.
 */
public abstract class FontCatalog2 {
    /**
     * These lists use the raw List type, so their element types are not checked at compile time
     * and readers must cast what they take out. Being static final, the references cannot be
     * reassigned once the class is initialized.
     */
    public static final List DEFAULT_SETS;
    public static final List FONT_SPEC_SETS;
    public static final List SECONDARY_SETS;
    /**
     * This field is declared exactly like the three *_SETS constants above: a raw, static final
     * List shared by every caller.
     */
    public static final List layoutPresetTitle;

    // Font ids are matched by their hash; an unknown hash goes on to the next lookup,
    // a hash whose id does not match falls back to buildFontSpec.
    public static FontSet createFontStyle(String fontName, String fileName, String displayName, String fontId, List layoutSets, List icons, int baseWeight, int styleHash) {
        // The switch only narrows the candidates, because each case still calls fontId.equals
        // before building anything. Each case tests exactly one id, so a second id with the same
        // styleHash as an existing case would reach buildFontSpec rather than a FontSet built
        // here. If fontId is null and styleHash matches a case, the equals call throws
        // NullPointerException, while on the default path a null fontId is passed on untouched.
        switch (styleHash) {
            case 853620882:
                // The same id literal appears again as the FontSet's ninth argument, so renaming a
                // font means changing both the equals test and that argument.
                if (fontId.equals("classic")) {
                    Integer titleId = 2131972040;
                    Integer descriptionId = 2131971443;
                    // This is the only case that calls createShadowStyle with explicit values
                    // (0.2F and 0.3F). Every other case gets its metrics from the no-argument
                    // createStrongVignetteStyle or createDefaultShadowStyleAlt.
                    FontMetrics meta = createShadowStyle(0.2F, 0.3F);
                    // Argument positions are the same in every case. Third is the layout preset,
                    // fifth the metrics, sixth and seventh the title and description ids, and
                    // ninth the font id. Fourteenth and fifteenth are the caller's layoutSets and
                    // icons, sixteenth the script list, and seventeenth through twentieth the tag,
                    // light, strong and delicate rows, followed by an int and false. classic fills
                    // no rows and no preset, and it passes the int 134215896.
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "classic", null, null, null, null, layoutSets, icons, null, null, null, null, null, 134215896, false);
                }
                // Execution gets here only when styleHash matched but fontId is a different
                // string. The break leads past the switch to buildFontSpec, not to
                // createFontStyleContinued.
                break;
            case 882291162:
                if (fontId.equals("press_start2_p_regular")) {
                    Integer titleId = 2131972341;
                    Integer descriptionId = 2131971745;
                    FontMetrics meta = createStrongVignetteStyle();
                    // Arrays.asList returns a fixed-size list backed by the new array, so add or
                    // remove on this row throws UnsupportedOperationException, although set still
                    // works. The row mixes label ids from getter calls with literal resource ids.
                    List tagRow = Arrays.asList(new Integer[]{getFilterLabelId15(), 2131972553, 2131972559, getFilterLabelId14(), getFilterLabelId16(), getFilterLabelIdJ()});
                    List lightRow = getFilterIdsL();
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW2(), getFilterLabelIdC(), getFilterLabelIdF(), getFilterLabelIdE()});
                    List delicateRow = Arrays.asList(new Integer[]{getFilterLabelId1A(), 2131972584});
                    // No layout preset is passed here. Every case in this switch that has rows, a
                    // null preset and no script list passes 133232888, while the cases with a
                    // preset, rows and no script list pass 133232856.
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "press_start2_p_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 910570330:
                if (fontId.equals("oregano_regular")) {
                    Integer titleId = 2131972303;
                    Integer descriptionId = 2131971707;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = Arrays.asList(new Integer[]{getFilterLabelIdT(), getFilterLabelIdK(), getFilterLabelIdW(), getFilterLabelId10(), 2131972551, getFilterLabelId17()});
                    // pairWithOffset, buildQuadAlternate and listOf each build one of the four
                    // rows from getter-supplied and literal ids. The constructor always receives
                    // four row arguments, and only what fills them changes from font to font.
                    List lightRow = pairWithOffset(getFilterLabelIdU(), 2131972519);
                    List strongRow = buildQuadAlternate(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW2(), 2131972537);
                    List delicateRow = CollectionHelpers.listOf(2131972588);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "oregano_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 924261274:
                if (fontId.equals("tac_one_regular")) {
                    Integer titleId = 2131972438;
                    Integer descriptionId = 2131971841;
                    FontMetrics meta = createStrongVignetteStyle();
                    // tac_one_regular is the only case in this switch that builds a row with
                    // buildTripleAlternate.
                    List tagRow = buildTripleAlternate(getFilterLabelIdY2(), 2131972553, 2131972564);
                    List lightRow = getFilterIdsL();
                    // The strong row is written out directly as three getter ids, not built by one
                    // of the row helpers.
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdV()});
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "tac_one_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 926849841:
                if (fontId.equals("pamors_regular")) {
                    Integer titleId = 2131972311;
                    Integer descriptionId = 2131971715;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // This is the first case here with a layout preset. The new expression creates
                    // a fresh PresetCompactLift on every call, so two FontSets returned for this
                    // id never start from the same preset object.
                    LayoutSet layout = new PresetCompactLift();
                    List tagRow = buildQuadStandard(getFilterLabelIdP(), getFilterLabelIdR(), getFilterLabelIdJ(), 2131972574);
                    // The same two literal ids are passed to pairWithOffset in the opposite order
                    // by primal_sailor, so the argument order is part of each font's data.
                    List lightRow = pairWithOffset(2131972518, 2131972524);
                    List strongRow = buildTripleStandard(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972537);
                    List delicateRow = Arrays.asList(makeIconTriple(2131972588, getFilterLabelId1B(), 2131972580));
                    // This int, 133232856, is passed by every case in this switch that has a
                    // layout preset, rows and no script list.
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "pamors_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 943714717:
                if (fontId.equals("boomer_tm_regular")) {
                    Integer titleId = 2131972004;
                    Integer descriptionId = 2131971407;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetWideSlide();
                    List tagRow = CollectionHelpers.listOf(2131972576);
                    // getFilterIdsM supplies the light row here. Other cases use getFilterIdsL,
                    // listOf, pairWithOffset or buildTripleStandard, and that choice is one of the
                    // per-font differences.
                    List lightRow = getFilterIdsM();
                    List strongRow = Arrays.asList(compactIcons());
                    // The delicate row is built from an array holding two literal ids.
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(2131972583, 2131972581));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "boomer_tm_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 976098823:
                if (fontId.equals("raleway")) {
                    Integer titleId = 2131972358;
                    Integer descriptionId = 2131971762;
                    // The preset is declared as PresetSpacing rather than LayoutSet and built with
                    // 4.0F. The only other case that passes a constructor argument to its preset
                    // is sweetheart with SemVariantM(0).
                    PresetSpacing layout = new PresetSpacing(4.0F);
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // raleway and lobster_regular are the only cases that pass a non-null
                    // sixteenth argument, the list for FontScript.CYRILLIC.
                    List scripts = listForScript(FontScript.CYRILLIC);
                    List tagRow = pairWithOffset(getFilterLabelIdN(), 2131972567);
                    List lightRow = getFilterIdsL();
                    List strongRow = pairWithOffset(getFilterLabelIdX(), 2131972534);
                    List delicateRow = CollectionHelpers.listOf(2131972586);
                    // With a preset and a script list, the int is 133224664, compared with
                    // 133232856 for cases with a preset and no scripts. When adding a case,
                    // compare it with an existing case that has the same pattern of null and
                    // non-null arguments.
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "raleway", null, null, null, null, layoutSets, icons, scripts, tagRow, lightRow, strongRow, delicateRow, 133224664, false);
                }
                break;
            case 994113750:
                if (fontId.equals("fbs_doms_regular")) {
                    Integer titleId = 2131972104;
                    Integer descriptionId = 2131971507;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // The layout preset for this font is a dedicated PresetDomsSoft created on
                    // each call.
                    LayoutSet layout = new PresetDomsSoft();
                    List tagRow = pairWithOffset(getFilterLabelIdJ(), 2131972577);
                    List lightRow = getFilterIdsL();
                    // The strong row comes from plainIcons, which plus_jakarta_sans_extra_bold
                    // also uses for its strong row.
                    List strongRow = Arrays.asList(plainIcons());
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "fbs_doms_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 998187243:
                if (fontId.equals("balthazar")) {
                    Integer titleId = 2131971989;
                    Integer descriptionId = 2131971392;
                    FontMetrics meta = createStrongVignetteStyle();
                    // Here the tag row, rather than the strong row, is built with
                    // buildTripleStandard. It starts from getFilterLabelIdR and is followed by two
                    // literal ids.
                    List tagRow = buildTripleStandard(getFilterLabelIdR(), 2131972574, 2131972548);
                    List lightRow = getFilterIdsM();
                    List strongRow = buildQuadAlternate(getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdF(), 2131972538);
                    List delicateRow = CollectionHelpers.listOf(2131972588);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "balthazar", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1001745408:
                if (fontId.equals("big_sexy_sans")) {
                    Integer titleId = 2131971997;
                    Integer descriptionId = 2131971400;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // createFullStrengthParams is called once per request. It is the preset source
                    // for big_sexy_sans, jack_stanislav, kotka_bold, regonia, primal_sailor and
                    // blt_norfolk_inline instead of a dedicated preset class.
                    LayoutSet layout = createFullStrengthParams();
                    List tagRow = pairWithOffset(getFilterLabelIdJ(), 2131972564);
                    List lightRow = getFilterIdsL();
                    // getFilterGroupIdsT is the strong row for big_sexy_sans,
                    // luckiest_guy_regular, diagramm_black and hyugos_dx_rounded.
                    List strongRow = getFilterGroupIdsT();
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(getFilterLabelId19(), 2131972582));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "big_sexy_sans", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1002102345:
                if (fontId.equals("jack_stanislav")) {
                    Integer titleId = 2131972163;
                    Integer descriptionId = 2131971567;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = createFullStrengthParams();
                    List tagRow = buildQuadAlternate(getFilterLabelIdW(), getFilterLabelIdP(), getFilterLabelId14(), 2131972572);
                    List lightRow = getFilterIdsL();
                    // The strong row has two getter ids and one literal id passed through
                    // makeIconTriple, and it is wrapped with Arrays.asList.
                    List strongRow = Arrays.asList(makeIconTriple(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972541));
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "jack_stanislav", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1012030371:
                if (fontId.equals("offside_regular")) {
                    Integer titleId = 2131972294;
                    Integer descriptionId = 2131971698;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = pairWithOffset(getFilterLabelId13(), 2131972579);
                    List lightRow = getFilterIdsL();
                    // A single literal id is passed for the strong row, as in quicksand and
                    // cobbler_bold.
                    List strongRow = CollectionHelpers.listOf(2131972529);
                    List delicateRow = CollectionHelpers.listOf(2131972586);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "offside_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1032882750:
                if (fontId.equals("kotka_bold")) {
                    Integer titleId = 2131972184;
                    Integer descriptionId = 2131971588;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = createFullStrengthParams();
                    List tagRow = buildTripleStandard(2131972545, getFilterLabelIdJ(), 2131972569);
                    List lightRow = pairWithOffset(getFilterLabelIdU(), 2131972521);
                    // This strong row puts getFilterLabelIdD ahead of getFilterLabelIdZ, unlike
                    // the Z-then-H order used by most cases.
                    List strongRow = buildTripleStandard(getFilterLabelIdD(), getFilterLabelIdZ(), 2131972542);
                    List delicateRow = CollectionHelpers.listOf(2131972581);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "kotka_bold", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1059063191:
                if (fontId.equals("luckiest_guy_regular")) {
                    Integer titleId = 2131972202;
                    Integer descriptionId = 2131971606;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelIdK(), 2131972569);
                    List lightRow = getFilterIdsL();
                    List strongRow = getFilterGroupIdsT();
                    // frijole_regular uses the same two-entry delicate row, getFilterLabelId18
                    // followed by getFilterLabelId1A.
                    List delicateRow = Arrays.asList(new Integer[]{getFilterLabelId18(), getFilterLabelId1A()});
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "luckiest_guy_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1072806266:
                if (fontId.equals("diagramm_black")) {
                    Integer titleId = 2131972068;
                    Integer descriptionId = 2131971471;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // The preset here is a PresetSubtleSlide created anew for each call.
                    LayoutSet layout = new PresetSubtleSlide();
                    List tagRow = buildTripleStandard(getFilterLabelIdJ(), getFilterLabelIdN(), 2131972567);
                    List lightRow = getFilterIdsL();
                    List strongRow = getFilterGroupIdsT();
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(2131972582, 2131972581));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "diagramm_black", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1077709409:
                if (fontId.equals("lucidity_condensed")) {
                    Integer titleId = 2131972201;
                    Integer descriptionId = 2131971605;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetCondensedFade();
                    // buildQuintAlternate takes five ids and is used for several rows in this
                    // switch.
                    List tagRow = buildQuintAlternate(getFilterLabelIdN(), getFilterLabelIdM(), getFilterLabelId14(), getFilterLabelIdT(), 2131972546);
                    List lightRow = getFilterIdsL();
                    // buildFullToolbar is used only here and for primal_sailor, both times with
                    // getFilterLabelIdZ and getFilterLabelIdH ahead of a literal id.
                    List strongRow = buildFullToolbar(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972529);
                    List delicateRow = Arrays.asList(makeIconTriple(2131972587, getFilterLabelId1B(), 2131972580));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "lucidity_condensed", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1078742286:
                if (fontId.equals("plus_jakarta_sans_extra_bold")) {
                    Integer titleId = 2131972330;
                    Integer descriptionId = 2131971734;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelIdY2(), 2131972544);
                    List lightRow = getFilterIdsL();
                    List strongRow = Arrays.asList(plainIcons());
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "plus_jakarta_sans_extra_bold", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1086287307:
                if (fontId.equals("regonia")) {
                    Integer titleId = 2131972366;
                    Integer descriptionId = 2131971770;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = createFullStrengthParams();
                    List tagRow = buildQuintAlternate(getFilterLabelId10(), getFilterLabelIdR(), getFilterLabelIdX2(), getFilterLabelIdS(), 2131972555);
                    List lightRow = getFilterIdsL();
                    // This six-entry strong row is written out with getter ids only, no literal
                    // ids.
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI(), getFilterLabelIdA()});
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(getFilterLabelId1C(), 2131972590));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "regonia", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1088135354:
                if (fontId.equals("hyugos_dx_rounded")) {
                    Integer titleId = 2131972151;
                    Integer descriptionId = 2131971555;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // Each call creates a fresh PresetHyugosRounded, like the other dedicated
                    // preset classes.
                    LayoutSet layout = new PresetHyugosRounded();
                    List tagRow = buildTripleStandard(getFilterLabelIdT(), getFilterLabelId10(), 2131972544);
                    List lightRow = getFilterIdsL();
                    List strongRow = getFilterGroupIdsT();
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(getFilterLabelId1A(), 2131972583));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "hyugos_dx_rounded", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1192680426:
                if (fontId.equals("lobster_regular")) {
                    Integer titleId = 2131972196;
                    Integer descriptionId = 2131971600;
                    FontMetrics meta = createStrongVignetteStyle();
                    // Like raleway, this case passes the CYRILLIC script list in the sixteenth
                    // position, but with no layout preset.
                    List scripts = listForScript(FontScript.CYRILLIC);
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelId10(), 2131972551);
                    List lightRow = CollectionHelpers.listOf(2131972523);
                    // At eight getter ids, this is the longest row written out literally in this
                    // switch.
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdV(), getFilterLabelIdA(), getFilterLabelIdX(), getFilterLabelIdB()});
                    List delicateRow = CollectionHelpers.listOf(2131972587);
                    // The int is 133224696, against 133232888 for the other cases with no preset,
                    // and the script list is the only other argument that differs between them.
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "lobster_regular", null, null, null, null, layoutSets, icons, scripts, tagRow, lightRow, strongRow, delicateRow, 133224696, false);
                }
                break;
            case 1201899586:
                if (fontId.equals("primal_sailor")) {
                    Integer titleId = 2131972344;
                    Integer descriptionId = 2131971748;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = createFullStrengthParams();
                    List tagRow = buildQuintAlternate(getFilterLabelId13(), getFilterLabelIdP(), 2131972579, getFilterLabelId12(), 2131972564);
                    // The light row is built with pairWithOffset from two literal ids.
                    List lightRow = pairWithOffset(2131972524, 2131972518);
                    List strongRow = buildFullToolbar(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972535);
                    // The delicate row starts with getFilterLabelId1D here, while pamors_regular
                    // and lucidity_condensed begin theirs with a literal id and share the same
                    // last two entries.
                    List delicateRow = Arrays.asList(makeIconTriple(getFilterLabelId1D(), getFilterLabelId1B(), 2131972580));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "primal_sailor", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1223817879:
                if (fontId.equals("cobbler_bold")) {
                    Integer titleId = 2131972046;
                    Integer descriptionId = 2131971449;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetFadeSoft();
                    List tagRow = buildTripleStandard(getFilterLabelIdJ(), 2131972550, 2131972558);
                    List lightRow = getFilterIdsL();
                    List strongRow = CollectionHelpers.listOf(2131972537);
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "cobbler_bold", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1236307258:
                if (fontId.equals("monigue")) {
                    // This case builds its rows before its metrics and resource ids. The
                    // constructor still receives them in the same positions as every other case.
                    List tagRow = buildTripleStandard(getFilterLabelId10(), getFilterLabelId14(), 2131972544);
                    List lightRow = getFilterIdsL();
                    List strongRow = buildTripleStandard(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972537);
                    // listWithResource is called only here, where other cases wrap a single
                    // delicate id with CollectionHelpers.listOf.
                    List delicateRow = listWithResource(2131972581);
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // The preset is declared with its concrete type PresetMonigueGlow and is then
                    // passed in the same third position as a LayoutSet.
                    PresetMonigueGlow layout = new PresetMonigueGlow();
                    Integer titleId = 2131972228;
                    Integer descriptionId = 2131971632;
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "monigue", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1277506346:
                if (fontId.equals("clodice_regular")) {
                    Integer titleId = 2131972045;
                    Integer descriptionId = 2131971448;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetSoftSlide();
                    List tagRow = buildTripleStandard(getFilterLabelId10(), 2131972545, 2131972550);
                    // The light row is built by buildTripleStandard from one getter id and two
                    // literals, whereas most cases take a ready-made getFilterIdsL or
                    // getFilterIdsM list.
                    List lightRow = buildTripleStandard(getFilterLabelIdU(), 2131972521, 2131972519);
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdA()});
                    List delicateRow = CollectionHelpers.listOf(2131972588);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "clodice_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1292944052:
                if (fontId.equals("blt_norfolk_inline")) {
                    Integer titleId = 2131972001;
                    Integer descriptionId = 2131971404;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    // The tag row lists seven getter ids and ends with getFilterLabelIdJ.
                    List tagRow = Arrays.asList(new Integer[]{getFilterLabelId12(), getFilterLabelIdX2(), getFilterLabelId16(), getFilterLabelId11(), getFilterLabelIdQ(), getFilterLabelIdM(), getFilterLabelIdJ()});
                    List lightRow = getFilterIdsM();
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdV(), getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdI()});
                    List delicateRow = pairWithOffset(getFilterLabelId1A(), 2131972580);
                    // The layout is fetched after the rows here, and it is passed in the third
                    // argument position like every other preset.
                    LayoutSet layout = createFullStrengthParams();
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "blt_norfolk_inline", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1301686257:
                if (fontId.equals("quicksand")) {
                    Integer titleId = 2131972353;
                    Integer descriptionId = 2131971757;
                    FontMetrics meta = createStrongVignetteStyle();
                    // The tag row combines getFilterLabelIdN and getFilterLabelIdZ2 with one
                    // literal id.
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelIdZ2(), 2131972566);
                    List lightRow = pairWithOffset(getFilterLabelIdU(), 2131972521);
                    List strongRow = CollectionHelpers.listOf(2131972529);
                    List delicateRow = CollectionHelpers.listOf(2131972586);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "quicksand", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1325763086:
                if (fontId.equals("cactus_jack_regular")) {
                    Integer titleId = 2131972018;
                    Integer descriptionId = 2131971421;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetLeftFadeIn();
                    List tagRow = buildQuintAlternate(getFilterLabelIdW(), getFilterLabelId10(), getFilterLabelId17(), 2131972550, 2131972572);
                    // Only cactus_jack_regular and classical_calligraphy start their light row
                    // with getFilterLabelIdT2.
                    List lightRow = buildTripleStandard(getFilterLabelIdT2(), 2131972520, 2131972522);
                    List strongRow = buildQuintAlternate(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdC(), getFilterLabelIdX(), 2131972534);
                    // The delicate row begins with getFilterLabelId1G, as it does in
                    // classical_calligraphy.
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(getFilterLabelId1G(), 2131972586));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "cactus_jack_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1330943830:
                if (fontId.equals("sweetheart")) {
                    Integer titleId = 2131972434;
                    Integer descriptionId = 2131971837;
                    // sweetheart passes only a preset and metrics, with all four rows null. Its
                    // int, 134213848, differs from that of classic, the other case without rows,
                    // which passes a null preset.
                    SemVariantM layout = new SemVariantM(0);
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "sweetheart", null, null, null, null, layoutSets, icons, null, null, null, null, null, 134213848, false);
                }
                break;
            case 1334233460:
                if (fontId.equals("classical_calligraphy")) {
                    Integer titleId = 2131972043;
                    Integer descriptionId = 2131971446;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetCalligraphy();
                    List tagRow = Arrays.asList(new Integer[]{getFilterLabelIdX2(), getFilterLabelIdR(), getFilterLabelId16(), getFilterLabelIdM(), getFilterLabelIdL(), getFilterLabelIdS()});
                    List lightRow = pairWithOffset(getFilterLabelIdT2(), 2131972523);
                    // This strong row follows getFilterLabelIdZ and getFilterLabelIdH with
                    // getFilterLabelIdX and getFilterLabelIdB, then one literal id.
                    List strongRow = buildQuintAlternate(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), 2131972543);
                    List delicateRow = Arrays.asList(CollectionHelpers.arrayOf(getFilterLabelId1G(), 2131972586));
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "classical_calligraphy", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1341329272:
                if (fontId.equals("frijole_regular")) {
                    Integer titleId = 2131972110;
                    Integer descriptionId = 2131971513;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = buildTripleStandard(getFilterLabelId10(), getFilterLabelId17(), 2131972572);
                    List lightRow = getFilterIdsL();
                    // frijole_regular, monigue and pamors_regular all build their strong row from
                    // buildTripleStandard(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972537).
                    List strongRow = buildTripleStandard(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972537);
                    List delicateRow = Arrays.asList(new Integer[]{getFilterLabelId18(), getFilterLabelId1A()});
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "frijole_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1358298379:
                if (fontId.equals("kavoon_regular")) {
                    Integer titleId = 2131972174;
                    Integer descriptionId = 2131971578;
                    FontMetrics meta = createStrongVignetteStyle();
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelId10(), 2131972577);
                    List lightRow = getFilterIdsL();
                    // The strong row lists four getter ids directly, starting from
                    // getFilterLabelIdY as tac_one_regular does.
                    List strongRow = Arrays.asList(new Integer[]{getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdF(), getFilterLabelIdE()});
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    return new FontSet(null, null, null, null, meta, titleId, descriptionId, null, "kavoon_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232888, false);
                }
                break;
            case 1371826113:
                if (fontId.equals("monolog_black")) {
                    Integer titleId = 2131972230;
                    Integer descriptionId = 2131971634;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    List tagRow = buildTripleStandard(getFilterLabelIdN(), getFilterLabelIdY2(), 2131972544);
                    List lightRow = pairWithOffset(getFilterLabelIdU(), 2131972521);
                    // getFilterGroupIdsO is used for a strong row only here.
                    List strongRow = getFilterGroupIdsO();
                    List delicateRow = CollectionHelpers.listOf(2131972582);
                    // The preset is created after the rows and is passed in the third argument
                    // position, the same as in other cases.
                    LayoutSet layout = new PresetMonologInk();
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "monolog_black", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            case 1378331525:
                if (fontId.equals("dreamer_tm_regular")) {
                    Integer titleId = 2131972082;
                    Integer descriptionId = 2131971485;
                    FontMetrics meta = createDefaultShadowStyleAlt();
                    LayoutSet layout = new PresetDreamerDrift();
                    // The tag row is built by buildQuadAlternate from two getter ids followed by
                    // two literal ids.
                    List tagRow = buildQuadAlternate(getFilterLabelId15(), getFilterLabelId14(), 2131972579, 2131972578);
                    List lightRow = getFilterIdsM();
                    List strongRow = Arrays.asList(makeIconTriple(getFilterLabelIdZ(), getFilterLabelIdH(), 2131972536));
                    List delicateRow = CollectionHelpers.listOf(2131972588);
                    return new FontSet(null, null, layout, null, meta, titleId, descriptionId, null, "dreamer_tm_regular", null, null, null, null, layoutSets, icons, null, tagRow, lightRow, strongRow, delicateRow, 133232856, false);
                }
                break;
            default:
                // Every parameter, including baseWeight and styleHash, is passed on in its
                // declared order. Any styleHash with no case in this switch is resolved by
                // createFontStyleContinued and never reaches buildFontSpec from here.
                return createFontStyleContinued(fontName, fileName, displayName, fontId, layoutSets, icons, baseWeight, styleHash);
        }
        // This line is reached only after a case's equals check fails. buildFontSpec takes fontId
        // first and displayName before fileName, which differs from this method's own parameter
        // order, and it receives neither baseWeight nor styleHash.
        return buildFontSpec(fontId, fontName, displayName, fileName, layoutSets, icons);
    }

}
