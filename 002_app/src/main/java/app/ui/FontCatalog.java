/*
 * Builds a FontSpec2 for a font key. The spec holds sizing, an optional glyph adjuster, two int
 * constants, the key itself, a script list, four optional tag lists and an int value that differs
 * by kind of entry. createFontSpec takes the key with its precomputed hash and picks one of
 * sixteen groups from the hash's low four bits. It then matches the exact hash and confirms the
 * key with String.equals before building the spec. Hashes without a case go on to createFontSpec2
 * with every argument unchanged. A matching hash whose key differs ends in a spec built from the
 * caller's custom font file, or in the fallback spec.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Every member declared here is static, and as an abstract class it cannot be created with new.
 * Callers use the static lists and createFontSpec directly through the class name.
 */
public abstract class FontCatalog {

    /**
     * A blank static final field like this must be assigned exactly once during class
     * initialization, so every reader sees one fixed reference. The raw List type means the
     * element type is not checked at compile time, so a wrong element only fails where it is cast.
     */
    public static final List PRIMARY_FONTS;
    /**
     * Passed as the first argument to fallbackFontSpec on the last line of createFontSpec. That
     * line runs when a key's hash matches a listed case, the key itself does not, and no custom
     * file is given.
     */
    public static final List FALLBACK_FONTS;
    public static final List SECONDARY_FONTS;
    public static final List ALL_FONTS;
    /**
     * Held as a LazyValue rather than a FontSpec2. createFontSpec resolves it through
     * LazyValues.resolve at the moment it needs the fallback, then hands the result to
     * fallbackFontSpec together with FALLBACK_FONTS.
     */
    public static final LazyValue FALLBACK_SPEC;
    public static final List EXTRA_FONTS;
    public static final List DEFAULT_FONTS;

