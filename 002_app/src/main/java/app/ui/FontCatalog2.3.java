/*
 * Resolves a font key to a FontSpec2, in one of three ways: from presets hard-wired into
 * createFontSpec2, from caller-supplied custom-font strings, or from the shared fallback list. The
 * integer i drives the lookup. Bits 1..4 select one of sixteen buckets, an exact comparison with i
 * picks one candidate, and str4.equals confirms the key before any spec is built. A matching entry
 * either returns at once or fills one of three groups of locals and leaves a labeled block, and a
 * return shared by that group builds the spec. If nothing matches, a non-empty str3 yields a
 * custom spec; otherwise FALLBACK_FONTS and FALLBACK_SOURCE decide the result through
 * fallbackFontSpec.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The class is abstract and every member shown is static, so callers reach createFontSpec2 and the
 * constants through the class name rather than through an instance.
 */
public abstract class FontCatalog2 {
    /**
     * These constants use the raw List type, so the compiler checks no element type when the lists
     * are read. Because they are final, the references cannot be reassigned after class
     * initialization.
     */
    public static final List PRESET_FONTS;
    /**
     * Read by the last statement of createFontSpec2. That statement runs only when no preset
     * matched and str3 was empty.
     */
    public static final List FALLBACK_FONTS;
    public static final List FEATURED_FONTS;
    /**
     * Turned into a key with FontSources.keyOf on the fallback path, together with FALLBACK_FONTS.
     * No preset or custom branch reads it.
     */
    public static final FontSource FALLBACK_SOURCE;
    public static final List RECENT_FONTS;
    public static final List BUNDLED_FONTS;

