/*
 * Maps a font name to a FontInfo description. It hashes the name once, uses four bits of the hash
 * to pick one of sixteen groups, then matches the exact hash and confirms the match with equals. A
 * confirmed match either returns at once or fills one family of local variables (basic, tagged or
 * effect) and jumps by labeled break to the single FontInfo constructor call for that family.
 * Hashes a group does not list go to lookupOtherFonts along with the computed hash. A listed hash
 * whose text differs skips that method and reaches the end, which builds a custom font from a
 * non-empty source path or returns the default font.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Declared abstract, and every member shown is static, so callers go through the class name, as in
 * FontCatalog2.fontByName(...), without creating an instance.
 */
public abstract class FontCatalog2 {
    /**
     * These are raw List constants, so elements read from them come back as Object and need a
     * cast. Because each one is static final, it cannot be reassigned after class initialization.
     */
    public static final List primaryFontList;
    /**
     * Read only in the last-resort branch of fontByName, where it is passed to defaultFont
     * together with the resolved default source.
     */
    public static final List defaultFontList;
    public static final List secondaryFontList;
    public static final List baseFontList;
    /**
     * Passed through FontSources.resolve each time a lookup ends in the default-font branch; the
     * resolved value is not kept in this class.
     */
    public static final FontSource defaultFontSource;
    public static final List additionalFontList;
    public static final List extendedFontList;

