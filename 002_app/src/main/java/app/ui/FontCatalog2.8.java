/*
 * Builds a FontInfo descriptor for one font. It switches on the integer key maskHigh and checks
 * the name argument against the string that key expects. A mismatch goes to createFallbackFont,
 * and an unknown key goes to createFontSpec with every argument unchanged. Most matching cases
 * only fill locals (title and description resource ids, metrics, an optional style, four filter
 * lists and flags) and then break to one shared FontInfo constructor at the end. The caprasimo,
 * yearbook, halloween, antiga, doomer and modern cases build and return their own FontInfo
 * instead. The sets and extraSets lists are handed unchanged to every constructor and delegate
 * call here.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract, so it cannot be instantiated directly. Every member shown is static and is reached
 * through the class name.
 */
public abstract class FontCatalog2 {

    /**
     * Raw List type, so the compiler does not check element types. Readers must cast elements, and
     * a wrong element type only fails at that cast. Final fixes the reference once the class is
     * initialized, but it does not stop the list's contents from changing.
     */
    public static final List displayFonts;
    /**
     * Same raw-type caveat as displayFonts; nothing in this method reads these three lists.
     */
    public static final List DEFAULT_SETS;
    public static final List SECONDARY_SETS;
    public static final List EXTRA_SETS;