    // i is the hash of the font key: bits 1..4 pick a bucket, the exact hash then the key.
    public static FontSpec2 createFontSpec2(String str, String str2, String str3, String str4, List list, List list2, int i) {
        // fontKey holds the same reference as str4 and is read only when the custom preview key is
        // built. The preset branches call str4.equals directly, so str4 must be non-null whenever
        // i equals one of the listed values. Otherwise the call throws NullPointerException before
        // any spec is built.
        String fontKey = str4;
        // Four nested labeled blocks route control. An entry that matches either returns on the
        // spot or fills one group of locals and breaks out of that group's block. Execution then
        // lands on the return just past that block. break noPreset skips all three shared returns
        // and goes on to the custom and fallback code after this block.
        noPreset: {
            String simpleKey;
            Integer simpleTitle;
            Integer simpleDescription;
            TextInsets simpleInsets;
            List simpleLanguages;
            // Every break simplePreset must first assign simpleKey, simpleTitle,
            // simpleDescription, simpleInsets and simpleLanguages. Java's definite-assignment rule
            // rejects the return after this block if any path leaves one unset, so a new plain
            // entry has to set all five.
            simplePreset: {
                String taggedKey;
                Integer taggedTitle;
                Integer taggedDescription;
                TextInsets taggedInsets;
                List taggedLanguages;
                List taggedStyles;
                List taggedTones;
                List taggedUses;
                List taggedExtras;
                // A break taggedPreset needs all nine tagged locals assigned first: key, title,
                // description, insets, languages and the four tag lists. The return after this
                // block reads every one of them, and the compiler refuses any path that skips one.
                taggedPreset: {
                    String effectKey;
                    TextInsets effectInsets;
                    TextEffect effect;
                    List effectStyles;
                    List effectTones;
                    List effectUses;
                    List effectExtras;
                    Integer effectTitle;
                    Integer effectDescription;
                    // Shifting right drops bit 0 and the mask keeps four bits, so the bucket is
                    // always 0..15, even for negative i. Values that differ only in bit 0 share a
                    // bucket. For example, 2102813408 is 65712919*32 + 0, so its low five bits are
                    // 00000 and it lands in bucket 0. No case value is negative, so a negative i
                    // always ends at break noPreset.
                    effectPreset: switch (i >> 1 & 0xf) {
                        case 0:
                            // Buckets written as nested inequality tests read from the inside out.
                            // Each "i != X" block ends in break noPreset, so the code just after a
                            // block runs only when i equals X. In this bucket, 1003628961 leads to
                            // smiley_sans, 1544803905 to default, 1708070784 to
                            // give_you_glory_regular and 2102813408 to
                            // special_gothic_expanded_one_regular.
                            if (i != 1003628961) {
                                if (i != 1544803905) {
                                    if (i != 1708070784) {
                                        if (i == 2102813408) {
                                            // simpleKey is set before the key test. If str4
                                            // differs, the value is discarded by break noPreset.
                                            // The literal assigned here and the one passed to
                                            // equals must stay identical, because the assigned one
                                            // becomes the key of the returned spec.
                                            simpleKey = "special_gothic_expanded_one_regular";
                                            if (str4.equals("special_gothic_expanded_one_regular")) {
                                                simpleTitle = 2131972420;
                                                simpleDescription = 2131971824;
                                                // Every simple and tagged entry uses
                                                // defaultInsets(). wideInsets() appears in the
                                                // default entry and in the effect entries, except
                                                // infamous_regular, which builds its insets with
                                                // offsetInsetsOf.
                                                simpleInsets = defaultInsets();
                                                simpleLanguages = latinLanguages();
                                                break simplePreset;
                                            }
                                        }
                                        // Reached in two cases: when i is none of the four
                                        // bucket-0 values, and when i is 2102813408 but str4 is
                                        // some other string. A hit on i never goes on to try
                                        // another entry, so a wrong i hides a real preset name.
                                        break noPreset;
                                    }
                                    simpleKey = "give_you_glory_regular";
                                    if (str4.equals("give_you_glory_regular")) {
                                        simpleTitle = 2131972119;
                                        simpleDescription = 2131971522;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinLanguages();
                                        break simplePreset;
                                    }
                                    break noPreset;
                                }
                                // The default key returns directly instead of going through a
                                // block. It has wideInsets(), a title and a description, but null
                                // languages, null tags and null effect. Its trailing int,
                                // 134215928, is used by no other return in this method.
                                if (str4.equals("default")) {
                                    Integer title = 2131972065;
                                    Integer description = 2131971468;
                                    TextInsets insets = wideInsets();
                                    // Every FontSpec2 call in this method passes list2 before
                                    // list, and basicFontSpec receives them in the same order. A
                                    // new entry that swapped them would silently exchange the two
                                    // slots in the built spec.
                                    return new FontSpec2(null, null, null, null, insets, title, description, null, "default",
                                            null, null, null, null, list2, list, null, null, null, null, null,
                                            134215928, false);
                                }
                                break noPreset;
                            }
                            // This shows that bit 0 is ignored. 1003628961 is 31363405*32 + 1, so
                            // its low bits are 00001; shifting gives 0 and masking keeps 0. It
                            // therefore shares bucket 0 with 2102813408, whose low five bits are
                            // all zero.
                            simpleKey = "smiley_sans";
                            if (str4.equals("smiley_sans")) {
                                simpleTitle = 2131972411;
                                simpleDescription = 2131971815;
                                simpleInsets = defaultInsets();
                                // Latin entries take their list from latinLanguages() or
                                // latinExtendedLanguages(). Script-specific entries pass a single
                                // FontScript to languagesFor.
                                simpleLanguages = languagesFor(FontScript.CHINESE_SIMPLIFIED);
                                break simplePreset;
                            }
                            break noPreset;
                        // Buckets with many entries use an inner switch on i. A plain break inside
                        // it leaves only that inner switch, and the break noPreset after it ends
                        // the lookup. Trace: 1113215491 is 34787984*32 + 3; the low bits 00011
                        // shift to 0001, which is bucket 1.
                        case 1:
                            switch (i) {
                                case 1113215491:
                                    simpleKey = "fahkwang_bold";
                                    if (str4.equals("fahkwang_bold")) {
                                        simpleTitle = 2131972103;
                                        simpleDescription = 2131971506;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    // A match on i with a different str4 ends up here. It goes to
                                    // break noPreset below and does not fall through to the next
                                    // case.
                                    break;
                                case 1169860226:
                                    simpleKey = "chill_round_gothic";
                                    if (str4.equals("chill_round_gothic")) {
                                        simpleTitle = 2131972034;
                                        simpleDescription = 2131971437;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.CHINESE_SIMPLIFIED);
                                        break simplePreset;
                                    }
                                    break;
                                case 1395616898:
                                    simpleKey = "baloo2_regular";
                                    if (str4.equals("baloo2_regular")) {
                                        simpleTitle = 2131971982;
                                        simpleDescription = 2131971385;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinExtendedLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                case 1414030242:
                                    simpleKey = "bad_script_regular";
                                    if (str4.equals("bad_script_regular")) {
                                        simpleTitle = 2131971977;
                                        simpleDescription = 2131971380;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.CYRILLIC);
                                        break simplePreset;
                                    }
                                    break;
                                case 2054290211:
                                    simpleKey = "noto_sans_hk_semi_bold";
                                    if (str4.equals("noto_sans_hk_semi_bold")) {
                                        simpleTitle = 2131972267;
                                        simpleDescription = 2131971671;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.CHINESE_TRADITIONAL);
                                        break simplePreset;
                                    }
                                    break;
                                case 2124202339:
                                    simpleKey = "mali_medium";
                                    if (str4.equals("mali_medium")) {
                                        simpleTitle = 2131972207;
                                        simpleDescription = 2131971611;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    break;
                                case 2133366083:
                                    // Tagged entries add four tag lists to the simple fields.
                                    // tagsOf takes two tag getters plus one int, and groupTagsOf
                                    // takes a group getter plus one int. The lists reach FontSpec2
                                    // through the return placed after the taggedPreset block.
                                    taggedKey = "cormorant_infant_medium_italic";
                                    if (str4.equals("cormorant_infant_medium_italic")) {
                                        taggedTitle = 2131972054;
                                        taggedDescription = 2131971457;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = languagesFor(FontScript.CYRILLIC);
                                        taggedStyles = tagsOf(tagElegant(), tagClassic(), 2131972557);
                                        taggedTones = serifToneTags();
                                        taggedUses = serifUseTags();
                                        taggedExtras = groupTagsOf(groupArtistic(), 2131972585);
                                        break taggedPreset;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Shared exit for bucket 1: reached after the inner switch finds no
                            // case for i, or finds a case whose key test failed.
                            break noPreset;
                        // Trace for this bucket: 1372223589 is 42881987*32 + 5. The low bits 00101
                        // shift to 0010, so the bucket is 2.
                        case 2:
                            switch (i) {
                                case 1133810085:
                                    simpleKey = "anek_gujarati__expanded_extra_bold";
                                    if (str4.equals("anek_gujarati__expanded_extra_bold")) {
                                        simpleTitle = 2131971954;
                                        simpleDescription = 2131971357;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.GUJARATI);
                                        break simplePreset;
                                    }
                                    break;
                                case 1372223589:
                                    // dune_regular builds its spec inline. It has an outline
                                    // effect and wide insets, and passes null for languages and
                                    // for all four tag lists, so it needs none of the block
                                    // locals.
                                    if (str4.equals("dune_regular")) {
                                        TextInsets insets = wideInsets();
                                        OutlineEffect outline = new OutlineEffect(0.4F, 0.2F, 0.4F, 0.4F, 1.0F);
                                        Integer title = 2131972084;
                                        Integer description = 2131971487;
                                        // boteco_frente, the other inline effect-only entry,
                                        // passes the same trailing int, 134215896. Both leave the
                                        // language and tag slots null.
                                        return new FontSpec2(null, null, outline, null, insets, title, description, null,
                                                "dune_regular", null, null, null, null, list2, list, null, null, null,
                                                null, null, 134215896, false);
                                    }
                                    break;
                                case 1473296997:
                                    simpleKey = "anek_bangla_expanded_bold";
                                    if (str4.equals("anek_bangla_expanded_bold")) {
                                        simpleTitle = 2131971951;
                                        simpleDescription = 2131971354;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.BANGLA_ASSAMESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 1551739941:
                                    // Effect entries assign nine locals and leave through the
                                    // effectPreset switch. The return after the switch passes null
                                    // for languages, so these specs carry an effect and four tag
                                    // lists but no language list.
                                    effectKey = "stay_dreaming";
                                    if (str4.equals("stay_dreaming")) {
                                        effectInsets = wideInsets();
                                        effect = new GlowEffect(0.2F, 0.2F, 0.5F, 0.4F, 1.0F);
                                        // Arrays.asList returns a fixed-size list backed by the
                                        // new array. Code that receives effectStyles can replace
                                        // elements, but adding or removing throws
                                        // UnsupportedOperationException.
                                        effectStyles = Arrays.asList(new Integer[]{tagBold(), tagPlayful(), tagRounded(), tagCute(), 2131972564,
                                                tagHandwritten(), tagCasual()});
                                        effectTones = defaultToneTags();
                                        effectUses = Arrays.asList(new Integer[]{tagHeadline(), tagPoster(), tagSticker(), tagGreeting(), tagCaption(), tagInvitation(),
                                                tagLogo()});
                                        effectExtras = FeatureList.of(2131972587);
                                        effectTitle = 2131972428;
                                        effectDescription = 2131971831;
                                        break effectPreset;
                                    }
                                    break;
                                case 1807575428:
                                    simpleKey = "playpen_sans_light";
                                    if (str4.equals("playpen_sans_light")) {
                                        simpleTitle = 2131972327;
                                        simpleDescription = 2131971731;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinExtendedLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                case 2109235813:
                                    simpleKey = "coiny_regular";
                                    if (str4.equals("coiny_regular")) {
                                        simpleTitle = 2131972047;
                                        simpleDescription = 2131971450;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.TAMIL);
                                        break simplePreset;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // Trace: 907499910 is 28359372*32 + 6. The low bits 00110 shift to 0011,
                        // so it lands here in bucket 3.
                        case 3:
                            switch (i) {
                                case 907499910:
                                    simpleKey = "potta_one_regular";
                                    if (str4.equals("potta_one_regular")) {
                                        simpleTitle = 2131972334;
                                        simpleDescription = 2131971738;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 988591879:
                                    simpleKey = "wdxl_lubrifont_jpn_regular";
                                    if (str4.equals("wdxl_lubrifont_jpn_regular")) {
                                        simpleTitle = 2131972477;
                                        simpleDescription = 2131971880;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 1023647142:
                                    effectKey = "story_tailing01_regular";
                                    if (str4.equals("story_tailing01_regular")) {
                                        effectInsets = wideInsets();
                                        effect = new InkEffect(0.2F, 0.2F, 0.4F, 0.4F, 1.0F);
                                        effectStyles = Arrays.asList(new Integer[]{tagHandwritten(), tagBold(), tagPlayful(), tagRounded(), tagQuirky(), tagCasual()});
                                        effectTones = defaultToneTags();
                                        effectUses = storyUseTags();
                                        // Unlike stay_dreaming, which uses FeatureList.of with one
                                        // int, story_tailing01_regular builds its extras from
                                        // groupArtistic() plus an int through groupTagsOf.
                                        effectExtras = groupTagsOf(groupArtistic(), 2131972589);
                                        effectTitle = 2131972430;
                                        effectDescription = 2131971833;
                                        break effectPreset;
                                    }
                                    break;
                                case 1088126566:
                                    taggedKey = "noto_serif_tamil_bold";
                                    if (str4.equals("noto_serif_tamil_bold")) {
                                        taggedTitle = 2131972288;
                                        taggedDescription = 2131971692;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = languagesFor(FontScript.TAMIL);
                                        // This entry pairs a Tamil language list with editorial
                                        // and serif tags. It therefore goes through the tagged
                                        // return, which keeps languages, rather than the effect
                                        // return, which drops them.
                                        taggedStyles = tagsOf(tagEditorial(), tagElegant(), 2131972570);
                                        taggedTones = serifToneTags();
                                        taggedUses = tagsOf(tagBody(), tagHeadline(), 2131972542);
                                        taggedExtras = FeatureList.of(2131972582);
                                        break taggedPreset;
                                    }
                                    break;
                                case 1575758087:
                                    if (str4.equals("pancho_medium")) {
                                        // pancho_medium hands the whole build to basicFontSpec
                                        // with a null script. kohinoor_bangla_rnd_medium and
                                        // mute_devanagari_medium pass a FontScript in that
                                        // position instead.
                                        return basicFontSpec(null, "pancho_medium", list2, list, 2131972313, 2131971717);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // Trace: 876398408 is 27387450*32 + 8. The low bits 01000 shift to 0100,
                        // so the bucket is 4.
                        case 4:
                            switch (i) {
                                case 876398408:
                                    if (str4.equals("kohinoor_bangla_rnd_medium")) {
                                        return basicFontSpec(FontScript.BANGLA_ASSAMESE, "kohinoor_bangla_rnd_medium", list2, list,
                                                2131972181, 2131971585);
                                    }
                                    break;
                                case 1365973737:
                                    if (str4.equals("galada_regular")) {
                                        TextInsets insets = wideInsets();
                                        // galada_regular is the only inline effect entry here that
                                        // also passes a language list. Its trailing int is
                                        // 134207704, not the 134215896 used by the effect-only
                                        // entries without languages.
                                        ShadowEffect shadow = new ShadowEffect(0.4F, 0.2F, 0.5F, 0.4F, 0.9F);
                                        List languages = languagesFor(FontScript.BANGLA_ASSAMESE);
                                        Integer title = 2131972113;
                                        Integer description = 2131971516;
                                        return new FontSpec2(null, null, shadow, null, insets, title, description, null,
                                                "galada_regular", null, null, null, null, list2, list, languages, null,
                                                null, null, null, 134207704, false);
                                    }
                                    break;
                                case 1550669129:
                                    simpleKey = "bungee_regular";
                                    if (str4.equals("bungee_regular")) {
                                        simpleTitle = 2131972017;
                                        simpleDescription = 2131971420;
                                        simpleInsets = defaultInsets();
                                        FontScript script = FontScript.VIETNAMESE;
                                        // Two-script entries start from a ScriptSet holding one
                                        // FontScript and add a second through languagesWith.
                                        // bungee_regular pairs VIETNAMESE with TURKISH;
                                        // shrikhand_regular in bucket 5 pairs TURKISH with
                                        // GUJARATI.
                                        simpleLanguages = languagesWith(new ScriptSet(script), FontScript.TURKISH);
                                        break simplePreset;
                                    }
                                    break;
                                case 1886944424:
                                    simpleKey = "fjalla_one_regular";
                                    if (str4.equals("fjalla_one_regular")) {
                                        simpleTitle = 2131972105;
                                        simpleDescription = 2131971508;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                case 1995968776:
                                    simpleKey = "kavivanar_regular";
                                    if (str4.equals("kavivanar_regular")) {
                                        simpleTitle = 2131972173;
                                        simpleDescription = 2131971577;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.TAMIL);
                                        break simplePreset;
                                    }
                                    break;
                                case 2088412073:
                                    taggedKey = "manrope_regular";
                                    if (str4.equals("manrope_regular")) {
                                        taggedTitle = 2131972209;
                                        taggedDescription = 2131971613;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = latinExtendedLanguages();
                                        taggedStyles = sansStyleTags();
                                        taggedTones = sansToneTags();
                                        // headlineTagsOf combines a use tag for body text and one
                                        // for headlines with an int. manrope_regular and
                                        // anek_tamil_light both use it, with different getters and
                                        // ints.
                                        taggedUses = headlineTagsOf(tagBody(), tagHeadline(), 2131972542);
                                        taggedExtras = defaultExtraTags();
                                        break taggedPreset;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // In this bucket, 1348163306 leads to gfs_neohellenic_regular, 1919959019
                        // to shrikhand_regular and 2116003722 to zen_kaku_gothic_new_bold. Trace:
                        // 1348163306 is 42130103*32 + 10; the low bits 01010 shift to 0101, which
                        // is 5.
                        case 5:
                            if (i != 1348163306) {
                                if (i != 1919959019) {
                                    if (i == 2116003722) {
                                        simpleKey = "zen_kaku_gothic_new_bold";
                                        if (str4.equals("zen_kaku_gothic_new_bold")) {
                                            simpleTitle = 2131972490;
                                            simpleDescription = 2131971893;
                                            simpleInsets = defaultInsets();
                                            simpleLanguages = languagesFor(FontScript.JAPANESE);
                                            break simplePreset;
                                        }
                                    }
                                    break noPreset;
                                }
                                simpleKey = "shrikhand_regular";
                                if (str4.equals("shrikhand_regular")) {
                                    simpleTitle = 2131972403;
                                    simpleDescription = 2131971807;
                                    simpleInsets = defaultInsets();
                                    FontScript script = FontScript.TURKISH;
                                    simpleLanguages = languagesWith(new ScriptSet(script), FontScript.GUJARATI);
                                    break simplePreset;
                                }
                                break noPreset;
                            }
                            simpleKey = "gfs_neohellenic_regular";
                            if (str4.equals("gfs_neohellenic_regular")) {
                                simpleTitle = 2131972118;
                                simpleDescription = 2131971521;
                                simpleInsets = defaultInsets();
                                simpleLanguages = languagesFor(FontScript.GREEK);
                                break simplePreset;
                            }
                            break noPreset;
                        // In this bucket, 1532008076 leads to cherry_bomb_one_regular, 1548973292
                        // to srisakdi_bold and 1577913773 to baloo_tamma2_regular. 1577913773 is
                        // 49309805*32 + 13; its low bits 01101 shift to 0110, which is 6, with the
                        // odd bit 0 dropped.
                        case 6:
                            if (i != 1532008076) {
                                if (i != 1548973292) {
                                    if (i == 1577913773) {
                                        simpleKey = "baloo_tamma2_regular";
                                        if (str4.equals("baloo_tamma2_regular")) {
                                            simpleTitle = 2131971986;
                                            simpleDescription = 2131971389;
                                            simpleInsets = defaultInsets();
                                            simpleLanguages = languagesFor(FontScript.KANNADA);
                                            break simplePreset;
                                        }
                                    }
                                    break noPreset;
                                }
                                simpleKey = "srisakdi_bold";
                                if (str4.equals("srisakdi_bold")) {
                                    simpleTitle = 2131972425;
                                    simpleDescription = 2131971828;
                                    simpleInsets = defaultInsets();
                                    simpleLanguages = languagesFor(FontScript.THAI);
                                    break simplePreset;
                                }
                                break noPreset;
                            }
                            simpleKey = "cherry_bomb_one_regular";
                            if (str4.equals("cherry_bomb_one_regular")) {
                                simpleTitle = 2131972032;
                                simpleDescription = 2131971435;
                                simpleInsets = defaultInsets();
                                simpleLanguages = latinLanguages();
                                break simplePreset;
                            }
                            break noPreset;
                        // This bucket mixes all three block shapes. 1538922222 leads to a simple
                        // entry, 1816244622 and 2047965678 to tagged entries, and 1895060367 to an
                        // effect entry. Trace: 1895060367 is 59220636*32 + 15; the low bits 01111
                        // shift to 0111, which is 7.
                        case 7:
                            if (i != 1538922222) {
                                if (i != 1816244622) {
                                    if (i != 1895060367) {
                                        if (i == 2047965678) {
                                            taggedKey = "anek_tamil_light";
                                            if (str4.equals("anek_tamil_light")) {
                                                taggedTitle = 2131971961;
                                                taggedDescription = 2131971364;
                                                taggedInsets = defaultInsets();
                                                taggedLanguages = languagesFor(FontScript.TAMIL);
                                                taggedStyles = sansStyleTags();
                                                taggedTones = sansToneTags();
                                                taggedUses = headlineTagsOf(tagHeadline(), tagPoster(), 2131972529);
                                                taggedExtras = FeatureList.of(2131972586);
                                                break taggedPreset;
                                            }
                                        }
                                        break noPreset;
                                    }
                                    effectKey = "new_icon_script_regular";
                                    if (str4.equals("new_icon_script_regular")) {
                                        effectInsets = wideInsets();
                                        // Here presetEffect() supplies the effect. Other effect
                                        // entries construct GlowEffect, InkEffect or NeonEffect
                                        // with five float arguments.
                                        effect = presetEffect();
                                        effectStyles = Arrays.asList(new Integer[]{tagElegant(), tagClassic(), tagScript(), tagPlayful(), tagVintage(), tagFormal()});
                                        effectTones = defaultToneTags();
                                        effectUses = moodTagsOf(tagHeadline(), tagPoster(), tagQuote(), tagInvitation(), 2131972538);
                                        effectExtras = groupTagsOf(groupCalligraphy(), 2131972586);
                                        effectTitle = 2131972257;
                                        effectDescription = 2131971661;
                                        // A plain break here leaves the nearest enclosing switch.
                                        // Since this bucket uses if tests rather than an inner
                                        // switch, that is the effectPreset switch itself, so
                                        // control reaches the same effect return as break
                                        // effectPreset would.
                                        break;
                                    }
                                    break noPreset;
                                }
                                taggedKey = "anek_tamil_semi_bold";
                                if (str4.equals("anek_tamil_semi_bold")) {
                                    taggedTitle = 2131971962;
                                    taggedDescription = 2131971365;
                                    taggedInsets = defaultInsets();
                                    taggedLanguages = languagesFor(FontScript.TAMIL);
                                    taggedStyles = sansStyleTags();
                                    taggedTones = sansToneTags();
                                    taggedUses = headlineTagsOf(tagHeadline(), tagPoster(), 2131972529);
                                    taggedExtras = FeatureList.of(2131972589);
                                    break taggedPreset;
                                }
                                break noPreset;
                            }
                            simpleKey = "chakra_petch_bold_italic";
                            if (str4.equals("chakra_petch_bold_italic")) {
                                simpleTitle = 2131972026;
                                simpleDescription = 2131971429;
                                simpleInsets = defaultInsets();
                                simpleLanguages = languagesFor(FontScript.THAI);
                                break simplePreset;
                            }
                            break noPreset;
                        // In this bucket, 978379569 leads to roboto_serif_medium, 1562990384 to
                        // anek_bangla_light and 1701717201 to roboto__condensed_extra_bold. Trace:
                        // 978379569 is 30574361*32 + 17; the low bits 10001 shift to 1000, which
                        // is 8.
                        case 8:
                            if (i != 978379569) {
                                if (i != 1562990384) {
                                    if (i == 1701717201) {
                                        taggedKey = "roboto__condensed_extra_bold";
                                        if (str4.equals("roboto__condensed_extra_bold")) {
                                            taggedTitle = 2131972372;
                                            taggedDescription = 2131971776;
                                            taggedInsets = defaultInsets();
                                            taggedLanguages = latinExtendedLanguages();
                                            taggedStyles = condensedStyleTags();
                                            taggedTones = sansToneTags();
                                            taggedUses = bodyTagsOf(tagHeadline(), tagPoster(), 2131972529);
                                            // Condensed entries take their extras from tagsOf with
                                            // compact and narrow tags. Most other tagged entries
                                            // use FeatureList.of, defaultExtraTags(), groupTagsOf
                                            // or singleExtraTag.
                                            taggedExtras = tagsOf(tagCompact(), tagNarrow(), 2131972583);
                                            break taggedPreset;
                                        }
                                    }
                                    break noPreset;
                                }
                                simpleKey = "anek_bangla_light";
                                if (str4.equals("anek_bangla_light")) {
                                    simpleTitle = 2131971953;
                                    simpleDescription = 2131971356;
                                    simpleInsets = defaultInsets();
                                    simpleLanguages = languagesFor(FontScript.BANGLA_ASSAMESE);
                                    break simplePreset;
                                }
                                break noPreset;
                            }
                            taggedKey = "roboto_serif_medium";
                            if (str4.equals("roboto_serif_medium")) {
                                taggedTitle = 2131972378;
                                taggedDescription = 2131971782;
                                taggedInsets = defaultInsets();
                                taggedLanguages = latinLanguages();
                                taggedStyles = tagsOf(tagEditorial(), tagModern(), 2131972570);
                                taggedTones = serifToneTags();
                                taggedUses = tagsOf(tagBody(), tagHeadline(), 2131972542);
                                taggedExtras = FeatureList.of(2131972587);
                                break taggedPreset;
                            }
                            break noPreset;
                        // Trace: 1097684658 is 34302645*32 + 18. The low bits 10010 shift to 1001,
                        // so it lands in bucket 9. Every entry in this bucket is simple.
                        case 9:
                            switch (i) {
                                case 1097684658:
                                    simpleKey = "glow_sans_sc_condensed_bold";
                                    if (str4.equals("glow_sans_sc_condensed_bold")) {
                                        simpleTitle = 2131972124;
                                        simpleDescription = 2131971527;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.CHINESE_SIMPLIFIED);
                                        break simplePreset;
                                    }
                                    break;
                                case 1368059411:
                                    simpleKey = "tiro_tamil_regular";
                                    if (str4.equals("tiro_tamil_regular")) {
                                        simpleTitle = 2131972451;
                                        simpleDescription = 2131971854;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.TAMIL);
                                        break simplePreset;
                                    }
                                    break;
                                case 1491873266:
                                    simpleKey = "yuji_syuku_regular";
                                    if (str4.equals("yuji_syuku_regular")) {
                                        simpleTitle = 2131972483;
                                        simpleDescription = 2131971886;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 1557719890:
                                    simpleKey = "comic_relief_regular";
                                    if (str4.equals("comic_relief_regular")) {
                                        simpleTitle = 2131972053;
                                        simpleDescription = 2131971456;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.GREEK);
                                        break simplePreset;
                                    }
                                    break;
                                case 1788148338:
                                    simpleKey = "noto_sans_gujarati_bold";
                                    if (str4.equals("noto_sans_gujarati_bold")) {
                                        simpleTitle = 2131972264;
                                        simpleDescription = 2131971668;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.GUJARATI);
                                        break simplePreset;
                                    }
                                    break;
                                case 1888104050:
                                    simpleKey = "bebas_neue_regular";
                                    if (str4.equals("bebas_neue_regular")) {
                                        simpleTitle = 2131971993;
                                        simpleDescription = 2131971396;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // Trace: 1357503669 is 42421989*32 + 21. The low bits 10101 shift to 1010,
                        // so the bucket is 10.
                        case 10:
                            switch (i) {
                                case 1357503669:
                                    taggedKey = "noto_sans_kannada_medium";
                                    if (str4.equals("noto_sans_kannada_medium")) {
                                        taggedTitle = 2131972272;
                                        taggedDescription = 2131971676;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = languagesFor(FontScript.KANNADA);
                                        taggedStyles = condensedStyleTags();
                                        taggedTones = sansToneTags();
                                        taggedUses = textUseTags();
                                        taggedExtras = FeatureList.of(2131972587);
                                        break taggedPreset;
                                    }
                                    break;
                                case 1359574997:
                                    simpleKey = "srisakdi_regular";
                                    if (str4.equals("srisakdi_regular")) {
                                        simpleTitle = 2131972426;
                                        simpleDescription = 2131971829;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    break;
                                case 1367591861:
                                    simpleKey = "pattaya_regular";
                                    if (str4.equals("pattaya_regular")) {
                                        simpleTitle = 2131972318;
                                        simpleDescription = 2131971722;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    break;
                                case 1609188949:
                                    simpleKey = "shantell_sans_medium";
                                    if (str4.equals("shantell_sans_medium")) {
                                        simpleTitle = 2131972402;
                                        simpleDescription = 2131971806;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinExtendedLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                case 1774499828:
                                    effectKey = "collsmith_regular";
                                    if (str4.equals("collsmith_regular")) {
                                        effectInsets = wideInsets();
                                        effect = presetEffect();
                                        effectStyles = Arrays.asList(new Integer[]{tagHandwritten(), tagPlayful(), tagGrunge(), tagCasual(), tagQuirky(),
                                                2131972550});
                                        // collsmith_regular takes its tones from groupTagsOf with
                                        // a decorative group. Most effect entries here use
                                        // defaultToneTags() instead.
                                        effectTones = groupTagsOf(groupDecorative(), 2131972519);
                                        effectUses = headlineTagsOf(tagHeadline(), tagPoster(), 2131972536);
                                        effectExtras = groupTagsOf(groupDisplay(), 2131972587);
                                        effectTitle = 2131972050;
                                        effectDescription = 2131971453;
                                        break effectPreset;
                                    }
                                    break;
                                case 2072434837:
                                    simpleKey = "rampart_one_regular";
                                    if (str4.equals("rampart_one_regular")) {
                                        simpleTitle = 2131972360;
                                        simpleDescription = 2131971764;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 2124928820:
                                    simpleKey = "charm_regular";
                                    if (str4.equals("charm_regular")) {
                                        simpleTitle = 2131972029;
                                        simpleDescription = 2131971432;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // Trace: 987923639 is 30872613*32 + 23. The low bits 10111 shift to 1011,
                        // so it lands in bucket 11.
                        case 11:
                            switch (i) {
                                case 987923639:
                                    if (str4.equals("ray_two")) {
                                        // ray_two delegates to basicFontSpec with a null script,
                                        // the same way pancho_medium does in bucket 3.
                                        return basicFontSpec(null, "ray_two", list2, list, 2131972363, 2131971767);
                                    }
                                    break;
                                case 1296733655:
                                    simpleKey = "rockn_roll_one_regular";
                                    if (str4.equals("rockn_roll_one_regular")) {
                                        simpleTitle = 2131972382;
                                        simpleDescription = 2131971786;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 1375745558:
                                    simpleKey = "glow_sans_sc_compressed";
                                    if (str4.equals("glow_sans_sc_compressed")) {
                                        simpleTitle = 2131972123;
                                        simpleDescription = 2131971526;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.CHINESE_SIMPLIFIED);
                                        break simplePreset;
                                    }
                                    break;
                                case 1396982646:
                                    taggedKey = "noto_sans_kannada_semi_bold";
                                    if (str4.equals("noto_sans_kannada_semi_bold")) {
                                        taggedTitle = 2131972273;
                                        taggedDescription = 2131971677;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = languagesFor(FontScript.KANNADA);
                                        taggedStyles = condensedStyleTags();
                                        taggedTones = sansToneTags();
                                        taggedUses = textUseTags();
                                        taggedExtras = FeatureList.of(2131972589);
                                        break taggedPreset;
                                    }
                                    break;
                                case 1539292503:
                                    simpleKey = "new_tegomin_regular";
                                    if (str4.equals("new_tegomin_regular")) {
                                        simpleTitle = 2131972258;
                                        simpleDescription = 2131971662;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.JAPANESE);
                                        break simplePreset;
                                    }
                                    break;
                                case 1593339734:
                                    taggedKey = "open_sans__condensed_semi_bold";
                                    if (str4.equals("open_sans__condensed_semi_bold")) {
                                        taggedTitle = 2131972300;
                                        taggedDescription = 2131971704;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = latinExtendedLanguages();
                                        taggedStyles = tagsOf(tagClean(), tagModern(), 2131972558);
                                        taggedTones = sansToneTags();
                                        taggedUses = bodyTagsOf(tagBody(), tagHeadline(), 2131972542);
                                        taggedExtras = singleExtraTag(2131972589);
                                        break taggedPreset;
                                    }
                                    break;
                                case 1732838455:
                                    if (str4.equals("mushpit_tm_regular")) {
                                        TextInsets insets = wideInsets();
                                        PresetEffect preset = presetEffect();
                                        List styleTags = threeTagsOf(tagBold(), tagPlayful(), tagHandwritten(), 2131972572);
                                        List toneTags = groupTagsOf(groupDecorative(), 2131972519);
                                        List useTags = threeTagsOf(tagHeadline(), tagPoster(), tagBody(), 2131972536);
                                        List extraTags = groupTagsOf(groupStreet(), 2131972587);
                                        Integer title = 2131972246;
                                        Integer description = 2131971650;
                                        // mushpit_tm_regular returns inline with the same slot
                                        // layout and trailing int, 133232856, as the effect return
                                        // after the switch: effect, wide insets, null languages
                                        // and four tag lists.
                                        return new FontSpec2(null, null, preset, null, insets, title, description, null,
                                                "mushpit_tm_regular", null, null, null, null, list2, list, null, styleTags,
                                                toneTags, useTags, extraTags, 133232856, false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // In this bucket, 1604225785 leads to
                        // noto_sans_kannada__extra_condensed_black, 1654584568 to arima_bold and
                        // 1878343897 to tiro_tamil_italic. Trace: 1604225785 is 50132055*32 + 25;
                        // the low bits 11001 shift to 1100, which is 12.
                        case 12:
                            if (i != 1604225785) {
                                if (i != 1654584568) {
                                    if (i == 1878343897) {
                                        simpleKey = "tiro_tamil_italic";
                                        if (str4.equals("tiro_tamil_italic")) {
                                            simpleTitle = 2131972450;
                                            simpleDescription = 2131971853;
                                            simpleInsets = defaultInsets();
                                            simpleLanguages = languagesFor(FontScript.TAMIL);
                                            break simplePreset;
                                        }
                                    }
                                    break noPreset;
                                }
                                taggedKey = "arima_bold";
                                if (str4.equals("arima_bold")) {
                                    taggedTitle = 2131971966;
                                    taggedDescription = 2131971369;
                                    taggedInsets = defaultInsets();
                                    taggedLanguages = languagesFor(FontScript.TAMIL);
                                    taggedStyles = tagsOf(tagHandwritten(), tagRounded(), 2131972546);
                                    taggedTones = sansToneTags();
                                    taggedUses = serifUseTags();
                                    taggedExtras = FeatureList.of(2131972582);
                                    break taggedPreset;
                                }
                                break noPreset;
                            }
                            taggedKey = "noto_sans_kannada__extra_condensed_black";
                            if (str4.equals("noto_sans_kannada__extra_condensed_black")) {
                                taggedTitle = 2131972269;
                                taggedDescription = 2131971673;
                                taggedInsets = defaultInsets();
                                taggedLanguages = languagesFor(FontScript.KANNADA);
                                taggedStyles = condensedStyleTags();
                                taggedTones = sansToneTags();
                                taggedUses = textUseTags();
                                taggedExtras = singleExtraTag(2131972581);
                                break taggedPreset;
                            }
                            break noPreset;
                        // Trace: 869764379 is 27180136*32 + 27. The low bits 11011 shift to 1101,
                        // so it lands in bucket 13.
                        case 13:
                            switch (i) {
                                case 869764379:
                                    if (str4.equals("boteco_frente")) {
                                        TextInsets insets = wideInsets();
                                        StrokeEffect stroke = new StrokeEffect(0.2F, 0.1F, 0.2F, 0.4F, 1.0F);
                                        Integer title = 2131972007;
                                        Integer description = 2131971410;
                                        return new FontSpec2(null, null, stroke, null, insets, title, description, null,
                                                "boteco_frente", null, null, null, null, list2, list, null, null, null,
                                                null, null, 134215896, false);
                                    }
                                    break;
                                case 944390043:
                                    simpleKey = "pavanam_regular";
                                    if (str4.equals("pavanam_regular")) {
                                        simpleTitle = 2131972319;
                                        simpleDescription = 2131971723;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.TAMIL);
                                        break simplePreset;
                                    }
                                    break;
                                case 1477838266:
                                    simpleKey = "baloo_thambi2_extra_bold";
                                    if (str4.equals("baloo_thambi2_extra_bold")) {
                                        simpleTitle = 2131971987;
                                        simpleDescription = 2131971390;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.TAMIL);
                                        break simplePreset;
                                    }
                                    break;
                                case 1703548730:
                                    taggedKey = "cormorant_regular";
                                    if (str4.equals("cormorant_regular")) {
                                        taggedTitle = 2131972055;
                                        taggedDescription = 2131971458;
                                        taggedInsets = defaultInsets();
                                        taggedLanguages = latinExtendedLanguages();
                                        taggedStyles = tagsOf(tagElegant(), tagClassic(), 2131972557);
                                        taggedTones = serifToneTags();
                                        taggedUses = serifUseTags();
                                        taggedExtras = defaultExtraTags();
                                        break taggedPreset;
                                    }
                                    break;
                                case 1777751610:
                                    simpleKey = "mitr_medium";
                                    if (str4.equals("mitr_medium")) {
                                        simpleTitle = 2131972223;
                                        simpleDescription = 2131971627;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = languagesFor(FontScript.THAI);
                                        break simplePreset;
                                    }
                                    break;
                                case 2067541786:
                                    simpleKey = "estonia_regular";
                                    if (str4.equals("estonia_regular")) {
                                        simpleTitle = 2131972101;
                                        simpleDescription = 2131971504;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinExtendedLanguages();
                                        break simplePreset;
                                    }
                                    break;
                                case 2081429018:
                                    if (str4.equals("ed_fenelton_regular")) {
                                        TextInsets insets = wideInsets();
                                        PresetEffect preset = presetEffect();
                                        List styleTags = fourTagsOf(tagPlayful(), tagRetro(), tagElegant(), tagScript(), 2131972548);
                                        List toneTags = defaultToneTags();
                                        List useTags = fourTagsOf(tagHeadline(), tagPoster(), tagSticker(), tagGreeting(), 2131972543);
                                        List extraTags = groupTagsOf(groupDisplay(), 2131972587);
                                        Integer title = 2131972089;
                                        Integer description = 2131971492;
                                        // ed_fenelton_regular is built inline like
                                        // mushpit_tm_regular, with presetEffect(), wide insets,
                                        // four tag lists, null languages and 133232856.
                                        return new FontSpec2(null, null, preset, null, insets, title, description, null,
                                                "ed_fenelton_regular", null, null, null, null, list2, list, null,
                                                styleTags, toneTags, useTags, extraTags, 133232856, false);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break noPreset;
                        // In this bucket, 1223503964 leads to jet_brains_mono_regular, 1653388989
                        // to infamous_regular, 1850231133 to oswald_semi_bold and 2115199580 to
                        // rubik_medium_italic. Trace: 2115199580 is 66099986*32 + 28; the low bits
                        // 11100 shift to 1110, which is 14.
                        case 14:
                            if (i != 1223503964) {
                                if (i != 1653388989) {
                                    if (i != 1850231133) {
                                        if (i == 2115199580) {
                                            simpleKey = "rubik_medium_italic";
                                            if (str4.equals("rubik_medium_italic")) {
                                                simpleTitle = 2131972389;
                                                simpleDescription = 2131971793;
                                                simpleInsets = defaultInsets();
                                                simpleLanguages = latinLanguages();
                                                break simplePreset;
                                            }
                                        }
                                        break noPreset;
                                    }
                                    simpleKey = "oswald_semi_bold";
                                    if (str4.equals("oswald_semi_bold")) {
                                        simpleTitle = 2131972306;
                                        simpleDescription = 2131971710;
                                        simpleInsets = defaultInsets();
                                        simpleLanguages = latinLanguages();
                                        break simplePreset;
                                    }
                                    break noPreset;
                                }
                                effectKey = "infamous_regular";
                                if (str4.equals("infamous_regular")) {
                                    // infamous_regular is the only effect entry whose insets come
                                    // from offsetInsetsOf instead of wideInsets().
                                    effectInsets = offsetInsetsOf(0.2F, 0.3F);
                                    effect = new NeonEffect(0.3F, 0.2F, 0.4F, 0.4F, 0.9F);
                                    effectStyles = fourTagsOf(tagHandwritten(), tagBold(), tagPlayful(), tagComic(), 2131972563);
                                    effectTones = groupTagsOf(groupThemed(), 2131972520);
                                    effectUses = tagsOf(tagHeadline(), tagPoster(), 2131972536);
                                    effectExtras = groupTagsOf(groupDisplay(), 2131972587);
                                    effectTitle = 2131972155;
                                    effectDescription = 2131971559;
                                    // As in bucket 7, this plain break ends the effectPreset
                                    // switch, so infamous_regular reaches the shared effect
                                    // return.
                                    break;
                                }
                                break noPreset;
                            }
                            taggedKey = "jet_brains_mono_regular";
                            if (str4.equals("jet_brains_mono_regular")) {
                                taggedTitle = 2131972166;
                                taggedDescription = 2131971570;
                                taggedInsets = defaultInsets();
                                taggedLanguages = languagesFor(FontScript.GREEK);
                                taggedStyles = tagsOf(tagTechnical(), tagClean(), 2131972567);
                                taggedTones = FeatureList.of(2131972520);
                                taggedUses = tagsOf(tagBody(), tagCode(), 2131972540);
                                taggedExtras = defaultExtraTags();
                                break taggedPreset;
                            }
                            break noPreset;
                        // In this bucket, 1878361535 leads to noto_serif_sc_medium, 1903200095 to
                        // baloo2_bold and 1997834046 to mute_devanagari_medium. Trace: 1878361535
                        // is 58698797*32 + 31; the low bits 11111 shift to 1111, which is 15.
                        case 15:
                            if (i != 1878361535) {
                                if (i != 1903200095) {
                                    // The && evaluates the test on i first, so str4.equals runs
                                    // only when i is 1997834046. A match delegates to
                                    // basicFontSpec with DEVANAGARI.
                                    if (i == 1997834046 && str4.equals("mute_devanagari_medium")) {
                                        return basicFontSpec(FontScript.DEVANAGARI, "mute_devanagari_medium", list2, list, 2131972247,
                                                2131971651);
                                    }
                                    break noPreset;
                                }
                                taggedKey = "baloo2_bold";
                                if (str4.equals("baloo2_bold")) {
                                    taggedTitle = 2131971980;
                                    taggedDescription = 2131971383;
                                    taggedInsets = defaultInsets();
                                    taggedLanguages = languagesFor(FontScript.DEVANAGARI);
                                    taggedStyles = tagsOf(tagHandwritten(), tagRounded(), 2131972546);
                                    taggedTones = FeatureList.of(2131972521);
                                    taggedUses = serifUseTags();
                                    taggedExtras = FeatureList.of(2131972582);
                                    break taggedPreset;
                                }
                                break noPreset;
                            }
                            simpleKey = "noto_serif_sc_medium";
                            if (str4.equals("noto_serif_sc_medium")) {
                                simpleTitle = 2131972287;
                                simpleDescription = 2131971691;
                                simpleInsets = defaultInsets();
                                simpleLanguages = languagesFor(FontScript.CHINESE_SIMPLIFIED);
                                break simplePreset;
                            }
                            break noPreset;
                        default:
                            break noPreset;
                    }
                    // This is the shared effect return. It passes the effect and wide or offset
                    // insets, fills all four tag slots, sets languages to null and uses the
                    // trailing int 133232856.
                    return new FontSpec2(null, null, effect, null, effectInsets, effectTitle, effectDescription, null, effectKey, null, null, null, null,
                            list2, list, null, effectStyles, effectTones, effectUses, effectExtras, 133232856, false);
                }
                // This is the shared tagged return. The effect slot is null, languages and all
                // four tag lists are filled, and the trailing int is 133224696.
                return new FontSpec2(null, null, null, null, taggedInsets, taggedTitle, taggedDescription, null, taggedKey, null, null, null, null,
                        list2, list, taggedLanguages, taggedStyles, taggedTones, taggedUses, taggedExtras, 133224696, false);
            }
            // This is the shared simple return. Only the language list is filled beyond key,
            // title, description and insets; the four tag slots and the effect are null, and the
            // trailing int is 134207736.
            return new FontSpec2(null, null, null, null, simpleInsets, simpleTitle, simpleDescription, null, simpleKey, null, null, null, null, list2,
                    list, simpleLanguages, null, null, null, null, 134207736, false);
        }
        // Not a built-in preset: a non-empty str3 describes a custom font.
        if (str3.length() > 0) {
            // str3.length() in the test above throws NullPointerException when str3 is null, so
            // any call that matches no preset needs a non-null str3. An empty str3 skips this
            // branch and goes to the fallback.
            FontSpacing spacing = new FontSpacing(0.0F, 1.0F, 0.11363637F);
            // Custom fonts get insetsOf(0.4F, 0.4F) and an explicit FontSpacing. No preset sets
            // the spacing slot; all of them pass null there.
            TextInsets customInsets = insetsOf(0.4F, 0.4F);
            // str2.length() also requires a non-null str2. With str2 = "x" and str4 = "my_font",
            // previewKey is "my_font"; with an empty str2 it is the empty string.
            String previewKey = str2.length() > 0 ? fontKey : "";
            // This is the only return here that fills the str3, str2, str and preview-key slots;
            // every preset passes null for them. Title, description, effect and all tag and
            // language slots stay null, and str4 is kept as the key even though no preset matched
            // it.
            return new FontSpec2(null, null, null, spacing, customInsets, null, null, null, str4, str3, str2, str, previewKey, list2, list, null, null, null,
                    null, null, 16771166, false);
        }
        // Reached only when no preset matched and str3 is empty. str4, str2, str, list and list2
        // play no part here, so the result depends only on FALLBACK_FONTS and the key derived from
        // FALLBACK_SOURCE.
        return fallbackFontSpec(FALLBACK_FONTS, FontSources.keyOf(FALLBACK_SOURCE));
    }
}