    /**
     * Builds the font description for a bundled font name. Names that are not handled here are passed on to
     * {@code lookupOtherFonts}; unknown names either describe a custom font (when a source path is given) or
     * fall back to the default font.
     */
    public static final FontInfo fontByName(String fontName, String sourcePath, String familyName, String styleName,
            List options, List extraOptions) {
        // fontName is never reassigned in this method, so originalName always refers to the same
        // string. It is read only when the custom-font display name is chosen.
        String originalName = fontName;
        // The hash is computed once and serves three uses: the group switch, the exact-hash tests
        // inside each group, and the last argument to lookupOtherFonts so that method need not
        // hash again. fontName must be non-null, because calling hashCode on null throws
        // NullPointerException before any lookup happens.
        int hashCode = fontName.hashCode();
        // A break unknownFont skips every bundled-font return and lands on the custom/default
        // branch after this block. Groups use it only when a listed hash matches but equals fails,
        // meaning a different string shares that hash.
        unknownFont: {
            // These five are filled only on the basic route. Every break basicFont must assign all
            // of them, because the basic return after this block reads each one and Java's
            // definite-assignment check would otherwise reject the code.
            String basicName;
            Integer basicNameRes;
            Integer basicDescriptionRes;
            FontMetrics basicMetrics;
            List basicFontScripts;
            // A break basicFont lands on the basic return: metrics, the two ids, the name and a
            // script list, with no effect object and all four tag slots null.
            basicFont: {
                // Tagged entries carry four tag lists on top of the basic fields. Each break
                // taggedFont must have set all nine of these variables for the tagged return to
                // compile.
                String taggedName;
                Integer taggedNameRes;
                Integer taggedDescriptionRes;
                FontMetrics taggedMetrics;
                List taggedScripts;
                List primaryTags;
                List secondaryTags;
                List tertiaryTags;
                List weightTags;
                // The tagged return sits after the lookupOtherFonts call, so a break taggedFont
                // jumps past that call and past all effect-font code.
                taggedFont: {
                    // A break otherFonts skips all effect-font code and goes straight to
                    // lookupOtherFonts. Each group breaks here when the hash is none of its listed
                    // values.
                    otherFonts: {
                        // Effect entries get their two ids by three routes: the int pair
                        // nameResId/descriptionResId, the int pair
                        // nameResValue/descriptionResValue, or direct assignment. All three routes
                        // end in effectNameRes and effectDescriptionRes before the one effect
                        // return.
                        String effectName;
                        FontMetrics effectFontMetrics;
                        FontEffect effect;
                        List effectPrimaryTags;
                        List effectSecondaryTags;
                        List effectTertiaryTags;
                        List effectWeightTags;
                        Integer effectNameRes;
                        Integer effectDescriptionRes;
                        // A break effectFont goes straight to the effect return. It is used by the
                        // entry that sets effectNameRes and effectDescriptionRes itself, and by
                        // the copy step that follows the switch.
                        effectFont: {
                            // These ints are set only by entries that leave with break
                            // effectFromFirstIds. They are autoboxed to Integer when copied at the
                            // end of that block.
                            int nameResId;
                            int descriptionResId;
                            // The end of this block holds the copy of nameResId into
                            // effectNameRes. The switch nested inside always returns, breaks to an
                            // outer label, or reaches the copy of nameResValue, and that copy
                            // breaks past this one.
                            effectFromFirstIds: {
                                // Plain entries return from inside their case through plainFont,
                                // so their variables are never read outside that case.
                                // nameResValue and descriptionResValue serve the entries that
                                // leave with break effectFromSecondIds.
                                String plainName;
                                int plainNameRes;
                                int plainDescriptionRes;
                                int nameResValue;
                                int descriptionResValue;
                                ScriptLanguage plainScript;
                                // Buckets the name hash first, then matches the exact hash and name.
                                effectFromSecondIds: switch (hashCode >> 15 & 0xf) {
                                    // The inner switch tests the full hash. A new entry must go
                                    // into the group chosen by bits 15 to 18 of its hash; placed
                                    // in any other group, its case can never be reached.
                                    case 0:
                                        switch (hashCode) {
                                            // The name variable is set before the equals test. On
                                            // a mismatch it stays assigned but unread, because
                                            // control then leaves through break unknownFont.
                                            case -1938266698:
                                                basicName = "sono_extra_bold";
                                                // The hash switch runs before this equals check, so
                                                // changing the string literal also requires moving
                                                // the entry to the case and group that match the new
                                                // string's hash.
                                                if (fontName.equals("sono_extra_bold")) {
                                                    basicNameRes = 2131972415;
                                                    basicDescriptionRes = 2131971819;
                                                    // Basic and tagged entries call defaultMetrics(),
                                                    // effect entries call effectMetrics(), and the
                                                    // custom-font branch uses scaledMetrics. A fresh
                                                    // call is made for each match.
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = coreScripts();
                                                    // A confirmed match exits the nested blocks here,
                                                    // skipping lookupOtherFonts and the fallback.
                                                    break basicFont;
                                                }
                                                // This break exits only the inner switch. The
                                                // statement after the switch, break unknownFont,
                                                // then sends a string with the same hash but
                                                // different text to the custom/default branch
                                                // instead of lookupOtherFonts.
                                                break;
                                            case -1863821030:
                                                // Tagged route. Scripts are limited to Tamil, and
                                                // the tag slots get the shared primary and secondary
                                                // helper lists, notoTertiaryTags() and a single
                                                // weight id. Several other tagged entries for Tamil
                                                // and Kannada reuse the same three helpers.
                                                taggedName = "noto_sans_tamil_medium";
                                                if (fontName.equals("noto_sans_tamil_medium")) {
                                                    taggedNameRes = 2131972277;
                                                    taggedDescriptionRes = 2131971681;
                                                    taggedMetrics = defaultMetrics();
                                                    // scriptsWith receives one ScriptLanguage constant.
                                                    // Basic entries use the same helper, so an entry can
                                                    // move between the basic and tagged routes without
                                                    // changing its script list.
                                                    taggedScripts = scriptsWith(ScriptLanguage.TAMIL);
                                                    primaryTags = commonPrimaryTags();
                                                    secondaryTags = commonSecondaryTags();
                                                    tertiaryTags = notoTertiaryTags();
                                                    // The weight list here holds a single id, built by
                                                    // ListHelper.listOf. Other tagged entries use two-
                                                    // and three-element helpers for the same slot.
                                                    weightTags = ListHelper.listOf(2131972587);
                                                    break taggedFont;
                                                }
                                                break;
                                            case -1762108325:
                                                // Plain route. It returns at once through plainFont
                                                // with a null script, so no labeled break and no
                                                // shared return are involved.
                                                plainName = "mute_medium";
                                                if (fontName.equals("mute_medium")) {
                                                    plainNameRes = 2131972248;
                                                    plainDescriptionRes = 2131971652;
                                                    plainScript = null;
                                                    // plainFont takes the script first and the options
                                                    // ahead of the two ids, which is not the order
                                                    // FontInfo's constructor uses. Keep that order when
                                                    // adding plain entries.
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1578618879:
                                                // This basic entry, and several below with the same
                                                // script, pass ScriptLanguage.THAI to scriptsWith.
                                                basicName = "charmonman_regular";
                                                if (fontName.equals("charmonman_regular")) {
                                                    basicNameRes = 2131972030;
                                                    basicDescriptionRes = 2131971433;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1543494885:
                                                basicName = "athiti_bold";
                                                if (fontName.equals("athiti_bold")) {
                                                    basicNameRes = 2131971971;
                                                    basicDescriptionRes = 2131971374;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1398795400:
                                                // A basic entry with Korean as its only script. On a
                                                // hash match with different text it falls through to
                                                // the fallback, as every other case in this group
                                                // does.
                                                basicName = "euljiro";
                                                if (fontName.equals("euljiro")) {
                                                    basicNameRes = 2131972102;
                                                    basicDescriptionRes = 2131971505;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.KOREAN);
                                                    break basicFont;
                                                }
                                                break;
                                            // A hash in group 0 that is none of the six listed
                                            // goes to lookupOtherFonts.
                                            default:
                                                break otherFonts;
                                        }
                                        // Reached only after one of the inner breaks above, that
                                        // is, when the hash matched a case but equals failed.
                                        break unknownFont;
                                    // Nested inequality tests replace the switch here but behave
                                    // the same way: each listed hash runs its equals check, and
                                    // any other hash reaches break otherFonts. Example:
                                    // -1465847670 is 2829119626 unsigned; dividing by 32768 gives
                                    // 86337, and 86337 mod 16 is 1, which places it in this group.
                                    case 1:
                                        // In this layout the code for each excluded hash sits
                                        // after the closing brace of the test that rules it out.
                                        // The first hash tested here is therefore handled at the
                                        // very bottom of the case, and the innermost if handles
                                        // the last one.
                                        if (hashCode != -1974405696) {
                                            if (hashCode != -1785161497) {
                                                if (hashCode != -1563381450) {
                                                    // This is the only hash in this group checked with
                                                    // ==. Its entry is a basic font whose script list
                                                    // contains Greek.
                                                    if (hashCode == -1465847670) {
                                                        basicName = "playpen_sans_regular";
                                                        if (fontName.equals("playpen_sans_regular")) {
                                                            basicNameRes = 2131972328;
                                                            basicDescriptionRes = 2131971732;
                                                            basicMetrics = defaultMetrics();
                                                            basicFontScripts = scriptsWith(ScriptLanguage.GREEK);
                                                            break basicFont;
                                                        }
                                                        // Equals failed for a listed hash, so the name goes
                                                        // to the fallback and not to lookupOtherFonts.
                                                        break unknownFont;
                                                    }
                                                    // A group-1 hash other than the four tested here.
                                                    break otherFonts;
                                                }
                                                // Reached when the hash equals the third tested
                                                // value. A matching name gets a basic font with the
                                                // Bangla/Assamese script.
                                                basicName = "anek_bangla_expanded_light";
                                                if (fontName.equals("anek_bangla_expanded_light")) {
                                                    basicNameRes = 2131971952;
                                                    basicDescriptionRes = 2131971355;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.BANGLA_ASSAMESE);
                                                    break basicFont;
                                                }
                                                // Same rule as the other branches: a listed hash
                                                // with different text never reaches
                                                // lookupOtherFonts.
                                                break unknownFont;
                                            }
                                            // Reached when the hash equals the second tested
                                            // value. This basic entry uses Traditional Chinese.
                                            basicName = "gen_yo_gothic2_twel";
                                            if (fontName.equals("gen_yo_gothic2_twel")) {
                                                basicNameRes = 2131972116;
                                                basicDescriptionRes = 2131971519;
                                                basicMetrics = defaultMetrics();
                                                basicFontScripts = scriptsWith(ScriptLanguage.CHINESE_TRADITIONAL);
                                                break basicFont;
                                            }
                                            break unknownFont;
                                        }
                                        // Reached when the hash equals the first tested value, the
                                        // outermost inequality. This basic entry uses Thai.
                                        basicName = "ibm_plex_sans_thai_regular";
                                        if (fontName.equals("ibm_plex_sans_thai_regular")) {
                                            basicNameRes = 2131972154;
                                            basicDescriptionRes = 2131971558;
                                            basicMetrics = defaultMetrics();
                                            basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                            break basicFont;
                                        }
                                        break unknownFont;
                                    // Group 2 lists two hashes, using the same nested-test layout
                                    // as group 1.
                                    case 2:
                                        // The first test excludes the hash handled at the bottom
                                        // of this case. Only the == test in between builds a font
                                        // directly.
                                        if (hashCode != -2036781085) {
                                            if (hashCode == -1306429122) {
                                                basicName = "rubik_regular";
                                                if (fontName.equals("rubik_regular")) {
                                                    basicNameRes = 2131972390;
                                                    basicDescriptionRes = 2131971794;
                                                    basicMetrics = defaultMetrics();
                                                    // broadScripts() gives this entry a wider script
                                                    // list than the single-script helper. Other entries
                                                    // choose it in the same way.
                                                    basicFontScripts = broadScripts();
                                                    break basicFont;
                                                }
                                                break unknownFont;
                                            }
                                            // A group-2 hash that matches neither value goes to
                                            // lookupOtherFonts.
                                            break otherFonts;
                                        }
                                        // This basic entry uses coreScripts(), the same list as
                                        // several display entries in other groups.
                                        basicName = "league_gothic_regular";
                                        if (fontName.equals("league_gothic_regular")) {
                                            basicNameRes = 2131972191;
                                            basicDescriptionRes = 2131971595;
                                            basicMetrics = defaultMetrics();
                                            basicFontScripts = coreScripts();
                                            break basicFont;
                                        }
                                        break unknownFont;
                                    // Group 3 holds one entry of nearly every kind: tagged, plain,
                                    // effect through the first-id route, basic, and an effect
                                    // built inline.
                                    case 3:
                                        switch (hashCode) {
                                            case -2140032573:
                                                // This tagged entry assigns metrics and tags before
                                                // its ids and scripts. The order does not matter,
                                                // because nothing is read until after break
                                                // taggedFont, but all nine variables must still be
                                                // set.
                                                taggedName = "inknut_antiqua";
                                                if (fontName.equals("inknut_antiqua")) {
                                                    taggedMetrics = defaultMetrics();
                                                    primaryTags = twoTags(primaryTagNineteen(), 2131972544);
                                                    secondaryTags = serifSecondaryTags();
                                                    // Arrays.asList gives a fixed-size list backed by
                                                    // this array, holding the eight tertiary helper
                                                    // values in the order listed. Code that later tries
                                                    // to add to or remove from it would throw.
                                                    tertiaryTags = Arrays.asList(new Integer[]{tertiaryTagFive(),
                                                            tertiaryTagNine(), tertiaryTagThree(), tertiaryTagSix(),
                                                            tertiaryTagOne(), tertiaryTagTwo(), tertiaryTagFour(),
                                                            tertiaryTagEight()});
                                                    // twoTags takes two literal weight ids here, where
                                                    // other entries mix helper calls with literals.
                                                    weightTags = twoTags(2131972584, 2131972589);
                                                    taggedScripts = scriptsWith(ScriptLanguage.DEVANAGARI);
                                                    taggedNameRes = 2131972156;
                                                    taggedDescriptionRes = 2131971560;
                                                    break taggedFont;
                                                }
                                                break;
                                            case -2083402352:
                                                // A plain entry that, unlike the null-script plain
                                                // entries, passes ScriptLanguage.DEVANAGARI to
                                                // plainFont.
                                                plainName = "quantum_devanagari_bold";
                                                if (fontName.equals("quantum_devanagari_bold")) {
                                                    plainNameRes = 2131972352;
                                                    plainDescriptionRes = 2131971756;
                                                    plainScript = ScriptLanguage.DEVANAGARI;
                                                    // Returns straight from inside the switch, so the
                                                    // label-based returns further down are not used for
                                                    // this name.
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1971201947:
                                                // First effect route. The ids go into nameResId and
                                                // descriptionResId, then break effectFromFirstIds
                                                // leaves the switch, skips the nameResValue copy,
                                                // runs the nameResId copy and falls into the effect
                                                // return. effectName is set before the check because
                                                // that return reads it.
                                                effectName = "dakota_rough_regular";
                                                if (fontName.equals("dakota_rough_regular")) {
                                                    nameResId = 2131972061;
                                                    descriptionResId = 2131971464;
                                                    effectFontMetrics = effectMetrics();
                                                    // defaultAdjustment() is stored in the FontEffect
                                                    // variable, so its return type must be assignable to
                                                    // FontEffect.
                                                    effect = defaultAdjustment();
                                                    // Six primary tags in a fixed order. Arrays.asList
                                                    // keeps that order in the list handed to FontInfo.
                                                    effectPrimaryTags = Arrays.asList(new Integer[]{primaryTagEleven(),
                                                            primaryTagSixteen(), primaryTagTwenty(), primaryTagTen(),
                                                            primaryTagNine(), primaryTagSeventeen()});
                                                    effectSecondaryTags = twoTags(secondaryTagOne(), 2131972522);
                                                    effectTertiaryTags = threeTags(tertiaryTagFive(), tertiaryTagNine(),
                                                            2131972536);
                                                    // The three-argument tag helpers here end with a
                                                    // literal id after two helper values; the same
                                                    // pattern repeats across many entries.
                                                    effectWeightTags = threeTagsMerged(weightTagFive(), weightTagThree(),
                                                            2131972584);
                                                    break effectFromFirstIds;
                                                }
                                                break;
                                            case -1935549141:
                                                // This basic entry uses Thai. Its hash falls in
                                                // group 3, unlike the other Thai entries in groups 0
                                                // and 1.
                                                basicName = "chonburi_regular";
                                                if (fontName.equals("chonburi_regular")) {
                                                    basicNameRes = 2131972036;
                                                    basicDescriptionRes = 2131971439;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1871578728:
                                                // A tagged entry that uses alternatePrimaryTags()
                                                // rather than the common primary list, while still
                                                // using the common secondary list.
                                                taggedName = "manrope_bold";
                                                if (fontName.equals("manrope_bold")) {
                                                    taggedNameRes = 2131972208;
                                                    taggedDescriptionRes = 2131971612;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = coreScripts();
                                                    primaryTags = alternatePrimaryTags();
                                                    secondaryTags = commonSecondaryTags();
                                                    // threeTagsOrdered takes its helper arguments in the
                                                    // order shown, and the final literal id appears in
                                                    // other tertiary lists as well.
                                                    tertiaryTags = threeTagsOrdered(tertiaryTagTwo(), tertiaryTagFive(),
                                                            2131972542);
                                                    weightTags = ListHelper.listOf(2131972582);
                                                    break taggedFont;
                                                }
                                                break;
                                            case -1335246070:
                                                // This effect name is built inline instead of
                                                // through the shared effect return. It uses its own
                                                // FontAdjustment of 0.9F rather than
                                                // defaultAdjustment(), but passes the same trailing
                                                // constant, 133232856, as the shared effect return.
                                                if (fontName.equals("desire")) {
                                                    FontMetrics metrics = effectMetrics();
                                                    // These locals live only inside this if block, so
                                                    // they cannot clash with the effect variables of the
                                                    // enclosing labeled blocks.
                                                    FontAdjustment adjustment = new FontAdjustment(0.9F);
                                                    List primary = Arrays.asList(new Integer[]{primaryTagEleven(),
                                                            primaryTagFifteen(), primaryTagFour(), primaryTagSix(),
                                                            primaryTagTwenty(), 2131972550});
                                                    // effectSecondaryTags() is the secondary list shared
                                                    // by most effect entries, including several that go
                                                    // through the labeled routes.
                                                    List secondary = effectSecondaryTags();
                                                    List tertiary = threeTags(tertiaryTagFive(), tertiaryTagNine(),
                                                            2131972536);
                                                    List weights = threeTagsMerged(weightTagOne(), weightTagFive(),
                                                            2131972582);
                                                    Integer nameRes = 2131972067;
                                                    Integer descriptionRes = 2131971470;
                                                    // Argument layout, counting from one: slot 3 gets
                                                    // the adjustment, slot 5 the metrics, slots 6 and 7
                                                    // the ids, and slot 9 the name. Slots 14 and 15 take
                                                    // options then extraOptions, slot 16 (scripts) is
                                                    // null here, slots 17 to 20 hold the four tag lists,
                                                    // and then come the constant and false.
                                                    return new FontInfo(null, null, adjustment, null, metrics, nameRes,
                                                            descriptionRes, null, "desire", null, null, null, null,
                                                            options, extraOptions, null, primary, secondary, tertiary,
                                                            weights, 133232856, false);
                                                }
                                                break;
                                            // Any other group-3 hash goes to lookupOtherFonts.
                                            default:
                                                break otherFonts;
                                        }
                                        // Reached only from the inner breaks, when a group-3 hash
                                        // matched but its text did not.
                                        break unknownFont;
                                    // Group 4 contains four basic entries and one plain entry.
                                    case 4:
                                        switch (hashCode) {
                                            case -1967501193:
                                                // This basic entry limits its scripts to Tamil.
                                                basicName = "hind_madurai_bold";
                                                if (fontName.equals("hind_madurai_bold")) {
                                                    basicNameRes = 2131972142;
                                                    basicDescriptionRes = 2131971546;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.TAMIL);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1848489467:
                                                // The Gujarati basic entry. Another Gujarati entry
                                                // in group 6 uses its own hash and case.
                                                basicName = "noto_serif_gujarati_extra_bold";
                                                if (fontName.equals("noto_serif_gujarati_extra_bold")) {
                                                    basicNameRes = 2131972280;
                                                    basicDescriptionRes = 2131971684;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GUJARATI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1832247902:
                                                // A plain entry with a null script, returned
                                                // immediately through plainFont.
                                                plainName = "kohinoor_rnd_medium";
                                                if (fontName.equals("kohinoor_rnd_medium")) {
                                                    plainNameRes = 2131972182;
                                                    plainDescriptionRes = 2131971586;
                                                    plainScript = null;
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1650312887:
                                                // A Traditional Chinese basic entry. Its hash is
                                                // unrelated to the other Traditional Chinese entries
                                                // in groups 1 and 9.
                                                basicName = "noto_sans_hk_regular";
                                                if (fontName.equals("noto_sans_hk_regular")) {
                                                    basicNameRes = 2131972266;
                                                    basicDescriptionRes = 2131971670;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.CHINESE_TRADITIONAL);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1505623801:
                                                // A basic entry with Simplified Chinese as its only
                                                // script.
                                                basicName = "zcool_kuaile";
                                                if (fontName.equals("zcool_kuaile")) {
                                                    basicNameRes = 2131972486;
                                                    basicDescriptionRes = 2131971889;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.CHINESE_SIMPLIFIED);
                                                    break basicFont;
                                                }
                                                break;
                                            default:
                                                // An unlisted group-4 hash goes to lookupOtherFonts.
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 5 uses the nested-test layout with four hashes: one
                                    // each for the two tagged entries and the two basic entries.
                                    case 5:
                                        if (hashCode != -2107986032) {
                                            if (hashCode != -1903523395) {
                                                if (hashCode != -1807041216) {
                                                    if (hashCode == -1518667367) {
                                                        // equals compares every character, so only this
                                                        // exact spelling reaches the tagged route. A
                                                        // different spelling has a different hash and is
                                                        // routed on that hash alone.
                                                        taggedName = "roboto__condensed_semi_bold";
                                                        if (fontName.equals("roboto__condensed_semi_bold")) {
                                                            taggedNameRes = 2131972374;
                                                            taggedDescriptionRes = 2131971778;
                                                            taggedMetrics = defaultMetrics();
                                                            taggedScripts = broadScripts();
                                                            primaryTags = commonPrimaryTags();
                                                            secondaryTags = commonSecondaryTags();
                                                            // threeTagsCompact is another three-element builder.
                                                            // Which builder an entry uses sets the element order
                                                            // of its tertiary list.
                                                            tertiaryTags = threeTagsCompact(tertiaryTagFive(),
                                                                    tertiaryTagNine(), 2131972529);
                                                            // weightTagsWith takes one extra weight id. Compare
                                                            // the plain ListHelper.listOf used by other entries
                                                            // for a single weight.
                                                            weightTags = weightTagsWith(2131972589);
                                                            break taggedFont;
                                                        }
                                                        break unknownFont;
                                                    }
                                                    // Hashes other than the four in this group go to
                                                    // lookupOtherFonts.
                                                    break otherFonts;
                                                }
                                                // A basic Bangla/Assamese entry, matched when the
                                                // hash equals the third tested value.
                                                basicName = "hind_siliguri";
                                                if (fontName.equals("hind_siliguri")) {
                                                    basicNameRes = 2131972144;
                                                    basicDescriptionRes = 2131971548;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.BANGLA_ASSAMESE);
                                                    break basicFont;
                                                }
                                                break unknownFont;
                                            }
                                            // A tagged entry matched when the hash equals the
                                            // second tested value. It uses broad scripts and one
                                            // weight id.
                                            taggedName = "raleway_bold";
                                            if (fontName.equals("raleway_bold")) {
                                                taggedNameRes = 2131972359;
                                                taggedDescriptionRes = 2131971763;
                                                taggedMetrics = defaultMetrics();
                                                taggedScripts = broadScripts();
                                                // threeTagsMerged combines two primary helper values
                                                // with a literal id. Other entries use it for
                                                // primary, tertiary and weight lists alike.
                                                primaryTags = threeTagsMerged(primaryTagSix(), primaryTagThirteen(),
                                                        2131972567);
                                                secondaryTags = commonSecondaryTags();
                                                // fiveTags builds a five-element tertiary list; four
                                                // values come from helpers and the last is a literal
                                                // id.
                                                tertiaryTags = fiveTags(tertiaryTagFive(), tertiaryTagNine(),
                                                        tertiaryTagThree(), tertiaryTagSix(), 2131972529);
                                                weightTags = ListHelper.listOf(2131972582);
                                                break taggedFont;
                                            }
                                            break unknownFont;
                                        }
                                        // The first tested hash in this group, a basic entry with
                                        // Kannada scripts.
                                        basicName = "noto_serif_kannada_extra_bold";
                                        if (fontName.equals("noto_serif_kannada_extra_bold")) {
                                            basicNameRes = 2131972284;
                                            basicDescriptionRes = 2131971688;
                                            basicMetrics = defaultMetrics();
                                            basicFontScripts = scriptsWith(ScriptLanguage.KANNADA);
                                            break basicFont;
                                        }
                                        break unknownFont;
                                    // Group 6 holds four basic entries and one effect entry that
                                    // uses the second id route.
                                    case 6:
                                        switch (hashCode) {
                                            case -1783926618:
                                                // A basic Gujarati entry that differs from the
                                                // group-4 Gujarati entry only in its hash, name and
                                                // id pair.
                                                basicName = "noto_serif_gujarati_medium";
                                                if (fontName.equals("noto_serif_gujarati_medium")) {
                                                    basicNameRes = 2131972281;
                                                    basicDescriptionRes = 2131971685;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GUJARATI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1756677090:
                                                // This basic entry uses the coreScripts() list.
                                                basicName = "paytone_one_regular";
                                                if (fontName.equals("paytone_one_regular")) {
                                                    basicNameRes = 2131972320;
                                                    basicDescriptionRes = 2131971724;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = coreScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            case -1722071300:
                                                basicName = "ibm_plex_sans_thai_looped_regular";
                                                if (fontName.equals("ibm_plex_sans_thai_looped_regular")) {
                                                    basicNameRes = 2131972153;
                                                    basicDescriptionRes = 2131971557;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1715251571:
                                                // This basic entry limits its scripts to Japanese.
                                                basicName = "mochiy_pop_one_regular";
                                                if (fontName.equals("mochiy_pop_one_regular")) {
                                                    basicNameRes = 2131972224;
                                                    basicDescriptionRes = 2131971628;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.JAPANESE);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1554818420:
                                                // Second effect route. The ids go into nameResValue
                                                // and descriptionResValue, and break
                                                // effectFromSecondIds leaves the switch. The
                                                // statements after the switch then copy them into
                                                // effectNameRes and effectDescriptionRes and break
                                                // effectFont, skipping the nameResId copy.
                                                effectName = "motherlane_regular";
                                                if (fontName.equals("motherlane_regular")) {
                                                    nameResValue = 2131972238;
                                                    descriptionResValue = 2131971642;
                                                    effectFontMetrics = effectMetrics();
                                                    // The effect is a MotherlaneEffect built from five
                                                    // float arguments. It can be stored in the
                                                    // FontEffect variable, so it is assignable to that
                                                    // type.
                                                    effect = new MotherlaneEffect(0.45F, 0.2F, 0.25F, 0.4F, 1.0F);
                                                    effectPrimaryTags = fourTags(primaryTagTwelve(), primaryTagEleven(),
                                                            primaryTagSix(), 2131972557);
                                                    effectSecondaryTags = effectSecondaryTags();
                                                    effectTertiaryTags = effectTertiaryTags();
                                                    effectWeightTags = ListHelper.listOf(2131972586);
                                                    // The label belongs to the outer switch statement,
                                                    // so this break ends the whole switch, not just the
                                                    // inner one.
                                                    break effectFromSecondIds;
                                                }
                                                break;
                                            // An unlisted group-6 hash goes to lookupOtherFonts.
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 7 has six basic entries and one tagged entry.
                                    case 7:
                                        switch (hashCode) {
                                            // A basic entry whose only script is Tamil.
                                            case -2145139128:
                                                basicName = "karla_semi_bold";
                                                if (fontName.equals("karla_semi_bold")) {
                                                    basicNameRes = 2131972172;
                                                    basicDescriptionRes = 2131971576;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.TAMIL);
                                                    break basicFont;
                                                }
                                                break;
                                            case -2057072251:
                                                // A tagged entry with Greek scripts. Its tertiary
                                                // list is built the same way as one of the group-3
                                                // tagged entries.
                                                taggedName = "inter_18pt_light";
                                                if (fontName.equals("inter_18pt_light")) {
                                                    taggedNameRes = 2131972161;
                                                    taggedDescriptionRes = 2131971565;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = scriptsWith(ScriptLanguage.GREEK);
                                                    primaryTags = commonPrimaryTags();
                                                    secondaryTags = commonSecondaryTags();
                                                    tertiaryTags = threeTagsOrdered(tertiaryTagTwo(), tertiaryTagFive(),
                                                            2131972542);
                                                    weightTags = ListHelper.listOf(2131972586);
                                                    break taggedFont;
                                                }
                                                break;
                                            case -2003056066:
                                                basicName = "trirong_regular";
                                                if (fontName.equals("trirong_regular")) {
                                                    basicNameRes = 2131972456;
                                                    basicDescriptionRes = 2131971859;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1824789048:
                                                // A basic entry that uses ScriptLanguage.GREEK as
                                                // its one script.
                                                basicName = "zen_old_mincho_medium";
                                                if (fontName.equals("zen_old_mincho_medium")) {
                                                    basicNameRes = 2131972492;
                                                    basicDescriptionRes = 2131971895;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GREEK);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1788626977:
                                                basicName = "benne_regular";
                                                if (fontName.equals("benne_regular")) {
                                                    basicNameRes = 2131971996;
                                                    basicDescriptionRes = 2131971399;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.KANNADA);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1417436005:
                                                basicName = "shantell_sans_extra_bold_italic";
                                                if (fontName.equals("shantell_sans_extra_bold_italic")) {
                                                    basicNameRes = 2131972401;
                                                    basicDescriptionRes = 2131971805;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = coreScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            case -1416915735:
                                                basicName = "patrick_hand_regular";
                                                if (fontName.equals("patrick_hand_regular")) {
                                                    basicNameRes = 2131972317;
                                                    basicDescriptionRes = 2131971721;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = coreScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 8 has three basic entries, one plain entry and one
                                    // effect entry.
                                    case 8:
                                        switch (hashCode) {
                                            case -1723050676:
                                                basicName = "mansalva_regular";
                                                if (fontName.equals("mansalva_regular")) {
                                                    basicNameRes = 2131972211;
                                                    basicDescriptionRes = 2131971615;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GREEK);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1583067077:
                                                basicName = "reggae_one_regular";
                                                if (fontName.equals("reggae_one_regular")) {
                                                    basicNameRes = 2131972365;
                                                    basicDescriptionRes = 2131971769;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.JAPANESE);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1520150766:
                                                // A plain entry with the Devanagari script, returned
                                                // at once.
                                                plainName = "pancho_devanagari_medium";
                                                if (fontName.equals("pancho_devanagari_medium")) {
                                                    plainNameRes = 2131972312;
                                                    plainDescriptionRes = 2131971716;
                                                    plainScript = ScriptLanguage.DEVANAGARI;
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1507586071:
                                                basicName = "vina_sans_regular";
                                                if (fontName.equals("vina_sans_regular")) {
                                                    basicNameRes = 2131972473;
                                                    basicDescriptionRes = 2131971876;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = broadScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            case -1330365675:
                                                // Third effect route. It sets effectNameRes and
                                                // effectDescriptionRes directly and uses break
                                                // effectFont, skipping both copy steps. Leaving
                                                // either unset here would make the shared effect
                                                // return fail to compile.
                                                effectName = "ed_lavonia_regular";
                                                if (fontName.equals("ed_lavonia_regular")) {
                                                    effectFontMetrics = effectMetrics();
                                                    effect = defaultAdjustment();
                                                    // Six primary tags in the order listed. Their order
                                                    // differs from the other effect entries, so each
                                                    // list is built separately.
                                                    effectPrimaryTags = Arrays.asList(new Integer[]{primaryTagEleven(),
                                                            primaryTagSix(), primaryTagTwelve(), primaryTagSeven(),
                                                            primaryTagNineteen(), primaryTagThree()});
                                                    effectSecondaryTags = effectSecondaryTags();
                                                    effectTertiaryTags = effectTertiaryTags();
                                                    effectWeightTags = ListHelper.listOf(2131972586);
                                                    effectNameRes = 2131972090;
                                                    effectDescriptionRes = 2131971493;
                                                    // It jumps straight to the effect return; no int id
                                                    // variable is used.
                                                    break effectFont;
                                                }
                                                break;
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Example: -1951622595 is 2343344701 unsigned; dividing by
                                    // 32768 gives 71513, and 71513 mod 16 is 9, which selects this
                                    // group.
                                    case 9:
                                        switch (hashCode) {
                                            // The names on this case and the next differ only in
                                            // their last character, and String.hashCode weights
                                            // the last character by 1. So their hashes differ by
                                            // 'm' minus 'h', which is 5: -1951622595 versus
                                            // -1951622590. Both land in the same group.
                                            case -1951622595:
                                                basicName = "gen_sen_rounded2_twh";
                                                if (fontName.equals("gen_sen_rounded2_twh")) {
                                                    basicNameRes = 2131972114;
                                                    basicDescriptionRes = 2131971517;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.CHINESE_TRADITIONAL);
                                                    break basicFont;
                                                }
                                                break;
                                            // This one shares script, metrics and kind with the
                                            // previous case; only the ids differ.
                                            case -1951622590:
                                                basicName = "gen_sen_rounded2_twm";
                                                if (fontName.equals("gen_sen_rounded2_twm")) {
                                                    basicNameRes = 2131972115;
                                                    basicDescriptionRes = 2131971518;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.CHINESE_TRADITIONAL);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1805343833:
                                                // An effect entry on the first id route. Like the
                                                // other first-route entry, it ends at the nameResId
                                                // copy.
                                                effectName = "national_forest_regular";
                                                if (fontName.equals("national_forest_regular")) {
                                                    nameResId = 2131972253;
                                                    descriptionResId = 2131971657;
                                                    effectFontMetrics = effectMetrics();
                                                    effect = defaultAdjustment();
                                                    effectPrimaryTags = Arrays.asList(new Integer[]{primaryTagTwo(),
                                                            primaryTagEleven(), primaryTagFifteen(), primaryTagOne(),
                                                            primaryTagTwenty(), primaryTagSeventeen()});
                                                    effectSecondaryTags = effectSecondaryTags();
                                                    effectTertiaryTags = threeTags(tertiaryTagFive(), tertiaryTagNine(),
                                                            2131972536);
                                                    effectWeightTags = ListHelper.listOf(2131972582);
                                                    // This break exits both the inner and outer switch
                                                    // at once, because the label is on the block that
                                                    // encloses them.
                                                    break effectFromFirstIds;
                                                }
                                                break;
                                            case -1762338248:
                                                basicName = "rasa_medium_italic";
                                                if (fontName.equals("rasa_medium_italic")) {
                                                    basicNameRes = 2131972361;
                                                    basicDescriptionRes = 2131971765;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GUJARATI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1702563960:
                                                // Built inline with a SwingerEffect and no script or
                                                // tag lists. Its trailing constant, 134215896, is
                                                // the same one passed by the two other effect
                                                // entries that are built inline without tags.
                                                if (fontName.equals("swinger_regular")) {
                                                    FontMetrics metrics = effectMetrics();
                                                    // Five float arguments, just like the other custom
                                                    // effect classes here. Their values are fixed in
                                                    // this call.
                                                    SwingerEffect swingerEffect = new SwingerEffect(0.2F, 0.1F, 0.2F,
                                                            0.4F, 0.85F);
                                                    Integer nameRes = 2131972435;
                                                    Integer descriptionRes = 2131971838;
                                                    return new FontInfo(null, null, swingerEffect, null, metrics,
                                                            nameRes, descriptionRes, null, "swinger_regular", null,
                                                            null, null, null, options, extraOptions, null, null, null,
                                                            null, null, 134215896, false);
                                                }
                                                break;
                                            case -1466648918:
                                                // This basic entry uses coreScripts().
                                                basicName = "goldman_bold";
                                                if (fontName.equals("goldman_bold")) {
                                                    basicNameRes = 2131972127;
                                                    basicDescriptionRes = 2131971530;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = coreScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            case -1307802559:
                                                // A tagged entry with Cyrillic scripts. It uses
                                                // displayTertiaryTags() and defaultWeightTags()
                                                // instead of building those lists from literals.
                                                taggedName = "unbounded_regular";
                                                if (fontName.equals("unbounded_regular")) {
                                                    taggedNameRes = 2131972466;
                                                    taggedDescriptionRes = 2131971869;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = scriptsWith(ScriptLanguage.CYRILLIC);
                                                    // threeTagsMerged takes a literal id as its first
                                                    // argument here, where most calls pass literals only
                                                    // last.
                                                    primaryTags = threeTagsMerged(2131972559, primaryTagOne(), 2131972567);
                                                    secondaryTags = commonSecondaryTags();
                                                    tertiaryTags = displayTertiaryTags();
                                                    weightTags = defaultWeightTags();
                                                    break taggedFont;
                                                }
                                                break;
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 10 lists three hashes in the nested-test layout, each
                                    // for a basic entry.
                                    case 10:
                                        if (hashCode != -2008724928) {
                                            if (hashCode != -1808987549) {
                                                if (hashCode == -1623360575) {
                                                    basicName = "prompt_regular";
                                                    if (fontName.equals("prompt_regular")) {
                                                        basicNameRes = 2131972345;
                                                        basicDescriptionRes = 2131971749;
                                                        basicMetrics = defaultMetrics();
                                                        basicFontScripts = scriptsWith(ScriptLanguage.THAI);
                                                        break basicFont;
                                                    }
                                                    break unknownFont;
                                                }
                                                break otherFonts;
                                            }
                                            basicName = "anton_regular";
                                            if (fontName.equals("anton_regular")) {
                                                basicNameRes = 2131971964;
                                                basicDescriptionRes = 2131971367;
                                                basicMetrics = defaultMetrics();
                                                // This is the only entry here whose scripts come
                                                // from scriptsWithGroup: a ScriptGroup wrapping
                                                // Vietnamese, with Turkish as a second argument.
                                                ScriptLanguage vietnamese = ScriptLanguage.VIETNAMESE;
                                                basicFontScripts = scriptsWithGroup(new ScriptGroup(vietnamese),
                                                        ScriptLanguage.TURKISH);
                                                break basicFont;
                                            }
                                            break unknownFont;
                                        }
                                        // The first tested hash in this group, a basic entry with
                                        // Japanese scripts.
                                        basicName = "gn_kill_gothic_u_kana_nb";
                                        if (fontName.equals("gn_kill_gothic_u_kana_nb")) {
                                            basicNameRes = 2131972125;
                                            basicDescriptionRes = 2131971528;
                                            basicMetrics = defaultMetrics();
                                            basicFontScripts = scriptsWith(ScriptLanguage.JAPANESE);
                                            break basicFont;
                                        }
                                        break unknownFont;
                                    // Group 11 lists four hashes: three tagged entries and one
                                    // basic entry.
                                    case 11:
                                        if (hashCode != -1873420459) {
                                            if (hashCode != -1719295700) {
                                                if (hashCode != -1704070380) {
                                                    // The innermost test, a tagged Kannada entry that
                                                    // shares its primary, secondary and tertiary helpers
                                                    // with the Tamil tagged entries.
                                                    if (hashCode == -1490183489) {
                                                        taggedName = "noto_sans_kannada_black";
                                                        if (fontName.equals("noto_sans_kannada_black")) {
                                                            taggedNameRes = 2131972271;
                                                            taggedDescriptionRes = 2131971675;
                                                            taggedMetrics = defaultMetrics();
                                                            taggedScripts = scriptsWith(ScriptLanguage.KANNADA);
                                                            primaryTags = commonPrimaryTags();
                                                            secondaryTags = commonSecondaryTags();
                                                            tertiaryTags = notoTertiaryTags();
                                                            weightTags = ListHelper.listOf(2131972581);
                                                            break taggedFont;
                                                        }
                                                        break unknownFont;
                                                    }
                                                    break otherFonts;
                                                }
                                                taggedName = "tektur_regular";
                                                if (fontName.equals("tektur_regular")) {
                                                    taggedNameRes = 2131972444;
                                                    taggedDescriptionRes = 2131971847;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = scriptsWith(ScriptLanguage.GREEK);
                                                    primaryTags = threeTagsMerged(2131972559, primaryTagEighteen(),
                                                            2131972554);
                                                    secondaryTags = commonSecondaryTags();
                                                    tertiaryTags = displayTertiaryTags();
                                                    weightTags = defaultWeightTags();
                                                    break taggedFont;
                                                }
                                                break unknownFont;
                                            }
                                            basicName = "ubuntu_condensed_regular";
                                            if (fontName.equals("ubuntu_condensed_regular")) {
                                                basicNameRes = 2131972463;
                                                basicDescriptionRes = 2131971866;
                                                basicMetrics = defaultMetrics();
                                                basicFontScripts = scriptsWith(ScriptLanguage.GREEK);
                                                break basicFont;
                                            }
                                            break unknownFont;
                                        }
                                        // The first tested hash in this group, a tagged Tamil
                                        // entry. Its weight list has three elements where the
                                        // group-0 Tamil entry has one.
                                        taggedName = "noto_sans_tamil__extra_condensed_extra_bold";
                                        if (fontName.equals("noto_sans_tamil__extra_condensed_extra_bold")) {
                                            taggedNameRes = 2131972275;
                                            taggedDescriptionRes = 2131971679;
                                            taggedMetrics = defaultMetrics();
                                            taggedScripts = scriptsWith(ScriptLanguage.TAMIL);
                                            primaryTags = commonPrimaryTags();
                                            secondaryTags = commonSecondaryTags();
                                            tertiaryTags = notoTertiaryTags();
                                            // Two helper weight values are followed by a literal
                                            // id.
                                            weightTags = threeTagsMerged(weightTagThree(), weightTagTwo(), 2131972583);
                                            break taggedFont;
                                        }
                                        break unknownFont;
                                    // Group 12 has a mix of three tagged, one effect, two basic
                                    // and one plain entry.
                                    case 12:
                                        switch (hashCode) {
                                            case -2073151500:
                                                // A tagged entry that uses serifSecondaryTags(), the
                                                // same secondary list as the group-3 tagged entry
                                                // with an eight-element tertiary list.
                                                taggedName = "noto_serif_display_semi_bold";
                                                if (fontName.equals("noto_serif_display_semi_bold")) {
                                                    taggedNameRes = 2131972279;
                                                    taggedDescriptionRes = 2131971683;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = broadScripts();
                                                    primaryTags = threeTagsMerged(primaryTagSix(), primaryTagThree(),
                                                            2131972547);
                                                    secondaryTags = serifSecondaryTags();
                                                    tertiaryTags = threeTagsOrdered(tertiaryTagFive(), tertiaryTagNine(),
                                                            2131972537);
                                                    weightTags = ListHelper.listOf(2131972589);
                                                    break taggedFont;
                                                }
                                                break;
                                            case -2032779345:
                                                // An effect entry on the second id route, like the
                                                // one in group 6.
                                                effectName = "grand_slam_script_regular";
                                                if (fontName.equals("grand_slam_script_regular")) {
                                                    nameResValue = 2131972133;
                                                    descriptionResValue = 2131971536;
                                                    effectFontMetrics = effectMetrics();
                                                    // The effect object is a FontHologramStyle with five
                                                    // float arguments. It is assignable to the
                                                    // FontEffect variable.
                                                    effect = new FontHologramStyle(0.1F, 0.2F, 0.4F, 0.4F, 1.0F);
                                                    // Seven primary tags, with one literal id in the
                                                    // middle of the helper values; Arrays.asList keeps
                                                    // this order.
                                                    effectPrimaryTags = Arrays.asList(new Integer[]{primaryTagEight(),
                                                            primaryTagEleven(), primaryTagFifteen(), 2131972564,
                                                            primaryTagTwelve(), primaryTagFive(), primaryTagOne()});
                                                    effectSecondaryTags = effectSecondaryTags();
                                                    effectTertiaryTags = fourTags(tertiaryTagFive(), tertiaryTagNine(),
                                                            tertiaryTagSeven(), 2131972528);
                                                    effectWeightTags = threeTagsMerged(weightTagFour(), weightTagFive(),
                                                            2131972582);
                                                    // Ends the outer switch; control continues at the
                                                    // nameResValue copy.
                                                    break effectFromSecondIds;
                                                }
                                                break;
                                            case -1913246470:
                                                // A tagged entry whose secondary list holds a single
                                                // literal id instead of a helper list.
                                                taggedName = "roboto_mono_regular";
                                                if (fontName.equals("roboto_mono_regular")) {
                                                    taggedNameRes = 2131972377;
                                                    taggedDescriptionRes = 2131971781;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = broadScripts();
                                                    primaryTags = threeTagsMerged(primaryTagEighteen(),
                                                            primaryTagFourteen(), 2131972549);
                                                    // A one-element list from ListHelper.listOf fills
                                                    // the secondary slot.
                                                    secondaryTags = ListHelper.listOf(2131972520);
                                                    tertiaryTags = threeTagsMerged(tertiaryTagTwo(), tertiaryTagFour(),
                                                            2131972540);
                                                    weightTags = defaultWeightTags();
                                                    break taggedFont;
                                                }
                                                break;
                                            case -1798954741:
                                                basicName = "lovedbythe_king_regular";
                                                if (fontName.equals("lovedbythe_king_regular")) {
                                                    basicNameRes = 2131972200;
                                                    basicDescriptionRes = 2131971604;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = broadScripts();
                                                    break basicFont;
                                                }
                                                break;
                                            case -1708229829:
                                                // A plain entry with a null script, returned through
                                                // plainFont.
                                                plainName = "kun_kun_bold";
                                                if (fontName.equals("kun_kun_bold")) {
                                                    plainNameRes = 2131972186;
                                                    plainDescriptionRes = 2131971590;
                                                    plainScript = null;
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1638002477:
                                                basicName = "black_sans";
                                                if (fontName.equals("black_sans")) {
                                                    basicNameRes = 2131972000;
                                                    basicDescriptionRes = 2131971403;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.KOREAN);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1262078094:
                                                basicName = "gajraj_one";
                                                if (fontName.equals("gajraj_one")) {
                                                    basicNameRes = 2131972112;
                                                    basicDescriptionRes = 2131971515;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.DEVANAGARI);
                                                    break basicFont;
                                                }
                                                break;
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 13 holds one plain, three basic and one tagged entry.
                                    case 13:
                                        switch (hashCode) {
                                            case -2045852711:
                                                // A null-script plain entry, the last plain one in
                                                // this method.
                                                plainName = "akhand_black";
                                                if (fontName.equals("akhand_black")) {
                                                    plainNameRes = 2131971934;
                                                    plainDescriptionRes = 2131971338;
                                                    plainScript = null;
                                                    return plainFont(plainScript, plainName, options, extraOptions,
                                                            plainNameRes, plainDescriptionRes);
                                                }
                                                break;
                                            case -1957778158:
                                                // A basic Gujarati entry that is matched only on
                                                // this exact spelling, including its double
                                                // underscore.
                                                basicName = "anek_gujarati__semi_expanded_regular";
                                                if (fontName.equals("anek_gujarati__semi_expanded_regular")) {
                                                    basicNameRes = 2131971955;
                                                    basicDescriptionRes = 2131971358;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.GUJARATI);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1500056645:
                                                // A tagged Kannada entry that uses weightTagsWith
                                                // for its weight list.
                                                taggedName = "noto_sans_kannada__extra_condensed_medium";
                                                if (fontName.equals("noto_sans_kannada__extra_condensed_medium")) {
                                                    taggedNameRes = 2131972270;
                                                    taggedDescriptionRes = 2131971674;
                                                    taggedMetrics = defaultMetrics();
                                                    taggedScripts = scriptsWith(ScriptLanguage.KANNADA);
                                                    primaryTags = commonPrimaryTags();
                                                    secondaryTags = commonSecondaryTags();
                                                    tertiaryTags = notoTertiaryTags();
                                                    // Takes one literal id, compared with the single
                                                    // listOf id used by the other Kannada tagged entry.
                                                    weightTags = weightTagsWith(2131972587);
                                                    break taggedFont;
                                                }
                                                break;
                                            case -1448170488:
                                                basicName = "binggrae_samanco";
                                                if (fontName.equals("binggrae_samanco")) {
                                                    basicNameRes = 2131971999;
                                                    basicDescriptionRes = 2131971402;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.KOREAN);
                                                    break basicFont;
                                                }
                                                break;
                                            case -1387341936:
                                                basicName = "baloo_thambi2_semi_bold";
                                                if (fontName.equals("baloo_thambi2_semi_bold")) {
                                                    basicNameRes = 2131971988;
                                                    basicDescriptionRes = 2131971391;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = scriptsWith(ScriptLanguage.TAMIL);
                                                    break basicFont;
                                                }
                                                break;
                                            default:
                                                break otherFonts;
                                        }
                                        break unknownFont;
                                    // Group 14 uses the nested-test layout with four hashes: three
                                    // basic entries and one inline effect entry.
                                    case 14:
                                        if (hashCode != -1901125923) {
                                            if (hashCode != -1609602843) {
                                                if (hashCode != -1532012043) {
                                                    if (hashCode == -1361632429) {
                                                        // An inline effect built with CharliEffect. It
                                                        // shares the trailing constant 134215896 with the
                                                        // other tagless inline effects.
                                                        if (fontName.equals("charli")) {
                                                            FontMetrics metrics = effectMetrics();
                                                            // Five float arguments fixed at this call; the fifth
                                                            // differs from the other two custom effect classes.
                                                            CharliEffect charliEffect = new CharliEffect(0.15F, 0.25F,
                                                                    0.2F, 0.4F, 1.35F);
                                                            Integer nameRes = 2131972028;
                                                            Integer descriptionRes = 2131971431;
                                                            return new FontInfo(null, null, charliEffect, null, metrics,
                                                                    nameRes, descriptionRes, null, "charli", null, null,
                                                                    null, null, options, extraOptions, null, null, null,
                                                                    null, null, 134215896, false);
                                                        }
                                                        // A mismatched text under this listed hash falls to
                                                        // the fallback.
                                                        break unknownFont;
                                                    }
                                                    break otherFonts;
                                                }
                                                // A basic entry with broad scripts, matched on the
                                                // third tested hash.
                                                basicName = "lxgw_marker_gothic_regular";
                                                if (fontName.equals("lxgw_marker_gothic_regular")) {
                                                    basicNameRes = 2131972203;
                                                    basicDescriptionRes = 2131971607;
                                                    basicMetrics = defaultMetrics();
                                                    basicFontScripts = broadScripts();
                                                    break basicFont;
                                                }
                                                break unknownFont;
                                            }
                                            basicName = "zen_kurenaido_regular";
                                            if (fontName.equals("zen_kurenaido_regular")) {
                                                basicNameRes = 2131972491;
                                                basicDescriptionRes = 2131971894;
                                                basicMetrics = defaultMetrics();
                                                basicFontScripts = scriptsWith(ScriptLanguage.JAPANESE);
                                                break basicFont;
                                            }
                                            break unknownFont;
                                        }
                                        basicName = "caveat_regular";
                                        if (fontName.equals("caveat_regular")) {
                                            basicNameRes = 2131972021;
                                            basicDescriptionRes = 2131971424;
                                            basicMetrics = defaultMetrics();
                                            basicFontScripts = scriptsWith(ScriptLanguage.CYRILLIC);
                                            break basicFont;
                                        }
                                        break unknownFont;
                                    // Example: -2039505270 is 2255462026 unsigned; dividing by
                                    // 32768 gives 68831, and 68831 mod 16 is 15, which selects
                                    // this last group.
                                    case 15:
                                        // The first tested hash in this group is the inline effect
                                        // at the bottom of this case.
                                        if (hashCode != -2039505270) {
                                            if (hashCode != -1745355246) {
                                                if (hashCode == -1698696288) {
                                                    basicName = "eb_garamond_regular";
                                                    if (fontName.equals("eb_garamond_regular")) {
                                                        basicNameRes = 2131972085;
                                                        basicDescriptionRes = 2131971488;
                                                        basicMetrics = defaultMetrics();
                                                        basicFontScripts = scriptsWith(ScriptLanguage.GREEK);
                                                        break basicFont;
                                                    }
                                                    break unknownFont;
                                                }
                                                break otherFonts;
                                            }
                                            basicName = "anek_bangla_condensed_extra_bold";
                                            if (fontName.equals("anek_bangla_condensed_extra_bold")) {
                                                basicNameRes = 2131971949;
                                                basicDescriptionRes = 2131971352;
                                                basicMetrics = defaultMetrics();
                                                basicFontScripts = scriptsWith(ScriptLanguage.BANGLA_ASSAMESE);
                                                break basicFont;
                                            }
                                            break unknownFont;
                                        }
                                        // Unlike the other two tagless inline effects, this entry
                                        // passes defaultAdjustment() rather than its own effect
                                        // class.
                                        if (fontName.equals("barlow_condensed_extra_bold")) {
                                            FontMetrics metrics = effectMetrics();
                                            FontAdjustment adjustment = defaultAdjustment();
                                            Integer nameRes = 2131971991;
                                            Integer descriptionRes = 2131971394;
                                            // No script or tag lists are given. The trailing
                                            // constant matches the other tagless inline effects.
                                            return new FontInfo(null, null, adjustment, null, metrics, nameRes,
                                                    descriptionRes, null, "barlow_condensed_extra_bold", null, null,
                                                    null, null, options, extraOptions, null, null, null, null, null,
                                                    134215896, false);
                                        }
                                        // Equals failed for the first tested hash of group 15, so
                                        // the name goes to the fallback.
                                        break unknownFont;
                                    // Handles any group value not listed above, sending the name
                                    // to lookupOtherFonts as each group does for an unlisted hash.
                                    default:
                                        break otherFonts;
                                }
                                // Reached only through break effectFromSecondIds. Every case of
                                // the switch otherwise ends in a return or in a break to an outer
                                // label.
                                effectNameRes = nameResValue;
                                effectDescriptionRes = descriptionResValue;
                                // This jump skips the nameResId copy below, which belongs to the
                                // first route.
                                break effectFont;
                            }
                            // Reached only through break effectFromFirstIds. The int ids are
                            // autoboxed into the Integer fields.
                            effectNameRes = nameResId;
                            effectDescriptionRes = descriptionResId;
                        }
                        // The shared effect return leaves the script slot null and fills all four
                        // tag lists. It passes the same trailing constant as the inline entry that
                        // uses a 0.9F adjustment.
                        return new FontInfo(null, null, effect, null, effectFontMetrics, effectNameRes,
                                effectDescriptionRes, null, effectName, null, null, null, null, options, extraOptions,
                                null, effectPrimaryTags, effectSecondaryTags, effectTertiaryTags, effectWeightTags,
                                133232856, false);
                    }
                    // Reached for any hash that no group lists. Parameters are passed in a
                    // different order from this method's own: styleName, familyName, sourcePath
                    // and fontName, then extraOptions before options, then the precomputed hash.
                    return lookupOtherFonts(styleName, familyName, sourcePath, fontName, extraOptions, options,
                            hashCode);
                }
                // The tagged return has no effect object and fills both the script list and the
                // four tag lists, with its own trailing constant.
                return new FontInfo(null, null, null, null, taggedMetrics, taggedNameRes, taggedDescriptionRes, null,
                        taggedName, null, null, null, null, options, extraOptions, taggedScripts, primaryTags,
                        secondaryTags, tertiaryTags, weightTags, 133224696, false);
            }
            // The basic return gives scripts but leaves the effect and all four tag slots null.
            return new FontInfo(null, null, null, null, basicMetrics, basicNameRes, basicDescriptionRes, null,
                    basicName, null, null, null, null, options, extraOptions, basicFontScripts, null, null, null, null,
                    134207736, false);
        }
        // Not a bundled font: describe it as a custom font when a source is given, else use the default font.
        if (sourcePath.length() > 0) {
            // A fixed spacing object, created anew for each custom font; all three values are
            // constants here.
            FontSpacing spacing = new FontSpacing(0.0F, 1.0F, 0.11363637F);
            // Both arguments are fixed at 0.4F for every custom font.
            FontMetrics customMetrics = scaledMetrics(0.4F, 0.4F);
            // When familyName is empty the display name is the empty string; otherwise it is the
            // caller's original name, which equals fontName. familyName must be non-null, or
            // length() throws.
            String displayName = familyName.length() > 0 ? originalName : "";
            // A custom font fills the spacing slot and the source, family, style and display-name
            // slots (10 to 13). It leaves the effect, id and tag slots null, and passes its own
            // trailing constant.
            return new FontInfo(null, null, null, spacing, customMetrics, null, null, null, fontName, sourcePath,
                    familyName, styleName, displayName, options, extraOptions, null, null, null, null, null, 16771166,
                    false);
        }
        // The default-font result is built from defaultFontList and a freshly resolved
        // defaultFontSource; the incoming options lists are not passed on.
        return defaultFont(defaultFontList, FontSources.resolve(defaultFontSource));
    }
}
