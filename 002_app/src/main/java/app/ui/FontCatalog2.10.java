/*
 * Builds the text-style catalog for the editor. Factory methods return a new FontMetrics or
 * FontSpec2 on every call, and most metrics share the default color and the 3.45f constant,
 * varying a few floats, dimension resources and a trailing int. Fixed Integer label ids come from
 * small getters, and the group methods pack them, in a set order, into lists. resolveFilterName
 * maps a style name to a prefixed name by scanning FONT_FAMILIES, so its result depends on that
 * list's contents and order.
 */
package app.ui;

import com.dalnera.barcelona.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class FontCatalog2 {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List STYLE_IDS = Arrays.asList(new String[]{"modern_refreshed_v2", "ig_classic", "ig_signature",
            "ig_editor", "ig_poster", "ig_bubble", "ig_deco", "ig_squeeze", "typewriter_v2", "strong_v2", "meme",
            "elegant", "directional", "literature"});
    /**
     * resolveFilterName scans this list in order and casts each element to FontFamilyEntry, so
     * another element type throws ClassCastException and, among duplicate names, the first entry
     * wins.
     */
    public static final List FONT_FAMILIES;
    public static final LazyValue3 FONT_FAMILIES_BY_NAME;
    public static final List arabicFonts;
    public static final List DEFAULT_SETS;

    /**
     * The classic-v2 preset uses createClassicStyle(0.2f, 0.3f) and the fixed id "classic_v2". The
     * two caller lists go into positions fourteen and fifteen of the FontSpec2 constructor
     * unchanged, so swapping the arguments swaps their roles.
     */
    public static final FontSpec2 createClassicV2Preset(List list, List list2) {
        Integer nameResId = 2131972040;
        Integer descriptionResId = 2131971443;
        FontMetrics fontMetrics = createClassicStyle(0.2f, 0.3f);
        return new FontSpec2(null, null, null, null, fontMetrics, nameResId, descriptionResId, null, "classic_v2", null, null, null, null, list, list2, null, null, null, null, null, 134215928, false);
    }
    /**
     * Same as createModernStyle with both adjustable floats raised from 0.2f/0.3f to 0.4f/0.4f.
     */
    public static final FontMetrics createStrongVignetteStyle() {
        return createModernStyle(0.4f, 0.4f);
    }
    /**
     * Each call builds a new object. The result equals that of createDefaultShadowStyleAlt,
     * because both pass 0.2f and 0.3f to createModernStyle.
     */
    public static final FontMetrics createDefaultShadowStyle() {
        return createModernStyle(0.2f, 0.3f);
    }
    public static final FontMetrics createSharpVignetteStyle() {
        // Unlike the parameterised builders, the fifth float is fixed at 0.75f and the sixth at
        // zero.
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.77f, 0.0f, 0.75f, 0.0f, R.dimen.asset_picker_redesign_sticker_height, R.dimen.text_format_hint_size_neon, R.dimen.asset_picker_video_sticker_width, 640);
    }
    public static final FontMetrics createSqueezeVignetteStyle() {
        // This is the only preset here with a non-zero fourth float (1.5f).
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.79f, 1.5f, 0.0f, 0.0f, R.dimen.appirater_text_marging_top, R.dimen.text_format_hint_size_squeeze, R.dimen.asset_picker_video_sticker_width, 768);
    }
    public static final FontMetrics createStrongStyle() {
        // This matches createTypewriterStyle in every float and in the trailing 896. Only the
        // three dimension resources differ.
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.87f, 0.0f, 0.0f, 0.0f, R.dimen.appirater_text_marging_top, R.dimen.text_format_hint_size_strong, R.dimen.asset_picker_video_sticker_width, 896);
    }
    public static final FontMetrics createTypewriterStyle() {
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.87f, 0.0f, 0.0f, 0.0f, R.dimen.ai_agent_share_profile_sticker_padding, R.dimen.text_format_hint_size_typewriter, R.dimen.avatar_sticker_grid_height_offset, 896);
    }
    public static FontMetrics createDefaultShadowStyleAlt() {
        return createModernStyle(0.2f, 0.3f);
    }
    /**
     * Differs from createModernStyle only in 0.87f versus 0.79f and in the second and third
     * dimension resources. Both put the caller's two floats in the fifth and sixth positions and
     * end with 128.
     */
    public static final FontMetrics createClassicStyle(float f, float f2) {
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.87f, 0.0f, f, f2, R.dimen.appirater_text_marging_top, R.dimen.text_format_min_size_classic, R.dimen.avatar_sticker_grid_height_offset, 128);
    }
    public static final FontMetrics createModernStyle(float f, float f2) {
        return new FontMetrics(Constants2.defaultColor, 3.45f, 0.79f, 0.0f, f, f2, R.dimen.appirater_text_marging_top, R.dimen.text_format_hint_size_modern, R.dimen.asset_picker_video_sticker_width, 128);
    }
    /**
     * The caller supplies the color, which may be null as a boxed Integer, and the second
     * dimension id. The second float is 8.0f here, where every other builder uses 3.45f.
     */
    public static FontMetrics createCustomStyle(Integer num, int i) {
        return new FontMetrics(num, 8.0f, 0.87f, 0.0f, 0.0f, 0.0f, R.dimen.ai_agent_share_profile_sticker_padding, i, R.dimen.avatar_sticker_grid_height_offset, 896);
    }
    /**
     * Returns a new FontStyleF with its single value at 1.0f on every call.
     */
    public static FontStyleF createFullStrengthParams() {
        return new FontStyleF(1.0f);
    }
    /**
     * Each getter returns a fixed boxed Integer. The values climb but skip some numbers, so
     * neighbouring getters need not hold consecutive ids. The group methods below reach them only
     * through these getters.
     */
    public static Integer getFilterLabelIdT() {
        return 2131972519;
    }
    public static Integer getFilterLabelIdU() {
        return 2131972522;
    }
    public static Integer getFilterLabelIdV() {
        return 2131972528;
    }
    public static Integer getFilterLabelIdW() {
        return 2131972529;
    }
    public static Integer getFilterLabelIdX() {
        return 2131972530;
    }
    public static Integer getFilterLabelIdY() {
        return 2131972531;
    }
    public static Integer getFilterLabelIdZ() {
        return 2131972532;
    }
    public static Integer getFilterLabelIdA() {
        return 2131972533;
    }
    public static Integer getFilterLabelIdB() {
        return 2131972534;
    }
    public static Integer getFilterLabelIdC() {
        return 2131972536;
    }
    public static Integer getFilterLabelIdD() {
        return 2131972537;
    }
    public static Integer getFilterLabelIdE() {
        return 2131972538;
    }
    public static Integer getFilterLabelIdF() {
        return 2131972539;
    }
    public static Integer getFilterLabelIdG() {
        return 2131972540;
    }
    public static Integer getFilterLabelIdH() {
        return 2131972542;
    }
    public static Integer getFilterLabelIdI() {
        return 2131972543;
    }
    public static Integer getFilterLabelIdJ() {
        return 2131972544;
    }
    public static Integer getFilterLabelIdK() {
        return 2131972546;
    }
    public static Integer getFilterLabelIdL() {
        return 2131972547;
    }
    public static Integer getFilterLabelIdM() {
        return 2131972548;
    }
    public static Integer getFilterLabelIdN() {
        return 2131972549;
    }
    public static Integer getFilterLabelIdO() {
        return 2131972552;
    }
    public static Integer getFilterLabelIdP() {
        return 2131972554;
    }
    public static Integer getFilterLabelIdQ() {
        return 2131972555;
    }
    public static Integer getFilterLabelIdR() {
        return 2131972556;
    }
    public static Integer getFilterLabelIdS() {
        return 2131972557;
    }
    public static Integer getFilterLabelIdT2() {
        return 2131972558;
    }
    public static Integer getFilterLabelIdU2() {
        return 2131972560;
    }
    public static Integer getFilterLabelIdV2() {
        return 2131972561;
    }
    public static Integer getFilterLabelIdW2() {
        return 2131972562;
    }
    public static Integer getFilterLabelIdX2() {
        return 2131972565;
    }
    public static Integer getFilterLabelIdY2() {
        return 2131972566;
    }
    public static Integer getFilterLabelIdZ2() {
        return 2131972567;
    }
    public static Integer getFilterLabelId10() {
        return 2131972569;
    }
    public static Integer getFilterLabelId11() {
        return 2131972570;
    }
    public static Integer getFilterLabelId12() {
        return 2131972571;
    }
    public static Integer getFilterLabelId13() {
        return 2131972572;
    }
    public static Integer getFilterLabelId14() {
        return 2131972573;
    }
    public static Integer getFilterLabelId15() {
        return 2131972576;
    }
    public static Integer getFilterLabelId16() {
        return 2131972577;
    }
    public static Integer getFilterLabelId17() {
        return 2131972578;
    }
    public static Integer getFilterLabelId18() {
        return 2131972580;
    }
    public static Integer getFilterLabelId19() {
        return 2131972581;
    }
    public static Integer getFilterLabelId1A() {
        return 2131972582;
    }
    public static Integer getFilterLabelId1B() {
        return 2131972583;
    }
    public static Integer getFilterLabelId1C() {
        return 2131972586;
    }
    public static Integer getFilterLabelId1D() {
        return 2131972587;
    }
    public static Integer getFilterLabelId1E() {
        return 2131972588;
    }
    public static Integer getFilterLabelId1F() {
        return 2131972589;
    }
    public static Integer getFilterLabelId1G() {
        return 2131972590;
    }
    // Returns the "instagram_plus_" variant of a style name when a font family matches it, else the name itself.
    public static final String resolveFilterName(String str) {
        // Rejects a null name before the scan, so equals below is never called on null.
        NullChecks.checkParam(str);
        Iterator iterator = FONT_FAMILIES.iterator();
        Object obj;
        // Linear search that stops at the first entry whose name equals str exactly,
        // case-sensitive. If the iterator runs out, obj is set to null to mean no match.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!str.equals(((FontFamilyEntry) obj).name));
        FontFamilyEntry entry = (FontFamilyEntry) obj;
        // With a match, the result is the fixed prefix plus that entry's suffix, not its name.
        // With no match, or an empty FONT_FAMILIES, the input comes back unchanged.
        return entry != null ? TextConcat.join("instagram_plus_", entry.suffix) : str;
    }
    public static List getFilterGroupIdsI() {
        // Unboxing and reboxing through Integer.valueOf keeps the values. Order is Z, H, X, B, D,
        // and getFilterGroupIdsO returns the same list without the final D.
        return Arrays.asList(Integer.valueOf(getFilterLabelIdZ()), Integer.valueOf(getFilterLabelIdH()), Integer.valueOf(getFilterLabelIdX()), Integer.valueOf(getFilterLabelIdB()), Integer.valueOf(getFilterLabelIdD()));
    }
    public static List getTurkishLocaleFilters() {
        // Returns an immutable one-element list holding a new LanguageTag on each call.
        // getVietnameseLocaleFilters follows the same pattern.
        return Collections.singletonList(new LanguageTag(ScriptLanguage.TURKISH));
    }
    public static List getFilterGroupIdsK() {
        // Same three ids as getFilterGroupIdsS, but with the first two swapped, so callers that
        // depend on order see different results.
        return Arrays.asList(Integer.valueOf(getFilterLabelIdN()), Integer.valueOf(getFilterLabelIdZ2()), Integer.valueOf(getFilterLabelId11()));
    }
    public static List getFilterIdsL() {
        // Passes the getter's Integer straight in. The single-element list is immutable.
        return Collections.singletonList(getFilterLabelIdU());
    }
    public static List getFilterIdsM() {
        // This id is written inline because none of the getters in this class returns 2131972524.
        return Collections.singletonList(Integer.valueOf(2131972524));
    }
    public static List getFilterIdsN() {
        return Collections.singletonList(Integer.valueOf(getFilterLabelId1E()));
    }
    public static List getFilterGroupIdsO() {
        return Arrays.asList(Integer.valueOf(getFilterLabelIdZ()), Integer.valueOf(getFilterLabelIdH()), Integer.valueOf(getFilterLabelIdX()), Integer.valueOf(getFilterLabelIdB()));
    }
    public static List getVietnameseLocaleFilters() {
        return Collections.singletonList(new LanguageTag(ScriptLanguage.VIETNAMESE));
    }
    public static List getFilterGroupIdsQ() {
        // Like the previous method, the first id here is inline because no getter returns
        // 2131972523. The second comes from getFilterLabelIdT.
        return Arrays.asList(Integer.valueOf(2131972523), Integer.valueOf(getFilterLabelIdT()));
    }
    public static List getFilterGroupIdsR() {
        return Arrays.asList(Integer.valueOf(getFilterLabelIdZ()), Integer.valueOf(getFilterLabelIdH()), Integer.valueOf(getFilterLabelIdI()), Integer.valueOf(getFilterLabelIdA()));
    }
    public static List getFilterGroupIdsS() {
        return Arrays.asList(Integer.valueOf(getFilterLabelIdZ2()), Integer.valueOf(getFilterLabelIdN()), Integer.valueOf(getFilterLabelId11()));
    }
    public static List getFilterGroupIdsT() {
        // This two-id pair opens several other groups, and getFilterGroupIdsU places it after W, Y
        // and G.
        return Arrays.asList(Integer.valueOf(getFilterLabelIdZ()), Integer.valueOf(getFilterLabelIdH()));
    }
    public static List getFilterGroupIdsU() {
        // Five fixed-size ids in the order W, Y, G, Z, H.
        return Arrays.asList(Integer.valueOf(getFilterLabelIdW()), Integer.valueOf(getFilterLabelIdY()), Integer.valueOf(getFilterLabelIdG()), Integer.valueOf(getFilterLabelIdZ()), Integer.valueOf(getFilterLabelIdH()));
    }
}