    /**
     * maskHigh picks the case and name confirms it. family, label and group reach only the
     * fallback and default calls, and maskLow reaches only createFontSpec. Every path ends in a
     * return: either a new FontInfo or whatever one of the two delegates returns. If name is null
     * and maskHigh matches a case, name.equals throws NullPointerException. With an unmatched key,
     * name is just forwarded.
     */
    public static FontInfo fontSecondSet(String family, String label, String group, String name, List sets, List extraSets, int maskLow, int maskHigh) {
        // Defaults for the shared constructor. A breaking case that assigns no style or no filter
        // list passes null in that slot. For example, instrument_serif_italic never sets style, so
        // its FontInfo gets null there.
        FontStyleA style = null;
        FontMetrics metrics = null;
        // titleRes and descRes start at 0, so a new breaking case that forgot them would still
        // compile and pass 0. Every breaking case shown assigns both.
        int titleRes = 0;
        int descRes = 0;
        List filterLabels = null;
        List filterIds = null;
        List filterGroupIds = null;
        List filterSpecs = null;
        // metaFlags has no initializer, so the compiler rejects any breaking case that reaches the
        // final constructor without assigning it. This compiles only because the default branch
        // always returns.
        int metaFlags;

        // Cases are keyed by maskHigh and confirmed against name; a key that matches with another name falls back.
        switch(maskHigh){
            case -1621187446: {
                // The fallback receives its arguments as name, family, group, label, which is a
                // different order from this method's parameters. Worked example: maskHigh
                // -1621187446 with name "caprasimo" lands here and falls back, even though
                // caprasimo has its own key further down.
                if (!name.equals("instrument_serif_italic")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // These two ids become the sixth and seventh constructor arguments. In every
                // breaking case shown, descRes is the smaller of the two.
                titleRes = 2131972158;
                descRes = 2131971562;
                // On the shared path, each case that uses displayMetrics sets metaFlags to
                // 133232888 and leaves style null. Each case that uses standardMetrics sets
                // 133232856 and assigns a style. The two flag values differ by 32.
                metrics = displayMetrics();
                // This list becomes filterLabels, the seventeenth constructor argument;
                // pairWithIndex takes a getter id and a literal id.
                filterLabels = pairWithIndex(getFilterLabelIdM(), 2131972570);
                // getFilterIdsM supplies filterIds for many fonts here, and getFilterIdsL for most
                // of the rest.
                filterIds = getFilterIdsM();
                // Arrays.asList returns a fixed-size list backed by the array. set works on it,
                // but add or remove throw UnsupportedOperationException, and element order is kept
                // as written.
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdW(), getFilterLabelIdY(), getFilterLabelIdG() });
                // The literal 2131972585 is autoboxed into the Integer array next to the getter's
                // id.
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId1E(), 2131972585 });
                metaFlags = 133232888;
                break;
            }

            case -1617422471: {
                // caprasimo skips the locals entirely and returns at once. Its TextEffect goes in
                // the third slot, and all four filter slots are null.
                if (!name.equals("caprasimo")) return createFallbackFont(name, family, group, label, sets, extraSets);
                TextEffect effect = new CaprasimoEffect(0);
                metrics = standardMetrics();
                // The literal "caprasimo" equals name here because the check above passed. Its
                // flags value 134215896 is 2048 more than the 134213848 used by yearbook and
                // doomer.
                return new FontInfo(null, null, effect, null, metrics, 2131972398, 2131971802, null, "caprasimo", null, null, null, null, sets, extraSets, null, null, null, null, null, 134215896, false);
            }

            case -1615823975: {
                if (!name.equals("chela_one_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972031;
                descRes = 2131971434;
                metrics = displayMetrics();
                // chela_one_regular takes both its labels and its ids from
                // FontListUtil.resourceList, each from a single literal id, rather than from a
                // builder.
                filterLabels = FontListUtil.resourceList(2131972569);
                filterIds = FontListUtil.resourceList(2131972523);
                // Integer values from the getters are boxed into the array in this order.
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdI(),
                    getFilterLabelIdV()
                });
                filterSpecs = Arrays.asList(new Integer[] {
                    getFilterLabelId1D(),
                    2131972582
                });
                metaFlags = 133232888;
                break;
            }

            case -1561121120: {
                if (!name.equals("ywft_black_slabbath")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972484;
                descRes = 2131971887;
                metrics = standardMetrics();
                // createFullStrengthParams supplies the style for most standard-metric fonts. The
                // others construct a specific style class directly.
                style = createFullStrengthParams();
                // The first two arguments to buildTripleAlternate come from getters and the third
                // is a literal resource id.
                filterLabels = buildTripleAlternate(getFilterLabelId16(), getFilterLabelIdJ(), 2131972573);
                filterIds = FontListUtil.resourceList(2131972525);
                // The group ids come whole from getFilterGroupIdsP and are wrapped by
                // Arrays.asList; uncial_antiqua_regular uses the same call.
                filterGroupIds = Arrays.asList(getFilterGroupIdsP());
                filterSpecs = FontListUtil.resourceList(2131972581);
                // This is the standard shared-path flag value, matching standardMetrics above.
                metaFlags = 133232856;
                break;
            }

            case -1540642884: {
                if (!name.equals("bootzy_condensed_tm_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972005;
                descRes = 2131971408;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                // getFilterLabelIdJ is also the second label source for ywft_black_slabbath, so
                // the two fonts share that filter label.
                filterLabels = buildTripleAlternate(getFilterLabelIdZ2(), getFilterLabelIdJ(), 2131972579);
                filterIds = getFilterIdsM();
                // Six group ids, in the order the filters will list them.
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdZ(),
                    getFilterLabelIdH(),
                    getFilterLabelIdX(),
                    getFilterLabelIdB(),
                    getFilterLabelIdD(),
                    getFilterLabelIdA()
                });
                filterSpecs = Arrays.asList(new Integer[] {
                    getFilterLabelId1F(),
                    getFilterLabelId1B()
                });
                metaFlags = 133232856;
                break;
            }

            case -1539416922: {
                if (!name.equals("yearbook")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // Like caprasimo, yearbook returns at once with only a TextEffect and metrics. The
                // filter and extra slots stay null.
                TextEffect effect = new YearbookEffect(0);
                metrics = standardMetrics();
                // yearbook and doomer pass the same flags, 134213848.
                return new FontInfo(null, null, effect, null, metrics, 2131972480, 2131971883, null, "yearbook", null, null, null, null, sets, extraSets, null, null, null, null, null, 134213848, false);
            }

            case -1535473880: {
                if (!name.equals("p22_mackinac_pro_book")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972308;
                descRes = 2131971712;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                // buildQuadStandard takes four ids: three from getters and a final literal.
                filterLabels = buildQuadStandard(getFilterLabelIdR(), getFilterLabelIdS(), getFilterLabelIdQ(), 2131972558);
                filterIds = getFilterIdsM();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD() });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232856;
                break;
            }

            case -1478538163: {
                if (!name.equals("halloween")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // halloween puts a ClassicPalette in the same third slot where other cases pass a
                // style or effect. It is the only direct-return case that uses displayMetrics.
                ClassicPalette palette = new ClassicPalette(0);
                metrics = displayMetrics();
                filterLabels = buildTripleAlternate(getFilterLabelId17(), 2131972563, 2131972550);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(getFilterGroupIdsQ());
                // pairWithOffset pairs a getter id with a literal id.
                filterSpecs = pairWithOffset(getFilterLabelId18(), 2131972581);
                // Unlike caprasimo and yearbook, this direct return fills all four filter slots.
                // Its flags value 133230808 matches neither shared-path value.
                return new FontInfo(null, null, palette, null, metrics, 2131972135, 2131971538, null, "halloween", null, null, null, null, sets, extraSets, null, filterLabels, filterIds, filterGroupIds, filterSpecs, 133230808, false);
            }

            case -1460903111: {
                if (!name.equals("airone_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                metrics = standardMetrics();
                // buildQuadStandard here takes one getter id and three literal ids.
                filterLabels = buildQuadStandard(getFilterLabelId14(), 2131972575, 2131972564, 2131972544);
                filterIds = getFilterIdsL();
                // buildQuintStandard takes five ids, the last one a literal.
                filterGroupIds = buildQuintStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD(), getFilterLabelIdX(), 2131972534);
                filterSpecs = buildTripleStandard(getFilterLabelId1A(), getFilterLabelId19(), 2131972584);
                // The style is assigned after the filter lists, which is harmless because the
                // locals are only read at the final constructor.
                style = createFullStrengthParams();
                titleRes = 2131971932;
                descRes = 2131971336;
                metaFlags = 133232856;
                break;
            }

            case -1431722327: {
                if (!name.equals("snippity_snap")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972413;
                descRes = 2131971817;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                // pairWithIndex again pairs a getter id with one literal.
                filterLabels = pairWithIndex(getFilterLabelId13(), 2131972546);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdF(), getFilterLabelIdE(), getFilterLabelIdC() });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232856;
                break;
            }

            case -1412792388: {
                if (!name.equals("antiga")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // antiga builds its seven label ids inline instead of through a builder helper.
                filterLabels = Arrays.asList(new Integer[] {
                    getFilterLabelIdN(),
                    getFilterLabelIdY2(),
                    getFilterLabelId14(),
                    getFilterLabelId16(),
                    getFilterLabelIdR(),
                    getFilterLabelIdX2(),
                    getFilterLabelIdS()
                });
                filterIds = getFilterIdsM();
                // buildQuintAlternate is used only by antiga in this method.
                filterGroupIds = buildQuintAlternate(getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdV(), getFilterLabelIdI(), 2131972533);
                filterSpecs = buildTripleStandard(getFilterLabelIdG2(), getFilterLabelId1C(), 2131972580);
                metrics = standardMetrics();
                // A new FontStyleE is created on each call and passed straight into the third
                // slot.
                FontStyleE antigaStyle = new FontStyleE();
                // antiga returns directly, but its flags value 133232856 equals the standard
                // shared-path value.
                return new FontInfo(null, null, antigaStyle, null, metrics, 2131971963, 2131971366, null, "antiga", null, null, null, null, sets, extraSets, null, filterLabels, filterIds, filterGroupIds, filterSpecs, 133232856, false);
            }

            case -1396219867: {
                if (!name.equals("barrio")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131971992;
                descRes = 2131971395;
                metrics = displayMetrics();
                // barrio is a display case, so it assigns no style and keeps the null default.
                filterLabels = buildTripleAlternate(getFilterLabelId14(), 2131972550, 2131972555);
                filterIds = getFilterIdsM();
                filterGroupIds = buildQuadStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdA(), 2131972537);
                filterSpecs = FontListUtil.resourceList(2131972580);
                metaFlags = 133232888;
                break;
            }

            case -1391773025: {
                if (!name.equals("britti_sans_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972013;
                descRes = 2131971416;
                metrics = standardMetrics();
                // A new PresetMediumSlideAlt is constructed on each call.
                style = new PresetMediumSlideAlt();
                // These arguments are identical to those tallica_regular passes to
                // buildTripleAlternate.
                filterLabels = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdY2(), 2131972567);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdY(),
                    getFilterLabelIdG()
                });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232856;
                break;
            }

            case -1351977121: {
                if (!name.equals("freckle_face_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972109;
                descRes = 2131971512;
                metrics = displayMetrics();
                filterLabels = buildTripleAlternate(getFilterLabelIdW2(), getFilterLabelId10(), 2131972572);
                filterIds = getFilterIdsL();
                // getFilterGroupIdsT is assigned without Arrays.asList, so its result is already
                // assignable to List. psych_handlettering_bold and smooch_sans_black use it the
                // same way.
                filterGroupIds = getFilterGroupIdsT();
                // The result of buildTripleArray is wrapped by Arrays.asList; ernest does the
                // same.
                filterSpecs = Arrays.asList(buildTripleArray(getFilterLabelId1A(), getFilterLabelId1F(), 2131972587));
                metaFlags = 133232888;
                break;
            }

            case -1339952361: {
                if (!name.equals("tallica_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972440;
                descRes = 2131971843;
                metrics = standardMetrics();
                // tallica_regular is the only case that uses TallicaStyle.
                style = new TallicaStyle();
                filterLabels = buildTripleAlternate(getFilterLabelIdN(), getFilterLabelIdY2(), 2131972567);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH() });
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId1E(), 2131972583 });
                metaFlags = 133232856;
                break;
            }

            case -1339854891: {
                if (!name.equals("tronica_mono_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972458;
                descRes = 2131971861;
                metrics = displayMetrics();
                filterLabels = buildQuintStandard(getFilterLabelId15(), getFilterLabelIdJ(), getFilterLabelId14(), 2131972553, 2131972572);
                filterIds = getFilterIdsL();
                // The result of compactIcons is wrapped by Arrays.asList to become the group list.
                filterGroupIds = Arrays.asList(compactIcons());
                filterSpecs = FontListUtil.resourceList(2131972582);
                metaFlags = 133232888;
                break;
            }

            case -1331524199: {
                if (!name.equals("trompa_normal")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972457;
                descRes = 2131971860;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                filterLabels = pairWithIndex(getFilterLabelIdW2(), 2131972564);
                // trompa_normal builds its ids from a getter plus a literal; psychoactive_regular
                // makes the same call with a different literal.
                filterIds = pairWithOffset(getFilterLabelIdU(), 2131972519);
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(),  getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD() });
                // Both spec ids are literals, with no getter involved.
                filterSpecs = Arrays.asList(new Integer[] { 2131972581, 2131972580 });
                metaFlags = 133232856;
                break;
            }

            case -1326126570: {
                if (!name.equals("doomer")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // doomer passes a Tracking effect built with 0.0F and returns at once.
                TextEffect effect = new Tracking(0.0F);
                metrics = standardMetrics();
                // The filter slots are null, as they are for caprasimo and yearbook.
                return new FontInfo(null, null, effect, null, metrics, 2131972077, 2131971480, null, "doomer", null, null, null, null, sets, extraSets, null, null, null, null, null, 134213848, false);
            }

            case -1315289573: {
                if (!name.equals("psych_handlettering_bold")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972347;
                descRes = 2131971751;
                metrics = standardMetrics();
                // A new FontAdjustmentA instance serves as this font's style.
                style = new FontAdjustmentA();
                filterLabels = Arrays.asList(new Integer[] {
                    getFilterLabelId13(),
                    getFilterLabelId10(),
                    2131972545,
                    getFilterLabelId17(),
                    getFilterLabelId14(),
                    getFilterLabelId16()
                });
                // pairWithOffset takes two literal ids here, the same pair moon_chief_regular
                // uses.
                filterIds = pairWithOffset(2131972525, 2131972521);
                filterGroupIds = getFilterGroupIdsT();
                filterSpecs = FontListUtil.resourceList(2131972582);
                metaFlags = 133232856;
                break;
            }

            case -1294763899: {
                if (!name.equals("ernest")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972100;
                descRes = 2131971503;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                // buildQuadStandard takes one getter id and three literals.
                filterLabels = buildQuadStandard(getFilterLabelIdW2(), 2131972579, 2131972563, 2131972569);
                filterIds = FontListUtil.resourceList(2131972519);
                filterGroupIds = Arrays.asList(getFilterGroupIdsQ());
                // Like freckle_face_regular, ernest wraps the result of buildTripleArray with
                // Arrays.asList.
                filterSpecs = Arrays.asList(buildTripleArray(getFilterLabelId1D(), getFilterLabelId1E(), 2131972589));
                metaFlags = 133232856;
                break;
            }

            case -1292245047: {
                if (!name.equals("hernandez_niu_ultra_bold")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972140;
                descRes = 2131971544;
                metrics = standardMetrics();
                // hernandez_niu_ultra_bold is the only case that uses HernandezStyle.
                style = new HernandezStyle();
                filterLabels = buildTripleAlternate(getFilterLabelIdT2(), getFilterLabelId16(), 2131972544);
                filterIds = getFilterIdsM();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdD() });
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId1A(), 2131972581 });
                metaFlags = 133232856;
                break;
            }

            case -1273794800: {
                // merriweather_48pt_medium is a display case, so style stays null and its flags
                // are the display value.
                if (!name.equals("merriweather_48pt_medium")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972217;
                descRes = 2131971621;
                metrics = displayMetrics();
                filterLabels = buildQuadStandard(getFilterLabelId14(), getFilterLabelId16(), getFilterLabelIdS(), 2131972551);
                filterIds = getFilterIdsM();
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdZ(),
                    getFilterLabelIdH(),
                    getFilterLabelIdD(),
                    getFilterLabelIdF(),
                    getFilterLabelIdE()
                });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232888;
                break;
            }

            case -1265728905: {
                if (!name.equals("psychoactive_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972348;
                descRes = 2131971752;
                metrics = standardMetrics();
                // A new PsychoactiveStyle instance is created on each call.
                style = new PsychoactiveStyle();
                // buildQuintStandard mixes two getter ids and three literals.
                filterLabels = buildQuintStandard(getFilterLabelId10(), 2131972545, getFilterLabelId13(), 2131972551, 2131972552);
                filterIds = pairWithOffset(getFilterLabelIdU(), 2131972521);
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdY(), getFilterLabelIdG(), getFilterLabelIdD() });
                filterSpecs = Arrays.asList(new Integer[] { 2131972582, 2131972580 });
                metaFlags = 133232856;
                break;
            }

            case -1260863339: {
                if (!name.equals("diagramm_black_italic")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972069;
                descRes = 2131971472;
                metrics = standardMetrics();
                // diagramm_medium_italic also constructs PresetSubtleSlide.
                style = new PresetSubtleSlide();
                filterLabels = buildTripleAlternate(getFilterLabelIdJ(), getFilterLabelIdN(), 2131972567);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH() });
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId19(), 2131972585 });
                metaFlags = 133232856;
                break;
            }

            case -1200679712: {
                if (!name.equals("space_grotesk_medium")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972418;
                descRes = 2131971822;
                metrics = displayMetrics();
                // Six label ids are listed inline in a fixed order.
                filterLabels = Arrays.asList(new Integer[] {
                    getFilterLabelIdY2(),
                    getFilterLabelIdN(),
                    getFilterLabelIdZ2(),
                    getFilterLabelId15(),
                    getFilterLabelId11(),
                    getFilterLabelIdQ()
                });
                filterIds = getFilterIdsL();
                // Three getter ids and one literal are boxed into one list.
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdW(),
                    getFilterLabelIdY(),
                    getFilterLabelIdG(),
                    2131972535
                });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232888;
                break;
            }

            case -1179940475: {
                if (!name.equals("reklam_semi_wide")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972367;
                descRes = 2131971771;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                filterLabels = pairWithIndex(getFilterLabelIdZ2(), 2131972570);
                filterIds = getFilterIdsM();
                // reklam_semi_wide takes its group ids from a single resource id through
                // resourceList.
                filterGroupIds = FontListUtil.resourceList(2131972529);
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId1C(), getFilterLabelId1B() });
                metaFlags = 133232856;
                break;
            }

            case -1177514397: {
                if (!name.equals("uncial_antiqua_regular")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972467;
                descRes = 2131971870;
                metrics = displayMetrics();
                // buildTripleAlternate takes two getter ids and a literal.
                filterLabels = buildTripleAlternate(getFilterLabelIdL(), getFilterLabelIdR(), 2131972578);
                filterIds = getFilterIdsM();
                filterGroupIds = Arrays.asList(getFilterGroupIdsP());
                filterSpecs = FontListUtil.resourceList(2131972587);
                metaFlags = 133232888;
                break;
            }

            case -1170109049: {
                if (!name.equals("moon_chief")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972237;
                descRes = 2131971641;
                metrics = standardMetrics();
                style = createFullStrengthParams();
                filterLabels = pairWithIndex(getFilterLabelId13(), 2131972577);
                // These are the same two literal ids that psych_handlettering_bold passes to
                // pairWithOffset.
                filterIds = pairWithOffset(2131972525, 2131972521);
                filterGroupIds = FontListUtil.resourceList(2131972537);
                filterSpecs = FontListUtil.resourceList(2131972582);
                metaFlags = 133232856;
                break;
            }

            case -1110058337: {
                if (!name.equals("langar")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972190;
                descRes = 2131971594;
                metrics = displayMetrics();
                // langar is a display case, with no style and the display flags value.
                filterLabels = FontListUtil.resourceList(2131972562);
                filterIds = FontListUtil.resourceList(2131972519);
                filterGroupIds = buildQuadStandard(getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdW(), 2131972537);
                filterSpecs = FontListUtil.resourceList(2131972589);
                metaFlags = 133232888;
                break;
            }

            case -1096038219: {
                if (!name.equals("diagramm_medium_italic")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972071;
                descRes = 2131971474;
                metrics = standardMetrics();
                style = new PresetSubtleSlide();
                // A six-entry inline label list.
                filterLabels = Arrays.asList(new Integer[] {
                    getFilterLabelIdN(),
                    getFilterLabelIdY2(),
                    getFilterLabelIdZ2(),
                    getFilterLabelIdX2(),
                    getFilterLabelIdS(),
                    getFilterLabelIdR()
                });
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdZ(),
                    getFilterLabelIdH(),
                    getFilterLabelIdW()
                });
                filterSpecs = FontListUtil.resourceList(2131972588);
                metaFlags = 133232856;
                break;
            }

            case -1081306054: {
                if (!name.equals("marker")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972213;
                descRes = 2131971617;
                metrics = displayMetrics();
                // marker's seven labels mix getters with the literal 2131972564.
                filterLabels = Arrays.asList(new Integer[] {
                    getFilterLabelIdT2(),
                    getFilterLabelIdK(),
                    getFilterLabelIdW2(),
                    getFilterLabelId12(),
                    2131972564,
                    getFilterLabelIdJ(),
                    getFilterLabelId10()
                });
                filterIds = pairWithOffset(2131972524, 2131972519);
                // Nine group ids, the longest group list in this method.
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdZ(),
                    getFilterLabelIdH(),
                    getFilterLabelIdC(),
                    getFilterLabelIdX(),
                    getFilterLabelIdB(),
                    getFilterLabelIdD(),
                    getFilterLabelIdV(),
                    getFilterLabelIdF(),
                    getFilterLabelIdE()
                });
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId18(), getFilterLabelId1A() });
                metaFlags = 133232888;
                break;
            }

            case -1077229196: {
                if (!name.equals("dreamer_bold")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972081;
                descRes = 2131971484;
                metrics = standardMetrics();
                // A new FontAdjustmentE instance is created on each call.
                style = new FontAdjustmentE();
                filterLabels = buildQuintStandard(getFilterLabelIdT2(), getFilterLabelIdK(), getFilterLabelId14(), getFilterLabelId17(), 2131972551);
                filterIds = getFilterIdsM();
                filterGroupIds = Arrays.asList(new Integer[] { getFilterLabelIdZ(), getFilterLabelIdH(), getFilterLabelIdX(), getFilterLabelIdB(), getFilterLabelIdD() });
                filterSpecs = Arrays.asList(new Integer[] { getFilterLabelId1F(), getFilterLabelId1A() });
                metaFlags = 133232856;
                break;
            }

            case -1068799201: {
                if (!name.equals("modern")) return createFallbackFont(name, family, group, label, sets, extraSets);
                // modern is the only case that fills the eighth constructor slot, with
                // FontExtras.MODERN. It leaves the style slot null.
                Integer extra = FontExtras.MODERN;
                metrics = standardMetrics();
                filterLabels = buildQuadStandard(getFilterLabelIdN(), getFilterLabelIdZ2(), getFilterLabelId11(), 2131972566);
                filterIds = getFilterIdsL();
                filterGroupIds = Arrays.asList(new Integer[] {
                    getFilterLabelIdZ(),
                    getFilterLabelIdH(),
                    getFilterLabelIdY(),
                    getFilterLabelIdG(),
                    getFilterLabelIdX(),
                    getFilterLabelIdB()
                });
                // getFilterSpecsN is used only by this case.
                filterSpecs = getFilterSpecsN();
                // Direct return with flags 133232840, which is 16 less than the standard
                // shared-path value.
                return new FontInfo(null, null, null, null, metrics, 2131972226, 2131971630, extra, "modern", null, null, null, null, sets, extraSets, null, filterLabels, filterIds, filterGroupIds, filterSpecs, 133232840, false);
            }

            case -1019579917: {
                if (!name.equals("smooch_sans_black")) return createFallbackFont(name, family, group, label, sets, extraSets);
                titleRes = 2131972412;
                descRes = 2131971816;
                metrics = displayMetrics();
                // Both label ids passed to pairWithIndex are literals.
                filterLabels = pairWithIndex(2131972559, 2131972544);
                filterIds = getFilterIdsL();
                filterGroupIds = getFilterGroupIdsT();
                filterSpecs = FontListUtil.resourceList(2131972581);
                metaFlags = 133232888;
                break;
            }

            default: {
                // Unknown keys skip the name check and pass all eight arguments to createFontSpec
                // in their original order. This is the only place maskLow is used.
                return createFontSpec(family, label, group, name, sets, extraSets, maskLow, maskHigh);
            }
        }
        // Shared constructor for every case that breaks. name fills the ninth slot and has already
        // been checked against the case's expected string. The unset locals keep their null
        // defaults, and the final argument is always false.
        return new FontInfo(null, null, style, null, metrics, titleRes, descRes, null, name, null, null, null, null, sets, extraSets, null, filterLabels, filterIds, filterGroupIds, filterSpecs, metaFlags, false);
    }
}