    // Looks up a bundled font by key. The key's hash is split into 16 buckets; a hash that is not
    // handled here continues in createFontSpec2. A known hash with a different key falls through to
    // the custom font path, or to the fallback spec when no custom font file is given.
    public static FontSpec2 createFontSpec(String customSource, String customName, String customFile, String fontKey,
            List list, List otherList, int fontKeyHash) {
        // fontKeyHash & 15 keeps the low four bits, giving 0 to 15 even for negative hashes,
        // because & works on the two's complement bits. For example, -13011549 & 15 is 3, so
        // baloo_tamma2_extra_bold sits under case 3, whereas -13011549 % 16 would be -13. The case
        // labels equal String.hashCode of their keys: "jua" hashes to 105590, and 105590 & 15 is
        // 6. A lookup can succeed only if fontKeyHash equals fontKey.hashCode(), and a new entry
        // must go under bucket hash & 15 with its exact hash as the label.
        switch (fontKeyHash & 15) {
            // Negative hashes share these groups with positive ones. -29851984 is an exact
            // multiple of 16, so it has low bits 0 and lands here next to 463706480, which is also
            // 16 × 28981655.
            case 0:
                // Within a group, an exact hash selects one entry. Java rejects duplicate case
                // labels, so two keys with the same hash could not each get a label. They would
                // need a second equals check inside a single case.
                switch (fontKeyHash) {
                    case -29851984:
                        // The equals check rules out other strings with this hash. When it fails,
                        // control hits the break below, leaves both switches and reaches the
                        // custom-file check at the end of the method, not createFontSpec2.
                        if (fontKey.equals("gothic_a1_light")) {
                            // A plain entry has default sizing, no glyph adjuster or metrics, the
                            // key repeated as the ninth argument, one script, and null for all
                            // four tag lists. Every entry shaped like this passes 134207736 before
                            // the final false. otherList is passed before list, the reverse of
                            // this method's parameter order, and every FontSpec2 call in this
                            // method keeps that swap.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972130, 2131971533, null, "gothic_a1_light", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CYRILLIC), null, null, null, null, 134207736, false);
                        }
                        break;
                    case -16143520:
                        if (fontKey.equals("chakra_petch_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972027, 2131971430, null, "chakra_petch_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.THAI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 70907072:
                        if (fontKey.equals("noto_serif_tc_medium")) {
                            // scriptsOfPair pairs a CompositeScript built from one language with a
                            // second language, so this entry lists both simplified and traditional
                            // Chinese. bona_nova_sc_regular in case 1 uses the same helper for
                            // Greek and Vietnamese.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972290, 2131971694, null, "noto_serif_tc_medium", null, null, null, null, otherList, list, scriptsOfPair(new CompositeScript(ScriptLanguage.CHINESE_SIMPLIFIED), ScriptLanguage.CHINESE_TRADITIONAL), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 104255856:
                        if (fontKey.equals("mukta")) {
                            // A tagged entry keeps its one script and also fills all four tag
                            // lists. Entries of this kind pass 133224696 instead of 134207736. Its
                            // mood list comes from threeMoodTagsExtended(moodTag2(), moodTag5(),
                            // 2131972542), while roboto_serif_regular below calls threeTags with
                            // exactly the same three arguments. Check the two helpers before
                            // treating one as the other.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972242, 2131971646, null, "mukta", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), threeTags(styleTag4(), styleTag14(), 2131972558), weightTagSet1(), threeMoodTagsExtended(moodTag2(), moodTag5(), 2131972542), usageTagSet(), 133224696, false);
                        }
                        break;
                    case 410665824:
                        if (fontKey.equals("roboto_serif_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972379, 2131971783, null, "roboto_serif_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CYRILLIC), threeTags(styleTag3(), styleTag14(), 2131972570), weightTagSet2(), threeTags(moodTag2(), moodTag5(), 2131972542), usageTagSet(), 133224696, false);
                        }
                        break;
                    case 463706480:
                        if (fontKey.equals("nanum_jung_hag_saeng")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972251, 2131971655, null, "nanum_jung_hag_saeng", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        // Any bucket-0 hash other than the six listed goes to createFontSpec2 with
                        // the same seven arguments in the same order. Keys routed there therefore
                        // need no entry in this method.
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                // This outer break is reached only through an inner break, that is, after a hash
                // match whose equals failed. Every inner default returns before getting here.
                break;
            case 1:
                switch (fontKeyHash) {
                    // "seed".hashCode() is 115·31³ + 101·31² + 101·31 + 100 = 3526257, and 3526257
                    // = 16 × 220391 + 1. That is why this key is filed under case 1.
                    case 3526257:
                        if (fontKey.equals("seed")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972394, 2131971798, null, "seed", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 29512625:
                        if (fontKey.equals("noto_serif_kannada_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972285, 2131971689, null, "noto_serif_kannada_medium", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KANNADA), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 72424705:
                        if (fontKey.equals("dripdrop_regular")) {
                            // A display entry uses displaySizing instead of defaultSizing and puts
                            // a glyph adjuster in the third constructor slot. It passes null for
                            // the script list, fills all four tag lists, and passes 133232856 as
                            // its int value.
                            FontSizing sizing = displaySizing();
                            // DripdropGlyphScale takes a single factor of 0.95, while the padding
                            // classes used by the other display entries take five floats. It still
                            // goes into the same third constructor slot.
                            DripdropGlyphScale scale = new DripdropGlyphScale(0.95F);
                            // fiveTags is called here with four tag helpers and one int literal.
                            // The same literal 2131972563 also appears inside thinker_regular's
                            // style array in case 12, so changing it in one place does not change
                            // the other.
                            List styleTags = fiveTags(styleTag12(), styleTag15(), 2131972563, styleTag11(), 2131972578);
                            List weightTags = twoTags(weightTag1(), 2131972522);
                            List moodTags = weightTagSet4();
                            List usageTags = twoTags(usageTag5(), 2131972589);
                            // The locals are passed in constructor order: the scale goes in the
                            // third slot, the sizing in the fifth, and null in place of a script
                            // list. This spec therefore carries tags but no scripts.
                            return new FontSpec2(null, null, scale, null, sizing, 2131972083, 2131971486, null, "dripdrop_regular", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 159977825:
                        if (fontKey.equals("noto_sans_bold_italic")) {
                            // The shared helpers scriptSet1, styleTagSet1, weightTagSet1 and
                            // moodTagSet1 are used here instead of lists built per entry. Editing
                            // any of those helpers changes every entry that calls it, including
                            // inter_18pt_bold and noto_sans_tamil__extra_condensed_light.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972261, 2131971665, null, "noto_sans_bold_italic", null, null, null, null, otherList, list, scriptSet1(), styleTagSet1(), weightTagSet1(), moodTagSet1(), twoTags(usageTag3(), 2131972585), 133224696, false);
                        }
                        break;
                    case 350546465:
                        if (fontKey.equals("rubik_black")) {
                            // scriptSet1 supplies the script list for nine entries in this method,
                            // among them rubik_black, playfair_display_medium, both montserrat
                            // keys and roboto_mono_medium_italic. Any change to it reaches all
                            // nine.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972387, 2131971791, null, "rubik_black", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 483239713:
                        if (fontKey.equals("bona_nova_sc_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972003, 2131971406, null, "bona_nova_sc_regular", null, null, null, null, otherList, list, scriptsOfPair(new CompositeScript(ScriptLanguage.GREEK), ScriptLanguage.VIETNAMESE), threeTags(styleTag7(), styleTag3(), 2131972570), weightTagSet2(), moodTagSet2(), usageTagSet(), 133224696, false);
                        }
                        break;
                    case 506322705:
                        if (fontKey.equals("amiri_regular")) {
                            FontSizing sizing = displaySizing();
                            // AmiriGlyphPadding receives five floats whose first two are negative
                            // (-0.1 and -0.2). Every other padding constructed in this method gets
                            // only non-negative values, so copying amiri's numbers to another font
                            // would not match the pattern used elsewhere.
                            GlyphPadding padding = new AmiriGlyphPadding(-0.1F, -0.2F, 0.3F, 0.4F, 0.55F);
                            List styleTags = twoTags(styleTag14(), 2131972557);
                            List weightTags = weightTagSet2();
                            // ResourceLists.singleton wraps one int literal. Here both the mood
                            // list and the usage list hold a single value each, rather than coming
                            // from a tag helper.
                            List moodTags = ResourceLists.singleton(2131972529);
                            List usageTags = ResourceLists.singleton(2131972586);
                            // The padding, not a scale object, fills the third slot. The script
                            // list is null, and 133232856 is the same int value the other display
                            // entries pass.
                            return new FontSpec2(null, null, padding, null, sizing, 2131971945, 2131971348, null, "amiri_regular", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 553511409:
                        if (fontKey.equals("mukta_vaani_extra_bold")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972244, 2131971648, null, "mukta_vaani_extra_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GUJARATI), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 2:
                switch (fontKeyHash) {
                    case 396869298:
                        if (fontKey.equals("vesper_libre")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972471, 2131971874, null, "vesper_libre", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 403160322:
                        if (fontKey.equals("dingtalk_jinbuti")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972073, 2131971476, null, "dingtalk_jinbuti", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CHINESE_SIMPLIFIED), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 526359794:
                        if (fontKey.equals("ray_devanagari_two")) {
                            // scriptFontSpec takes a script, the key, the two lists in the same
                            // swapped order and the two int constants. Four keys in this method
                            // use it; seraphine_semibold passes null as its script, and the other
                            // three pass DEVANAGARI or BANGLA_ASSAMESE.
                            return scriptFontSpec(ScriptLanguage.DEVANAGARI, "ray_devanagari_two", otherList, list, 2131972362, 2131971766);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 3:
                switch (fontKeyHash) {
                    case -13011549:
                        if (fontKey.equals("baloo_tamma2_extra_bold")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971985, 2131971388, null, "baloo_tamma2_extra_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KANNADA), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 2998675:
                        // "anek".hashCode() is 97·31³ + 110·31² + 101·31 + 107 = 2998675. Its low
                        // four bits are 3, which places it in this group.
                        if (fontKey.equals("anek")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971947, 2131971350, null, "anek", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), threeTags(styleTag14(), styleTag16(), 2131972549), weightTagSet1(), threeMoodTags(moodTag5(), moodTag11(), 2131972529), usageTagSet(), 133224696, false);
                        }
                        break;
                    // The label is written as a sum, but it is the constant 3003363, which is the
                    // hash of "asar". 4688 is 293 × 16, so adding it leaves the low four bits at 3
                    // and keeps the case in the right bucket. Case labels must be compile-time
                    // constants, and this expression is one.
                    case 2998675 + 4688:
                        if (fontKey.equals("asar")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971969, 2131971372, null, "asar", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 133056515:
                        if (fontKey.equals("bai_jamjuree_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971978, 2131971381, null, "bai_jamjuree_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.THAI), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 4:
                switch (fontKeyHash) {
                    case 574579332:
                        if (fontKey.equals("nanum_square_round_eb")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972252, 2131971656, null, "nanum_square_round_eb", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 704777220:
                        if (fontKey.equals("hopeless_romantic_society")) {
                            FontSizing sizing = displaySizing();
                            // hopeless_romantic_society and kith_regular share weightTagSet3,
                            // moodTagSet3 and twoTags(usageTag8(), 2131972586) for their usage
                            // list. Each has its own padding class with different numbers, and
                            // kith_regular uses scaledSizing instead of displaySizing.
                            GlyphPadding padding = new HopelessRomanticGlyphPadding(0.4F, 0.2F, 0.5F, 0.4F, 1.0F);
                            // Arrays.asList over an Integer array returns a fixed-size list backed
                            // by that array. set works, but add and remove throw
                            // UnsupportedOperationException, so code that receives these tag lists
                            // cannot grow or shrink them.
                            List styleTags = Arrays.asList(new Integer[]{styleTag12(), styleTag7(), styleTag13(), styleTag20(),
                                    styleTag3(), styleTag21()});
                            List weightTags = weightTagSet3();
                            List moodTags = moodTagSet3();
                            List usageTags = twoTags(usageTag8(), 2131972586);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972145, 2131971549, null, "hopeless_romantic_society", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 5:
                switch (fontKeyHash) {
                    case -21675403:
                        if (fontKey.equals("noto_sans_tamil__extra_condensed_light")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972276, 2131971680, null, "noto_sans_tamil__extra_condensed_light", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.TAMIL), styleTagSet1(), weightTagSet1(), moodTagSet1(), oneTag(2131972586), 133224696, false);
                        }
                        break;
                    case 3556245:
                        // "teko" hashes to 3556245, which is 16 × 222265 + 5. The key therefore
                        // sits in case 5 alongside the negative hash -21675403, which also has low
                        // bits 5.
                        if (fontKey.equals("teko")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972442, 2131971845, null, "teko", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 347126085:
                        if (fontKey.equals("klee_one_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972177, 2131971581, null, "klee_one_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.JAPANESE), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 477712421:
                        if (fontKey.equals("anek_kannada__semi_expanded_semi_bold")) {
                            // anek_kannada__semi_expanded_semi_bold and anek_kannada_medium in
                            // case 8 share styleTagSet2, weightTagSet1 and the same threeMoodTags
                            // call. They differ in their usage lists and in both int constants.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971959, 2131971362, null, "anek_kannada__semi_expanded_semi_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KANNADA), styleTagSet2(), weightTagSet1(), threeMoodTags(moodTag5(), moodTag11(), 2131972529), twoTags(usageTag7(), 2131972584), 133224696, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 6:
                switch (fontKeyHash) {
                    case 105590:
                        if (fontKey.equals("jua")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972167, 2131971571, null, "jua", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 71898166:
                        if (fontKey.equals("inter_18pt_bold")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972160, 2131971564, null, "inter_18pt_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GREEK), styleTagSet1(), weightTagSet1(), threeMoodTags(moodTag2(), moodTag5(), 2131972542), ResourceLists.singleton(2131972582), 133224696, false);
                        }
                        break;
                    case 818336038:
                        if (fontKey.equals("edu_qld_hand_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972093, 2131971496, null, "edu_qld_hand_medium", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 7:
                switch (fontKeyHash) {
                    case 115187815:
                        if (fontKey.equals("the_editorial_method")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = new EditorialGlyphPadding(0.2F, 0.45F, 0.4F, 0.4F, 1.0F);
                            List styleTags = fiveTags(styleTag2(), styleTag12(), styleTag15(), styleTag21(), 2131972572);
                            List weightTags = twoTags(weightTag1(), 2131972523);
                            List moodTags = threeMoodTagsExtended(moodTag5(), moodTag11(), 2131972529);
                            List usageTags = twoTags(usageTag4(), 2131972588);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972447, 2131971850, null, "the_editorial_method", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 116084999:
                        if (fontKey.equals("zomzi")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972493, 2131971896, null, "zomzi", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.JAPANESE), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 149066279:
                        if (fontKey.equals("bakbak_one")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971979, 2131971382, null, "bakbak_one", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 262526423:
                        if (fontKey.equals("kinkakuji_normal")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972175, 2131971579, null, "kinkakuji_normal", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.JAPANESE), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 8:
                switch (fontKeyHash) {
                    case -25502232:
                        if (fontKey.equals("coldia_bold")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = new ColdiaGlyphPadding(0.2F, 0.2F, 0.4F, 0.4F, 0.95F);
                            // The style array mixes helper results with the int literal
                            // 2131972551, which autoboxes into the Integer array. The order of
                            // elements in these arrays is the order the resulting list keeps.
                            List styleTags = Arrays.asList(new Integer[]{styleTag12(), 2131972551, styleTag21(), styleTag20(),
                                    styleTag8(), styleTag5()});
                            List weightTags = weightTagSet3();
                            List moodTags = fiveTags(moodTag5(), moodTag11(), moodTag3(), moodTag6(), 2131972543);
                            List usageTags = twoTags(usageTag6(), 2131972587);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972048, 2131971451, null, "coldia_bold", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case -9873128:
                        if (fontKey.equals("roboto_mono_medium_italic")) {
                            // Every list here is built inline. The weight list is the single value
                            // 2131972520 from ResourceLists.singleton rather than a weightTagSet
                            // helper, and the script list comes from scriptSet1.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972376, 2131971780, null, "roboto_mono_medium_italic", null, null, null, null, otherList, list, scriptSet1(), threeTags(styleTag19(), styleTag14(), 2131972549), ResourceLists.singleton(2131972520), threeTags(moodTag2(), moodTag4(), 2131972540), twoTags(usageTag5(), 2131972585), 133224696, false);
                        }
                        break;
                    case 400340984:
                        if (fontKey.equals("comfortaa_bold")) {
                            // scriptSet2 is shared by comfortaa_bold, sono_regular,
                            // quicksand_regular, oswald_medium and cormorant_sc_regular, so
                            // editing it changes all five specs.
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972051, 2131971454, null, "comfortaa_bold", null, null, null, null, otherList, list, scriptSet2(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 531190904:
                        if (fontKey.equals("anek_kannada_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971960, 2131971363, null, "anek_kannada_medium", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KANNADA), styleTagSet2(), weightTagSet1(), threeMoodTags(moodTag5(), moodTag11(), 2131972529), ResourceLists.singleton(2131972587), 133224696, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 9:
                switch (fontKeyHash) {
                    case 3178857:
                        // "gotu" hashes to 3178857 = 16 × 198678 + 9, which matches this case
                        // under bucket 9.
                        if (fontKey.equals("gotu")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972132, 2131971535, null, "gotu", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 229561929:
                        if (fontKey.equals("logo_sc_unbounded_sans")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972198, 2131971602, null, "logo_sc_unbounded_sans", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CHINESE_SIMPLIFIED), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 549582489:
                        if (fontKey.equals("hello_sister_script")) {
                            FontSizing sizing = displaySizing();
                            // defaultGlyphPadding fills the adjuster slot for display entries
                            // without a padding class of their own. hello_sister_script,
                            // ywft_expos_regular, signlabeling and thinker_regular take it, each
                            // still with displaySizing.
                            GlyphPadding padding = defaultGlyphPadding();
                            List styleTags = Arrays.asList(new Integer[]{styleTag2(), styleTag12(), styleTag15(), styleTag5(),
                                    styleTag7(), styleTag20(), styleTag21(), styleTag18()});
                            List weightTags = weightTagSet3();
                            List moodTags = Arrays.asList(new Integer[]{moodTag5(), moodTag11(), moodTag7(), moodTag3(),
                                    moodTag6(), moodTag12()});
                            List usageTags = usageTagSet();
                            return new FontSpec2(null, null, padding, null, sizing, 2131972139, 2131971543, null, "hello_sister_script", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 611864585:
                        if (fontKey.equals("inter_28pt_extra_bold_italic")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972162, 2131971566, null, "inter_28pt_extra_bold_italic", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GREEK), styleTagSet1(), weightTagSet1(), threeMoodTags(moodTag2(), moodTag5(), 2131972542), threeTags(usageTag3(), usageTag2(), 2131972585), 133224696, false);
                        }
                        break;
                    case 613056601:
                        if (fontKey.equals("playfair_display_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972326, 2131971730, null, "playfair_display_medium", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 10:
                switch (fontKeyHash) {
                    case 92933354:
                        if (fontKey.equals("amita")) {
                            // amita is the one entry with a padding object that also lists a
                            // script, Devanagari. It uses scaledSizing(0.4, 0.4) and passes
                            // 133224664, a value none of the plain, tagged or display entries use.
                            FontSizing sizing = scaledSizing(0.4F, 0.4F);
                            AmitaGlyphPadding padding = new AmitaGlyphPadding(0.4F, 0.2F, 0.5F, 0.4F, 0.75F);
                            List scripts = scriptsOf(ScriptLanguage.DEVANAGARI);
                            List styleTags = threeTags(styleTag7(), styleTag3(), 2131972562);
                            List weightTags = ResourceLists.singleton(2131972519);
                            List moodTags = fiveTags(moodTag5(), moodTag11(), moodTag3(), moodTag6(), 2131972543);
                            List usageTags = ResourceLists.singleton(2131972582);
                            // scripts is non-null here, unlike the other padded entries, so this
                            // spec carries both a glyph padding and a script list. The five lists
                            // are built as locals first and then passed in constructor order.
                            return new FontSpec2(null, null, padding, null, sizing, 2131971946, 2131971349, null, "amita", null, null, null, null, otherList, list, scripts, styleTags, weightTags, moodTags, usageTags, 133224664, false);
                        }
                        break;
                    case 106004554:
                        if (fontKey.equals("orbit")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972302, 2131971706, null, "orbit", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 159554298:
                        if (fontKey.equals("noto_serif_kannada_semi_bold")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972286, 2131971690, null, "noto_serif_kannada_semi_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KANNADA), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 192360938:
                        if (fontKey.equals("sacramento_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972391, 2131971795, null, "sacramento_regular", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 310595194:
                        if (fontKey.equals("sono_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972416, 2131971820, null, "sono_regular", null, null, null, null, otherList, list, scriptSet2(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 615509098:
                        if (fontKey.equals("hind_madurai_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972143, 2131971547, null, "hind_madurai_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.TAMIL), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 659314186:
                        if (fontKey.equals("montserrat_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972236, 2131971640, null, "montserrat_regular", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 827109546:
                        if (fontKey.equals("seymour_one_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972399, 2131971803, null, "seymour_one_regular", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 11:
                switch (fontKeyHash) {
                    case -38835317:
                        if (fontKey.equals("ywft_expos_regular")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = defaultGlyphPadding();
                            List styleTags = Arrays.asList(new Integer[]{styleTag19(), styleTag9(), styleTag2(), styleTag12(),
                                    styleTag17(), 2131972564, styleTag1(), styleTag18()});
                            List weightTags = threeTags(weightTag1(), weightTag2(), 2131972520);
                            List moodTags = Arrays.asList(new Integer[]{moodTag5(), moodTag11(), moodTag3(), moodTag6(),
                                    moodTag8(), 2131972541, moodTag1(), moodTag10(), moodTag9()});
                            List usageTags = threeTags(usageTag1(), usageTag2(), 2131972582);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972485, 2131971888, null, "ywft_expos_regular", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 281482539:
                        if (fontKey.equals("signlabeling")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = defaultGlyphPadding();
                            List styleTags = Arrays.asList(new Integer[]{styleTag9(), styleTag2(), styleTag12(), styleTag15(),
                                    styleTag17(), styleTag4(), styleTag6(), styleTag1(), styleTag18()});
                            List weightTags = twoTags(weightTag1(), 2131972522);
                            List moodTags = Arrays.asList(new Integer[]{moodTag5(), moodTag11(), moodTag2(), moodTag7(),
                                    moodTag3(), moodTag6(), moodTag8(), moodTag1(), moodTag10(), moodTag9()});
                            List usageTags = threeTags(usageTag3(), usageTag1(), 2131972585);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972405, 2131971809, null, "signlabeling", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 660286635:
                        if (fontKey.equals("seraphine_semibold")) {
                            // seraphine_semibold passes null for its script, so its spec is built
                            // without one. The other scriptFontSpec calls in this method each name
                            // a ScriptLanguage.
                            return scriptFontSpec(null, "seraphine_semibold", otherList, list, 2131972397, 2131971801);
                        }
                        break;
                    case 678519947:
                        if (fontKey.equals("noto_serif_gujarati_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972282, 2131971686, null, "noto_serif_gujarati_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GUJARATI), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 12:
                switch (fontKeyHash) {
                    case 104069804:
                        if (fontKey.equals("modak")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972225, 2131971629, null, "modak", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 200561788:
                        if (fontKey.equals("thinker_regular")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = defaultGlyphPadding();
                            List styleTags = Arrays.asList(new Integer[]{styleTag10(), styleTag11(), styleTag12(), styleTag17(),
                                    2131972563, styleTag6(), 2131972550, styleTag18(), styleTag15()});
                            List weightTags = twoTags(weightTag1(), 2131972522);
                            // threeMoodTagsCompact is a third three-argument mood helper,
                            // alongside threeMoodTags and threeMoodTagsExtended. Each takes two
                            // mood tags and a literal, and this entry's literal 2131972536 is not
                            // used by any other entry here.
                            List moodTags = threeMoodTagsCompact(moodTag5(), moodTag11(), 2131972536);
                            List usageTags = twoTags(usageTag6(), 2131972580);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972448, 2131971851, null, "thinker_regular", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 470735564:
                        if (fontKey.equals("noto_sans_gujarati__condensed_semi_bold")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972262, 2131971666, null, "noto_sans_gujarati__condensed_semi_bold", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GUJARATI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 521496764:
                        if (fontKey.equals("have_heart_two")) {
                            FontSizing sizing = displaySizing();
                            GlyphPadding padding = new HaveHeartGlyphPadding(0.2F, 0.1F, 0.4F, 0.4F, 1.0F);
                            List styleTags = Arrays.asList(new Integer[]{styleTag12(), styleTag15(), styleTag17(), 2131972564,
                                    styleTag6(), styleTag1()});
                            List weightTags = twoTags(weightTag2(), 2131972519);
                            List moodTags = Arrays.asList(new Integer[]{moodTag5(), moodTag11(), moodTag3(), moodTag6(),
                                    moodTag8(), moodTag1()});
                            List usageTags = twoTags(usageTag1(), 2131972589);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972137, 2131971540, null, "have_heart_two", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 823931116:
                        if (fontKey.equals("noto_sans_hk_black")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972265, 2131971669, null, "noto_sans_hk_black", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CHINESE_TRADITIONAL), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 13:
                switch (fontKeyHash) {
                    case -36706755:
                        if (fontKey.equals("rozha_one")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972386, 2131971790, null, "rozha_one", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 34729933:
                        if (fontKey.equals("ubuntu_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972464, 2131971867, null, "ubuntu_medium", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GREEK), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 99162253:
                        if (fontKey.equals("seraphine_bangla_semibold")) {
                            return scriptFontSpec(ScriptLanguage.BANGLA_ASSAMESE, "seraphine_bangla_semibold", otherList, list, 2131972396, 2131971800);
                        }
                        break;
                    case 135663517:
                        if (fontKey.equals("rajdhani")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972357, 2131971761, null, "rajdhani", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.DEVANAGARI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 544770541:
                        if (fontKey.equals("montserrat_black")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972234, 2131971638, null, "montserrat_black", null, null, null, null, otherList, list, scriptSet1(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 787651357:
                        if (fontKey.equals("brahmos_devanagari_semibold")) {
                            return scriptFontSpec(ScriptLanguage.DEVANAGARI, "brahmos_devanagari_semibold", otherList, list, 2131972009, 2131971412);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 14:
                switch (fontKeyHash) {
                    case -4043138:
                        if (fontKey.equals("sunflower_light")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972433, 2131971836, null, "sunflower_light", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 629263054:
                        if (fontKey.equals("ysabeau_sc_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972482, 2131971885, null, "ysabeau_sc_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GREEK), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 641559886:
                        if (fontKey.equals("quicksand_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972355, 2131971759, null, "quicksand_regular", null, null, null, null, otherList, list, scriptSet2(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 667088942:
                        if (fontKey.equals("oswald_medium")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972304, 2131971708, null, "oswald_medium", null, null, null, null, otherList, list, scriptSet2(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 820452270:
                        if (fontKey.equals("dot_gothic16_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972078, 2131971481, null, "dot_gothic16_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.JAPANESE), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            case 15:
                switch (fontKeyHash) {
                    case 3443631:
                        // "plex" hashes to 3443631 = 16 × 215226 + 15, the highest bucket value
                        // that & 15 can produce.
                        if (fontKey.equals("plex")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972329, 2131971733, null, "plex", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 57905327:
                        if (fontKey.equals("kith_regular")) {
                            // Among the padded entries, only kith_regular and amita use
                            // scaledSizing. kith_regular passes (0.2, 0.3) and otherwise matches
                            // the display entries: null scripts and 133232856.
                            FontSizing sizing = scaledSizing(0.2F, 0.3F);
                            GlyphPadding padding = new KithGlyphPadding(0.2F, 0.2F, 0.3F, 0.4F, 1.0F);
                            List styleTags = threeTags(styleTag12(), styleTag13(), 2131972557);
                            List weightTags = weightTagSet3();
                            List moodTags = moodTagSet3();
                            List usageTags = twoTags(usageTag8(), 2131972586);
                            return new FontSpec2(null, null, padding, null, sizing, 2131972176, 2131971580, null, "kith_regular", null, null, null, null, otherList, list, null, styleTags, weightTags, moodTags, usageTags, 133232856, false);
                        }
                        break;
                    case 69711535:
                        if (fontKey.equals("alibaba_pu_hui_ti_black")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131971937, 2131971341, null, "alibaba_pu_hui_ti_black", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.CHINESE_SIMPLIFIED), styleTagSet2(), weightTagSet1(), threeMoodTags(moodTag2(), moodTag5(), 2131972542), ResourceLists.singleton(2131972581), 133224696, false);
                        }
                        break;
                    case 219130911:
                        if (fontKey.equals("mukta_vaani_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972245, 2131971649, null, "mukta_vaani_regular", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.GUJARATI), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 590282831:
                        if (fontKey.equals("cormorant_sc_regular")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972056, 2131971459, null, "cormorant_sc_regular", null, null, null, null, otherList, list, scriptSet2(), null, null, null, null, 134207736, false);
                        }
                        break;
                    case 735555999:
                        if (fontKey.equals("do_hyeon")) {
                            return new FontSpec2(null, null, null, null, defaultSizing(), 2131972076, 2131971479, null, "do_hyeon", null, null, null, null, otherList, list, scriptsOf(ScriptLanguage.KOREAN), null, null, null, null, 134207736, false);
                        }
                        break;
                    default:
                        return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
                }
                break;
            default:
                return createFontSpec2(customSource, customName, customFile, fontKey, list, otherList, fontKeyHash);
        }
        // A known hash with an unknown key: use the custom font file if one is given.
        if (customFile.length() > 0) {
            // This branch runs only after a hash matched a case and fontKey did not. length() is
            // called on customFile, so it must be non-null here, and an empty string skips to the
            // fallback. The metrics and sizing use fixed floats, so every spec built from a custom
            // file gets the same values whatever the key.
            CustomFontMetrics metrics = new CustomFontMetrics(0.0F, 1.0F, 0.11363637F);
            // customSizing receives the same (0.4, 0.4) pair that amita passes to scaledSizing,
            // but through a different helper.
            FontSizing sizing = customSizing(0.4F, 0.4F);
            // nameKey is fontKey only when customName is non-empty, and the empty string
            // otherwise. customName is dereferenced, so it must also be non-null on this path.
            String nameKey = customName.length() > 0 ? fontKey : "";
            // Here the two int-constant slots are null, and the ninth to thirteenth slots take
            // fontKey, customFile, customName, customSource and nameKey. Note that name comes
            // before source, the reverse of the parameter order. All script and tag lists are
            // null, and the int value is 16771166.
            return new FontSpec2(null, null, null, metrics, sizing, null, null, null, fontKey, customFile, customName,
                    customSource, nameKey, otherList, list, null, null, null, null, null, 16771166, false);
        }
        // Reached when customFile is empty. The spec returned is whatever fallbackFontSpec builds
        // from FALLBACK_FONTS and the value LazyValues.resolve yields at this call.
        return fallbackFontSpec(FALLBACK_FONTS, LazyValues.resolve(FALLBACK_SPEC));
    }
}
