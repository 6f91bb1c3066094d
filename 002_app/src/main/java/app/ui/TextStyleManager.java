/*
 * Builds the list of text styles offered by a picker and keeps related state flows current.
 * buildItems branches on the load state. In the loaded case it merges config-listed style names,
 * styles parsed from a config JSON string, localized built-in styles and a fixed built-in order,
 * then drops duplicates and hands the result to ThreadItemMerger.mergeItems. applyStyleNames
 * pushes changed font values into nameMapFlow with a compare-and-set loop. saveStyle updates the
 * saved-style store, then republishes previewSink and, through another buildItems call,
 * stylesSink. All state lives in public fields that are dereferenced directly, so they must be set
 * before these methods run.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import X.ARP;
import X._4eN;

public final class TextStyleManager {
    public ThreadItemMerger itemMerger;
    public StickerRepository stickerRepository;
    public ChatController chatController;
    /**
     * Font specs whose values applyStyleNames checks together with the fonts of the styles in
     * stylesSink when matching keys.
     */
    public LinkedHashMap fontMap;
    public Function0 callback;
    public StateFlow2 alignmentFlow;
    public StateFlow2 animationFlow;
    public ARP selectionFlow;
    public StateFlow2 colorPickerFlow;
    /**
     * Returned as it is by buildItems when the load state's ordinal is 3.
     */
    public ChannelRepository emptyResult;
    public StateFlow2 effectFlow;
    /**
     * Supplies the enabled style names, which buildItems passes both to buildStyleConfig and to
     * mergeItems.
     */
    public Function0 getEnabledNames;
    public StateFlow2 fontPickerFlow;

    /**
     * Invoked by saveStyle before the saved-style store is touched.
     */
    public Function0 onSave;
    /**
     * Its value's ordinal selects the buildItems branch.
     */
    public ARP loadStateFlow;
    /**
     * A null value makes buildItems ask the view model to refresh.
     */
    public ARP selectedFlow;
    public Function1 onStyleSelected;
    /**
     * When this evaluates to true, buildItems passes each non-default style through
     * StyleApplier.apply before returning.
     */
    public Function0 refreshCondition;
    /**
     * Map from font key to FontSpec2, written only through compare-and-set in applyStyleNames.
     */
    public ARP nameMapFlow;
    /**
     * Receives the saved text styles after saveStyle.
     */
    public ARP previewSink;
    /**
     * Holds the built item list. applyStyleNames reads the fonts of its TextStyle7 entries, and
     * saveStyle writes a fresh buildItems result into it.
     */
    public ARP stylesSink;
    public StateFlow2 sizeFlow;

    /**
     * Reads two string parameters and one boolean from the session's config context. The first
     * string is a comma-separated list of style names, which is split and passed through trimming
     * and non-blank helpers to become names. The second is a JSON string of style definitions,
     * stored as json. enabled is true only when the caller's list is non-null, non-empty and the
     * flag is set. Because of short-circuit evaluation, a null or empty list never reads the flag.
     */
    public static final StyleConfig buildStyleConfig(TextStyleManager tsm, List<String> list) {
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) CollectionUtils4.getMobileConfigContext(tsm.chatController.session);
        String obj = config.CjB(36886759687193942L);
        Preconditions.checkNotNull(obj);
        String[] elements = new String[]{","};
        List<String> split = StringUtils2.split(obj, elements);
        AbstractCollection absCollection = ListFactory2.toMutableList(split);
        Iterator it = split.iterator();
        while (it.hasNext()) {
            absCollection.add(CommonUtils.nextTrimmedString(it));
        }
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator it2 = absCollection.iterator();
        while (it2.hasNext()) {
            ComposeRenderHelpers.addNonBlank(newArrayList, it2);
        }
        String obj2 = config.CjB(36886759687325016L);
        Preconditions.checkNotNull(obj2);
        boolean z = false;
        if (list != null && !list.isEmpty() && config.As7(36329818391996287L)) {
            z = true;
        }
        StyleConfig styleConfig = new StyleConfig(0);
        styleConfig.names = newArrayList;
        styleConfig.json = obj2;
        styleConfig.enabled = z;
        return styleConfig;
    }

    public static final SubListableList buildItems(Context context, TextStyleManager tsm) {
        SubListableList list;
        ChatController controller = tsm.chatController;
        UserSession userSession = controller.session;
        int ordinal = ((LoadState3) tsm.loadStateFlow.getValue()).ordinal();
        // Ordinals 0 and 1 fall through to the empty list at the end, 2 builds the full list, 3
        // returns emptyResult, and any other ordinal throws.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                List<String> list2 = (List) tsm.getEnabledNames.invoke();
                StyleConfig buildStyleConfig = buildStyleConfig(tsm, list2);
                Map fontNames = FontNames.defaultNames;
                Map fontInfo = FontUtils.defaultInfo;
                // The view model is refreshed when nothing is selected yet. Building continues
                // with the current data either way.
                if (tsm.selectedFlow.getValue() == null) {
                    controller.viewModel.refresh();
                }
                TextStyle7 defaultStyle = (TextStyle7) TextStyle7.DEFAULT;
                // The default style starts the collection, ahead of every config or built-in
                // style, and is later exempt from StyleApplier.apply.
                AbstractCollection absCollection = ThrowHelper.asMutableList(defaultStyle);
                String str = buildStyleConfig.json;
                Preconditions.checkIndex(str, 0);
                Map<String, TextStyle7> map2 = _4eN.A00;
                // map3 starts as the fallback map in _4eN.A00. It is replaced only when the JSON
                // string is non-blank and parses as an object, and a parse failure puts the
                // fallback back.
                Map<String, TextStyle7> map3 = map2;
                if (!StringUtils2.isBlank(str)) {
                    try {
                        JSONObject root = new JSONObject(str);
                        Map<String, TextStyle7> newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                        Iterator keys = root.keys();
                        Preconditions.checkNotNull(keys);
                        // Each key is parsed on its own. The inner try discards a key whose value
                        // is not an object or that throws while being read, and the remaining keys
                        // are still processed.
                        while (keys.hasNext()) {
                            String key = CollectionUtils4.nextString(keys);
                            try {
                                JSONObject styleObject = root.getJSONObject(key);
                                Preconditions.checkNotNullVariable(key);
                                Preconditions.checkNotNullVariable(styleObject);
                                // A key yields a style only if all of these hold: font and color
                                // are non-blank, size is numeric, the normalized font resolves to
                                // a catalog entry of the same name, and the color parses as hex.
                                // Failing any check skips the key silently.
                                String optString = styleObject.optString("font");
                                if (!StringNumbers.isBlankText(optString)) {
                                    String optString2 = styleObject.optString("color");
                                    if (!StringNumbers.isBlankText(optString2)) {
                                        double optDouble = styleObject.optDouble("size", Double.NaN);
                                        if (!Double.isNaN(optDouble)) {
                                            float f = (float) optDouble;
                                            String normalizeFontName = FontNames.normalizeFontName(optString);
                                            FontSpec2 createStyle = FontCatalog2.createStyle(normalizeFontName);
                                            if (Preconditions.areEqual(createStyle.name, normalizeFontName)) {
                                                Number parseHexColor = HexColorParser.parseHexColor(optString2);
                                                if (parseHexColor != null) {
                                                    int intValue = parseHexColor.intValue();
                                                    // Size is scaled by the font's metric scale, so size
                                                    // 20 with scale 1.25 becomes 25.
                                                    f *= createStyle.metrics.scale;
                                                    String optString3 = styleObject.optString("effect");
                                                    // A blank effect gives null. Otherwise the
                                                    // lowercased name is looked up with
                                                    // EffectType.fromName.
                                                    EffectType effectType = StringNumbers.isBlankText(optString3) ? null : EffectType.fromName(ObjectHelpers.toLowerCaseLocale(optString3));
                                                    JSONArray optJSONArray = styleObject.optJSONArray("effect_ids");
                                                    List arrayList;
                                                    // Blank entries in effect_ids are dropped, and a
                                                    // missing array gives an empty list.
                                                    if (optJSONArray != null) {
                                                        IntRange4 intRange = CoerceKt.rangeUntil(0, optJSONArray.length());
                                                        ArrayList arrayList2 = CollectionUtils4.newArrayList();
                                                        arrayList = arrayList2;
                                                        Iterator it = intRange.iterator();
                                                        while (it.hasNext()) {
                                                            String optString4 = optJSONArray.optString(ComposeUtils2.nextInt(it));
                                                            if (!StringNumbers.isBlankText(optString4)) {
                                                                arrayList2.add(optString4);
                                                            }
                                                        }
                                                    } else {
                                                        arrayList = EmptyList2.INSTANCE;
                                                    }
                                                    ArrayList arrayList3 = CollectionUtils4.newArrayList();
                                                    Iterator it2 = arrayList.iterator();
                                                    while (it2.hasNext()) {
                                                        // Ids that EffectType.fromName does not recognize
                                                        // return null and are left out of arrayList3, while
                                                        // the raw id strings still go to
                                                        // TitlePair.partition.
                                                        EffectType fromName = EffectType.fromName(ObjectHelpers.toLowerCaseLocale(CollectionUtils4.nextString(it2)));
                                                        if (fromName != null) {
                                                            arrayList3.add(fromName);
                                                        }
                                                    }
                                                    Transformer2 transformer = Transformer2.INSTANCE;
                                                    TitlePair titlePair = TitlePair.partition(arrayList, new Converter(transformer, 27));
                                                    String optString5 = styleObject.optString("animation");
                                                    FontStyle fromName2 = StringNumbers.isBlankText(optString5) ? null : FontStyle.fromName(FontUtils.normalize(optString5));
                                                    String optString6 = styleObject.optString("emphasis");
                                                    BorderStyle3 border = StringNumbers.isBlankText(optString6) ? BorderStyle3.DISABLED : PresetFactory.parse(optString6);
                                                    String optString7 = styleObject.optString("alignment");
                                                    Preconditions.checkNotNull(optString7);
                                                    String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(optString7);
                                                    // Only "left" and "right", in any case, are matched.
                                                    // An empty or unknown alignment becomes CENTER.
                                                    Alignment3 alignment3 = lowerCaseLocale.equals("left") ? Alignment3.LEFT : lowerCaseLocale.equals("right") ? Alignment3.RIGHT : Alignment3.CENTER;
                                                    String optString8 = styleObject.optString("secondary_color");
                                                    // Without a parsable secondary_color, the value is
                                                    // derived from the main color by toSecondaryColor.
                                                    // highlight_color instead falls back to the main
                                                    // color itself.
                                                    int secondaryColor = (StringNumbers.isBlankText(optString8) || (parseHexColor = HexColorParser.parseHexColor(optString8)) == null) ? ColorHelper.toSecondaryColor(intValue) : parseHexColor.intValue();
                                                    String optString9 = styleObject.optString("highlight_color");
                                                    int intValue2 = (StringNumbers.isBlankText(optString9) || (parseHexColor = HexColorParser.parseHexColor(optString9)) == null) ? intValue : parseHexColor.intValue();
                                                    // highlight_size_scale defaults to 1.0 when absent.
                                                    float optDouble2 = (float) styleObject.optDouble("highlight_size_scale", 1.0d);
                                                    String optString10 = styleObject.optString("highlight_format_name");
                                                    String normalizeFontName2 = StringNumbers.isBlankText(optString10) ? null : FontNames.normalizeFontName(optString10);
                                                    String optString11 = styleObject.optString("caption_style");
                                                    FilterType2 fromName3 = StringNumbers.isBlankText(optString11) ? null : FilterType2.fromName(optString11);
                                                    double optDouble3 = styleObject.optDouble(StringTable5.getString(97), Double.NaN);
                                                    // Optional numeric fields stay null when absent,
                                                    // because NaN is used as the default to mark a
                                                    // missing value.
                                                    Float valueOf = Double.isNaN(optDouble3) ? null : Float.valueOf((float) optDouble3);
                                                    float optDouble4 = (float) styleObject.optDouble("preview_padding_horizontal_dp", 0.0d);
                                                    // A positive horizontal padding fills the first and
                                                    // third PaddingValues3 arguments and leaves the
                                                    // other two at zero. Zero or a negative value gives
                                                    // a uniform box of 0.
                                                    PaddingValues3 uniformBox = optDouble4 > 0.0f ? new PaddingValues3(optDouble4, 0.0f, optDouble4, 0.0f) : RenderUtils.createUniformBox(0.0f);
                                                    double optDouble5 = styleObject.optDouble("custom_line_spacing_multiplier", Double.NaN);
                                                    Float valueOf2 = Double.isNaN(optDouble5) ? null : Float.valueOf((float) optDouble5);
                                                    double optDouble6 = styleObject.optDouble("custom_outline_multiplier", Double.NaN);
                                                    Float valueOf3 = Double.isNaN(optDouble6) ? null : Float.valueOf((float) optDouble6);
                                                    boolean optBoolean = styleObject.optBoolean("locked", false);
                                                    String optString12 = styleObject.optString("name");
                                                    // A blank name is derived from the key through
                                                    // normalizeKey with "_" and joined with spaces by
                                                    // SessionProvider5.joinParts.
                                                    if (StringNumbers.isBlankText(optString12)) {
                                                        optString12 = SessionProvider5.joinParts(" ", CollectionUtils4.normalizeKey(key, "_", 0), new TagSwitchFunction(89));
                                                    }
                                                    String str2 = optString12;
                                                    String str3 = titlePair.fallbackKey;
                                                    String str4 = titlePair.matchedKey;
                                                    _4eN emptyMap = _4eN.A00;
                                                    // The style is stored under its JSON key, which the
                                                    // name loop below looks up for names that are not
                                                    // built-in.
                                                    newLinkedHashMap.put(key, new TextStyle7(uniformBox, null, fromName3, effectType, null, fromName2, alignment3, border, createStyle, valueOf, valueOf2, null, valueOf3, null, null, null, null, null, null, null, key, str2, normalizeFontName2, null, str3, str4, arrayList3, emptyMap, f, optDouble2, intValue, intValue2, secondaryColor, optBoolean));
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // Every key that failed a check is simply absent. A JSON object with no
                        // valid entries therefore still replaces the fallback, with an empty map.
                        map3 = newLinkedHashMap;
                    } catch (Exception ignored) {
                        map3 = map2;
                    }
                }
                List names = buildStyleConfig.names;
                ArrayList filter = CollectionUtils4.newArrayList();
                // Names whose findStyle result equals any of the four excluded styles are removed
                // before any lookup.
                for (Object obj : names) {
                    String str6 = (String) obj;
                    Object findStyle = ModelIdUtil.findStyle(str6);
                    if (!Preconditions.areEqual(findStyle, ModelIdUtil.EXCLUDED_STYLE_A)  && !Preconditions.areEqual(findStyle,ModelIdUtil.EXCLUDED_STYLE_B) && !Preconditions.areEqual(findStyle, ModelIdUtil.EXCLUDED_STYLE_C) && !Preconditions.areEqual(findStyle, ModelIdUtil.EXCLUDED_STYLE_D))
                        filter.add(obj);
                }
                AbstractCollection builtIn = CollectionUtils4.newArrayList();
                Iterator it3 = filter.iterator();
                while (it3.hasNext()) {
                    String name = CollectionUtils4.nextString(it3);
                    Object obj2 = ModelIdUtil.findStyle(name);
                    // Known built-in styles get a localized label; anything else comes from the configured JSON styles.
                    boolean builtInStyle = obj2 != null;
                    int i = 0;
                    if (builtInStyle) {
                        // Each recognized name maps to its string resource. A name that findStyle
                        // knows but that has no case here goes to the default branch and is
                        // resolved from the JSON map instead.
                        switch (ObjectHelpers.toLowerCaseLocale(name)) {
                            case "book_smart":
                                i = 2131972675;
                                break;
                            case "boiling_point":
                                i = 2131972674;
                                break;
                            case "bronze_medal":
                                i = 2131972676;
                                break;
                            case "bubble_float":
                                i = 2131972677;
                                break;
                            case "dance_party":
                                i = 2131972678;
                                break;
                            case "doodle_art":
                                i = 2131972679;
                                break;
                            case "downtime":
                                i = 2131972680;
                                break;
                            case "epic_fable":
                                i = 2131972681;
                                break;
                            case "first_draft":
                                i = 2131972682;
                                break;
                            case "flower_power":
                                i = 2131972683;
                                break;
                            case "fuzzy_logic":
                                i = 2131972684;
                                break;
                            case "gala":
                                i = 2131972685;
                                break;
                            case "glowing_heart":
                                i = 2131972686;
                                break;
                            case "halloween_horror":
                                i = 2131972688;
                                break;
                            case "hard_launch":
                                i = 2131972687;
                                break;
                            case "heavy_metal":
                                i = 2131972689;
                                break;
                            case "hot_glue":
                                i = 2131972690;
                                break;
                            case "hot_take":
                                i = 2131972691;
                                break;
                            case "jazz_club":
                                i = 2131972692;
                                break;
                            case "king":
                                i = 2131972693;
                                break;
                            case "late_night_jam":
                                i = 2131972694;
                                break;
                            case "main_event":
                                i = 2131972695;
                                break;
                            case "pool_party":
                                i = 2131972696;
                                break;
                            case "popular_latino":
                                i = 2131972697;
                                break;
                            case "princess_treatment":
                                i = 2131972698;
                                break;
                            case "print_shop":
                                i = 2131972699;
                                break;
                            case "retro_future":
                                i = 2131972700;
                                break;
                            case "roller_rink":
                                i = 2131972701;
                                break;
                            case "screen_flicker":
                                i = 2131972702;
                                break;
                            case "secret_society":
                                i = 2131972703;
                                break;
                            case "slime_time":
                                i = 2131972704;
                                break;
                            case "soft_launch":
                                i = 2131972705;
                                break;
                            case "spooky_nights":
                                i = 2131972706;
                                break;
                            case "squishy_city":
                                i = 2131972707;
                                break;
                            case "starry_nights":
                                i = 2131972708;
                                break;
                            case "strictly_business":
                                i = 2131972709;
                                break;
                            case "sunday_morning":
                                i = 2131972710;
                                break;
                            case "super_serious":
                                i = 2131972711;
                                break;
                            case "valentines_day":
                                i = 2131972712;
                                break;
                            case "vibe_alert":
                                i = 2131972713;
                                break;
                            default:
                                builtInStyle = false;
                                break;
                        }
                    }
                    if (builtInStyle) {
                        obj2 = labelWithResource(context, (TextStyle7) obj2, CoreUtils.unboxInt(i));
                    } else {
                        // A name missing from the parsed map is skipped. A name that is found is
                        // also stored in ModelIdUtil.styleCache before being added.
                        obj2 = map3.get(name);
                        if (obj2 == null) {
                            continue;
                        }
                        ModelIdUtil.styleCache.put(name, obj2);
                    }
                    builtIn.add(obj2);
                }
                absCollection.addAll(builtIn);
                // After the config-listed styles, a fixed sequence of built-in styles is appended
                // in this order. Entries whose font and items match an earlier entry are dropped
                // further down.
                absCollection.addAll(Arrays.asList(labelWithResource(context, ModelIdUtil.RETRO_FUTURE, 2131972700), labelWithResource(context, ModelIdUtil.SUNDAY_MORNING, 2131972710), labelWithResource(context, ModelIdUtil.PRINT_SHOP, 2131972699), labelWithResource(context, ModelIdUtil.DOODLE_ART, 2131972679), labelWithResource(context, ModelIdUtil.HOT_TAKE, 2131972691), labelWithResource(context, ModelIdUtil.SLIME_TIME, 2131972704), labelWithResource(context, ModelIdUtil.POOL_PARTY, 2131972696), labelWithResource(context, ModelIdUtil.BRONZE_MEDAL, 2131972676), labelWithResource(context, ModelIdUtil.FIRST_DRAFT, 2131972682), labelWithResource(context, ModelIdUtil.STARRY_NIGHTS, 2131972708), labelWithResource(context, ModelIdUtil.HOT_GLUE, 2131972690)));
                absCollection.addAll(Arrays.asList(labelWithResource(context, ModelIdUtil.STRICTLY_BUSINESS, 2131972709), labelWithResource(context, ModelIdUtil.SECRET_SOCIETY, 2131972703), labelWithResource(context, ModelIdUtil.BOOK_SMART, 2131972675), labelWithResource(context, ModelIdUtil.EPIC_FABLE, 2131972681), labelWithResource(context, ModelIdUtil.VIBE_ALERT, 2131972713), labelWithResource(context, ModelIdUtil.BOILING_POINT, 2131972674), labelWithResource(context, ModelIdUtil.PRINCESS_TREATMENT, 2131972698), labelWithResource(context, ModelIdUtil.GLOWING_HEART, 2131972686), labelWithResource(context, ModelIdUtil.ROLLER_RINK, 2131972701), labelWithResource(context, ModelIdUtil.FUZZY_LOGIC, 2131972684), labelWithResource(context, ModelIdUtil.VALENTINES_DAY, 2131972712), labelWithResource(context, ModelIdUtil.FLOWER_POWER, 2131972683), labelWithResource(context, ModelIdUtil.LATE_NIGHT_JAM, 2131972694), labelWithResource(context, ModelIdUtil.JAZZ_CLUB, 2131972692), labelWithResource(context, ModelIdUtil.BUBBLE_FLOAT, 2131972677), labelWithResource(context, ModelIdUtil.SUPER_SERIOUS, 2131972711), labelWithResource(context, ModelIdUtil.SQUISHY_CITY, 2131972707), labelWithResource(context, ModelIdUtil.HEAVY_METAL, 2131972689), labelWithResource(context, ModelIdUtil.SCREEN_FLICKER, 2131972702), labelWithResource(context, ModelIdUtil.DANCE_PARTY, 2131972678), labelWithResource(context, ModelIdUtil.SPOOKY_NIGHTS, 2131972706)));
                ArrayList extras = CollectionUtils4.newArrayList();
                for (Object obj3 : absCollection) {
                }
                ArrayList withIndex = CollectionUtils4.newArrayList();
                for (Object obj3 : absCollection) {
                    // Only TextStyle7 entries go on to deduplication.
                    if (obj3 instanceof TextStyle7) {
                        withIndex.add(obj3);
                    }
                }
                // hashSet collects the font-and-items keys seen so far, and items collects the
                // styles in first-seen order.
                HashSet hashSet = ObjectHelpers.newHashSet();
                ArrayList items = CollectionUtils4.newArrayList();
                Iterator it4 = withIndex.iterator();
                while (it4.hasNext()) {
                    TextStyle7 style = (TextStyle7) it4.next();
                    // Drops styles whose font and items were already seen.
                    ComposeHelpers.addToBothCollections(CollectionUtils4.pairKey(style.fontSource, style.getItems()), style, hashSet, items);
                }
                // ThreadItemMerger.mergeItems combines the deduplicated styles, the config and the
                // enabled names into the list that is returned.
                list = ThreadItemMerger.mergeItems(buildStyleConfig, ListUtils4.concatLists(items, extras), list2);
                boolean shouldRefresh = HashUtils3.invokeAsBoolean(tsm.refreshCondition);
                ActionDispatchLambda2 dispatch = new ActionDispatchLambda2(userSession, 16);
                Preconditions.checkIndex(list, 0);
                // Without the refresh condition, the merged list is returned unchanged.
                if (!shouldRefresh) {
                    return list;
                }
                AbstractCollection absCollection2 = ListFactory2.toMutableList(list);
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    Object compose = it5.next();
                    // The default style, compared with equals, is left as it is. Every other
                    // TextStyle7 is rewritten by StyleApplier.apply, using a dispatch bound to the
                    // session, before an immutable list is returned.
                    if ((compose instanceof TextStyle7) && !Preconditions.areEqual(compose, defaultStyle)) {
                        compose = StyleApplier.apply((TextStyle7) compose, dispatch);
                    }
                    absCollection2.add(compose);
                }
                return ImmutableListFactory.immutableOf(absCollection2);
            }
            if (ordinal != 3) {
                // Ordinals outside 0 to 3 throw the exception built by createIllegalState.
                throw CollectionUtils4.createIllegalState();
            }
            return tsm.emptyResult;
        }
        list = Alignment7.EMPTY;
        return list;
    }

    /**
     * Returns a copy of the style made by TextStyle7.withFontFamily with the localized string for
     * resourceId. buildItems uses it for every built-in style.
     */
    public static TextStyle7 labelWithResource(Context context, TextStyle7 style, int resourceId) {
        return TextStyle7.withFontFamily(style, context.getString(resourceId));
    }

    /**
     * Applies new values, keyed by font key, to fonts from fontMap and from the TextStyle7 entries
     * of stylesSink, and records only real changes in nameMapFlow. An empty map returns at once.
     */
    public final void applyStyleNames(Map<String, String> map) {
        Preconditions.requireNonNull(map);
        if (!map.isEmpty()) {
            ARP mutableStateFlow = this.nameMapFlow;
            Map<String, FontSpec2> map2 = (Map) mutableStateFlow.getValue();
            Iterable iterable = (Iterable) this.stylesSink.getValue();
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof TextStyle7) {
                    TextStyle7 style = (TextStyle7) next;
                    if (style != null) {
                        newArrayList.add(style.fontSource);
                    }
                }
            }
            // fontMap values are visited first, so when both sources share a key, the style's font
            // is visited after the fontMap entry.
            Iterable fonts = ListUtils4.concatLists(SessionProvider5.valuesList(this.fontMap), newArrayList);
            ParamMap2 changes = new ParamMap2();
            Iterator it2 = fonts.iterator();
            while (it2.hasNext()) {
                FontSpec2 font = (FontSpec2) it2.next();
                String str = font.key;
                Object obj2 = map.get(str);
                // A font counts as changed only if the requested value differs both from its own
                // value and from the value already in nameMapFlow for that key. For example, a
                // request of "Bold" for key "a", whose font holds "Regular" and has no map entry,
                // records a copy holding "Bold".
                if (obj2 != null) {
                    Object obj3 = font.value;
                    if (!obj2.equals(obj3)) {
                        FontSpec2 obj = map2.get(str);
                        if (!obj2.equals(obj != null ? obj.value : null)) {
                            Preconditions.requireNonNull(str);
                            Preconditions.requireNonNullValue(font);
                            // An empty key is never copied. Its value still differs from the
                            // request, so the check below leaves it out of changes.
                            if (str.length() != 0 && !obj2.equals(font.value)) {
                                font = FontSpec2.copyWith(font, (String) obj2, null, null, 117440511);
                            }
                            if (obj2.equals(font.value)) {
                                changes.put(str, font);
                            }
                        }
                    }
                }
            }
            ParamMap2 built = changes.build();
            // An empty batch leaves nameMapFlow untouched. Otherwise each attempt rebuilds from
            // the latest value, so a concurrent update is not overwritten.
            if (!built.isEmpty()) {
                Object current;
                // Retry until the compare-and-set succeeds.
                while (!mutableStateFlow.ANV(current = mutableStateFlow.getValue(), ((ItemStatusFilter) current).applyTo(built))) {
                }
            }
        }
    }

    /**
     * Converts the style to its serializable form, runs onSave, then calls removeSavedTextStyle on
     * the shared store for this session. The store is changed before previewSink receives the
     * saved styles. stylesSink then gets a fresh buildItems result, which reads this manager's
     * flows again.
     */
    public final void saveStyle(Context context, TextStyle7 style) {
        Preconditions.requireNonNullValue(style);
        UserSession userSession = this.chatController.session;
        SerializableTextStyleData data = StyleMapper.toSerializable(style);
        this.onSave.invoke();
        SavedTextStyleStore store = SavedTextStyleStore.instance;
        store.removeSavedTextStyle(data, userSession);
        previewSink.Ep7(store.getSavedTextStyles(userSession));
        stylesSink.Ep7(buildItems(context, this));
    }
}
