/*
 * Turns a theme source into a DirectThreadThemeInfo by reading fields from a root reader and,
 * where present, from the first element of a nested list that acts as the theme item. Most string
 * fields are read twice: once from the root, and once from the theme item. For the item value, an
 * empty string falls back to the root value through resolveString, and a missing item leaves null.
 * Nested objects go through a per-reader cache: a cached entry, possibly a null sentinel, is
 * reused; otherwise the object is built and stored. Lists are copied into new ArrayLists before
 * being passed on, and a null source yields EmptyResult.EMPTY.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.dalnera.direct.model.DirectThreadThemeInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ThemeMapper {
    public static ImmutableMap defaultMap = RegularImmutableMap.A02;

    public static final DirectThreadThemeInfo buildThemeInfo(ThemeSource themeSource) {
        if (themeSource == null) {
            // A null source returns the shared empty result before any reader is touched.
            return EmptyResult.EMPTY;
        }
        GraphQLData rawThemeData = themeSource.getThemeData(303072276, "itas-android");
        ArgChecks.checkIndex(rawThemeData, 0);
        EmptyArgList emptyList = EmptyArgList.INSTANCE;
        // The key repeats the tag and id used for getThemeData, so the wrapper carries the same
        // identity as the raw data.
        ConfigKey2 configKey2 = BundleUtils2.newSequence("itas-android", emptyList, 303072276);
        ContentItem contentItem = new ContentItemImpl(configKey2, rawThemeData);
        FieldReader2 rootReader = contentItem.fieldReader;
        Class cls = contentItem.getClass();
        // A cached list under this field is reused. Otherwise each element is wrapped in an
        // ItemEntry and the new collection is stored on the reader, so the next call finds it
        // cached.
        Object objectOfType = rootReader.getObjectOfType(-1838707556, cls);
        if (objectOfType != null) {
            objectOfType = ComposerUtils.toList(objectOfType);
        } else {
            AbstractCollection boolSet = rootReader.getBoolSet(-1838707556);
            AbstractCollection newCollection = ListFactory5.createCollection(boolSet);
            Iterator it = boolSet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FieldReader2 nextReader = ParcelObjectReader.readNext(it, 0);
                ItemEntry itemEntry = new ItemEntry(null, nextReader);
                newCollection.add(itemEntry);
            }
            objectOfType = FieldReader2.storeListCopy(rootReader, cls, newCollection, -1838707556);
        }
        ImmutableList list = BundleUtils2.castImmutableList(objectOfType);
        // The first list element is the theme item; every item lookup below checks it for null
        // before use.
        ContentItem themeItem = (ContentItem) ListUtils5.getItemAt(list, 0);
        String str = String.valueOf(rootReader.getLongField(1108949841));
        ArrayList lightBackgrounds = ComposerUtils.newArrayList();
        ArrayList darkBackgrounds = ComposerUtils.newArrayList();
        ArrayList lightAccents = ComposerUtils.newArrayList();
        ArrayList darkAccents = ComposerUtils.newArrayList();
        // Both Integer constants reach the constructor unchanged, with num2 placed ahead of num.
        Integer num = IntConstants.DEFAULT_VALUE;
        Integer num2 = IntConstants.ALT_VALUE;
        ArrayList textColorsRGB = ComposerUtils.newArrayList();
        ArrayList inputColorsRGB = ComposerUtils.newArrayList();
        // The flag is passed on as 1 when set and 0 otherwise.
        int hasFieldFlag = rootReader.hasFieldFlag(-404999516) ? 1 : 0;
        String stringField = rootReader.getStringField(3373707);
        String stringObject = rootReader.getStringObject(1656731303);
        String themeString = null;
        // This pattern repeats for each themed string. The item's value is read, and if it is
        // non-null it goes through resolveString. Item "x" gives "x"; item "" with root "y" gives
        // "y"; a missing item or missing value leaves null.
        if (themeItem != null) {
            String stringByField = DimensionHelper.getStringByField(themeItem, 1656731303);
            if (stringByField != null) {
                themeString = resolveString(rootReader, stringByField, stringByField, 1656731303);
            }
        }
        String stringObject2 = rootReader.getStringObject(-1271367749);
        String themeString2 = null;
        if (themeItem != null) {
            String stringByField2 = DimensionHelper.getStringByField(themeItem, -1271367749);
            if (stringByField2 != null) {
                themeString2 = resolveString(rootReader, stringByField2, stringByField2, -1271367749);
            }
        }
        String stringObject3 = rootReader.getStringObject(1360264934);
        String themeString3 = null;
        if (themeItem != null) {
            String stringByField3 = DimensionHelper.getStringByField(themeItem, 1360264934);
            if (stringByField3 != null) {
                themeString3 = resolveString(rootReader, stringByField3, stringByField3, 1360264934);
            }
        }
        String stringObject4 = rootReader.getStringObject(1714732316);
        String themeString4 = null;
        if (themeItem != null) {
            String stringByField4 = DimensionHelper.getStringByField(themeItem, 1714732316);
            if (stringByField4 != null) {
                themeString4 = resolveString(rootReader, stringByField4, stringByField4, 1714732316);
            }
        }
        String stringObject5 = rootReader.getStringObject(261031878);
        String themeString5 = null;
        if (themeItem != null) {
            String stringByField5 = DimensionHelper.getStringByField(themeItem, 261031878);
            if (stringByField5 != null) {
                themeString5 = resolveString(rootReader, stringByField5, stringByField5, 261031878);
            }
        }
        ImmutableList stringSet = rootReader.getStringSet(-1476702881);
        // The dark list falls back to the root list when there is no item or the item has no set,
        // so without an item both background lists hold the same entries.
        ImmutableList stringSet2 = themeItem != null ? themeItem.fieldReader.getStringSet(-1476702881) : null;
        if (stringSet2 == null) {
            stringSet2 = rootReader.getStringSet(-1476702881);
        }
        lightBackgrounds.clear();
        if (stringSet != null) {
            lightBackgrounds.addAll(stringSet);
        }
        darkBackgrounds.clear();
        if (stringSet2 != null) {
            darkBackgrounds.addAll(stringSet2);
        }
        // The same field is read again later as intField2, and both values go to the constructor.
        int intField = rootReader.getIntField(48012732);
        String stringObject6 = rootReader.getStringObject(2107208376);
        String themeString6 = null;
        if (themeItem != null) {
            String stringByField6 = DimensionHelper.getStringByField(themeItem, 2107208376);
            if (stringByField6 != null) {
                themeString6 = resolveString(rootReader, stringByField6, stringByField6, 2107208376);
            }
        }
        String stringObject7 = rootReader.getStringObject(1948351375);
        String themeString7 = null;
        if (themeItem != null) {
            String stringByField7 = DimensionHelper.getStringByField(themeItem, 1948351375);
            if (stringByField7 != null) {
                themeString7 = resolveString(rootReader, stringByField7, stringByField7, 1948351375);
            }
        }
        String stringObject8 = rootReader.getStringObject(-514625119);
        String themeString8 = null;
        if (themeItem != null) {
            String stringByField8 = DimensionHelper.getStringByField(themeItem, -514625119);
            if (stringByField8 != null) {
                themeString8 = resolveString(rootReader, stringByField8, stringByField8, -514625119);
            }
        }
        FieldReader2 debugItemReader = ContextUtils.getNestedReader(rootReader, 667593515);
        ConfigKey2 imageConfigKey = BundleUtils2.newSequence("itas-android", emptyList, -850257153);
        // The root image URL is picked from the nested reader at this field. The themed one comes
        // from the item's nested reader at the same field, or from a null request when there is no
        // item.
        String str2 = DensityUrlResolver.pickDensityUrl(new ImageRequest(imageConfigKey, debugItemReader));
        ImageRequest themeImageRequest = null;
        if (themeItem != null) {
            FieldReader2 contentItemReader = ContextUtils.getNestedReader(themeItem.fieldReader, 667593515);
            ConfigKey2 imageConfigKey2 = BundleUtils2.newSequence("itas-android", emptyList, -850257153);
            themeImageRequest = new ImageRequest(imageConfigKey2, contentItemReader);
        }
        String themeImageUrl = DensityUrlResolver.pickDensityUrl(themeImageRequest);
        Integer intObject = rootReader.getIntegerObject(549259248);
        // The integer becomes a string key for the name lookup; a missing integer and an unknown
        // key both end as UNRECOGNIZED.
        String numberToString = intObject != null ? AtomicFactory.numberToString(intObject) : null;
        ThemeType themeType = (ThemeType) ThemeType.BY_NAME.get(numberToString);
        if (themeType == null) {
            themeType = ThemeType.UNRECOGNIZED;
        }
        // The switch is on ordinal, so the mapping depends on ThemeType's declaration order and
        // reordering its constants changes results. Ordinals 6 and 7 both map to THEME, and any
        // ordinal outside 1 to 8 maps to DEFAULT.
        ThemeVariant variant = switch (themeType.ordinal()) {
            case 1 -> ThemeVariant.AI_GENERATED_THEME;
            case 2 -> ThemeVariant.AI_INTERACTIVE_THEME;
            case 3 -> ThemeVariant.AI_INTERACTIVE_THEME_GENERATED;
            case 4 -> ThemeVariant.COLOR_GRADIENT;
            case 5 -> ThemeVariant.IGD_CHANNEL_CUSTOMIZED_THEME;
            case 6, 7 -> ThemeVariant.THEME;
            case 8 -> ThemeVariant.THIRD_PARTY;
            default -> ThemeVariant.DEFAULT;
        };
        FieldReader2 imageSetReader = ContextUtils.getNestedReader(rootReader, -1409414561);
        ConfigKey2 imageSetConfigKey = BundleUtils2.newSequence("itas-android", emptyList, 1343607102);
        // Same split as for the image above, but for an image set and its primary URL.
        String str3 = DensityUrlResolver.getPrimaryUrl(new ImageSetRequest(imageSetConfigKey, imageSetReader));
        ImageSetRequest themeImageSetRequest = null;
        if (themeItem != null) {
            FieldReader2 contentItemReader2 = ContextUtils.getNestedReader(themeItem.fieldReader, -1409414561);
            ConfigKey2 imageSetConfigKey2 = BundleUtils2.newSequence("itas-android", emptyList, 1343607102);
            themeImageSetRequest = new ImageSetRequest(imageSetConfigKey2, contentItemReader2);
        }
        String themeImageSetUrl = DensityUrlResolver.getPrimaryUrl(themeImageSetRequest);
        // This field is read twice, and the two results fill separate constructor slots.
        String stringObject9 = rootReader.getStringObject(1736619388);
        String themeString9 = null;
        if (themeItem != null) {
            String stringByField9 = DimensionHelper.getStringByField(themeItem, 1736619388);
            if (stringByField9 != null) {
                themeString9 = resolveString(rootReader, stringByField9, stringByField9, 1736619388);
            }
        }
        String stringObject10 = rootReader.getStringObject(1736619388);
        String themeString10 = null;
        if (themeItem != null) {
            String stringByField10 = DimensionHelper.getStringByField(themeItem, 1736619388);
            if (stringByField10 != null) {
                themeString10 = resolveString(rootReader, stringByField10, stringByField10, 1736619388);
            }
        }
        String stringObject11 = rootReader.getStringObject(-1749812265);
        String themeString11 = null;
        if (themeItem != null) {
            String stringByField11 = DimensionHelper.getStringByField(themeItem, -1749812265);
            if (stringByField11 != null) {
                themeString11 = resolveString(rootReader, stringByField11, stringByField11, -1749812265);
            }
        }
        String stringObject12 = rootReader.getStringObject(1819209676);
        String themeString12 = null;
        if (themeItem != null) {
            String stringByField12 = DimensionHelper.getStringByField(themeItem, 1819209676);
            if (stringByField12 != null) {
                themeString12 = resolveString(rootReader, stringByField12, stringByField12, 1819209676);
            }
        }

        ContentItem ctaItem = null;
        // Cached lookup: the null sentinel means an earlier call found nothing, and any other
        // cached value is the wrapper. On a miss, a found node is wrapped in a LinkHolder and the
        // result is stored even when it is null.
        Object objectOfType2 = rootReader.getObjectOfType(-170947670, cls);
        if (objectOfType2 != null) {
            ctaItem = objectOfType2 == NullSentinel.INSTANCE ? null : (ContentItem) objectOfType2;
        } else {
            FieldReader2 nodeObject = rootReader.getNodeObject(-170947670);
            if (nodeObject != null) {
                ContentItem cachedItem = new LinkHolder(null, nodeObject);
                ctaItem = cachedItem;
            }
            rootReader.storeValue(cls, ctaItem, -170947670);
        }
        String stringField2 = ctaItem != null ? ctaItem.fieldReader.getStringField(-575411883) : null;
        // An empty string is normalized to null, so an absent value and "" reach the constructor
        // the same way.
        if (stringField2 != null && stringField2.length() == 0) {
            stringField2 = null;
        }

        ContentItem presenceItem = null;
        // Same cached lookup on the theme item's own reader, wrapping in ContentWrapper, so this
        // cache entry lives on the item rather than the root.
        if (themeItem != null) {
            FieldReader2 innerFr = themeItem.fieldReader;
            Class innerCls = themeItem.getClass();
            Object objectOfType3 = innerFr.getObjectOfType(-170947670, innerCls);
            if (objectOfType3 != null) {
                presenceItem = objectOfType3 == NullSentinel.INSTANCE ? null : (ContentItem) objectOfType3;
            } else {
                FieldReader2 nodeObject2 = innerFr.getNodeObject(-170947670);
                if (nodeObject2 != null) {
                    ContentItem cachedItem2 = new ContentWrapper(null, nodeObject2);
                    presenceItem = cachedItem2;
                }
                innerFr.storeValue(innerCls, presenceItem, -170947670);
            }
        }

        // Empty string becomes null, as for the root value above.
        String stringField3 = presenceItem != null ? presenceItem.fieldReader.getStringField(-575411883) : null;
        if (stringField3 != null && stringField3.length() == 0) {
            stringField3 = null;
        }
        int intField2 = rootReader.getIntField(48012732);
        String stringObject13 = rootReader.getStringObject(-266185188);
        // Unlike the themed strings above, this value skips resolveString, so an empty item value
        // stays empty.
        String stringByField13 = themeItem != null ? DimensionHelper.getStringByField(themeItem, -266185188) : null;

        ContentItem contentItem2 = null;

        // Third cached lookup, on the root reader, wrapping a found node in SessionItem; only one
        // string field of it is used.
        Object objectOfType4 = rootReader.getObjectOfType(166799932, cls);
        if (objectOfType4 != null) {
            contentItem2 = objectOfType4 == NullSentinel.INSTANCE ? null : (ContentItem) objectOfType4;
        } else {
            FieldReader2 nodeObject3 = rootReader.getNodeObject(166799932);
            if (nodeObject3 != null) {
                ContentItem cachedItem3 = new SessionItem(null, nodeObject3);
                contentItem2 = cachedItem3;
            }
            rootReader.storeValue(cls, contentItem2, 166799932);
        }
        String stringField4 = contentItem2 != null ? contentItem2.fieldReader.getStringField(184811925) : null;
        String stringObject14 = rootReader.getStringObject(6897192);
        String stringByField14 = themeItem != null ? DimensionHelper.getStringByField(themeItem, 6897192) : null;
        // This reads the same field as stringObject11 and themeString11, filling two more
        // constructor slots from the same source.
        String stringObject15 = rootReader.getStringObject(-1749812265);
        String themeString15 = null;
        if (themeItem != null) {
            String stringByField15 = DimensionHelper.getStringByField(themeItem, -1749812265);
            if (stringByField15 != null) {
                themeString15 = resolveString(rootReader, stringByField15, stringByField15, -1749812265);
            }
        }
        String stringObject16 = rootReader.getStringObject(382196480);
        // Without an item, the themed value here falls back to the root value instead of null; the
        // long list and the flag below follow the same rule.
        String stringByField16 = themeItem != null ? DimensionHelper.getStringByField(themeItem, 382196480) : rootReader.getStringObject(382196480);
        ImmutableList longList = rootReader.getLongList(1250666413);
        ImmutableList list2 = themeItem != null ? themeItem.fieldReader.getLongList(1250666413) : rootReader.getLongList(1250666413);
        textColorsRGB.clear();
        if (longList != null) {
            textColorsRGB.addAll(longList);
        }
        inputColorsRGB.clear();
        if (list2 != null) {
            inputColorsRGB.addAll(list2);
        }
        boolean hasFieldFlag2 = rootReader.hasFieldFlag(2105277697);
        boolean hasFieldFlag3 = themeItem != null ? themeItem.fieldReader.hasFieldFlag(2105277697) : rootReader.hasFieldFlag(2105277697);
        // Accent lists are filled only when the root list exists and is non-empty; otherwise both
        // stay empty even if the item carries accents.
        AbstractCollection longList3 = rootReader.getLongList(-1146618843);
        if (longList3 != null && !longList3.isEmpty()) {
            ImmutableList longList4 = rootReader.getLongList(-1146618843);
            ImmutableList list3 = null;
            if (themeItem != null) {
                list3 = themeItem.fieldReader.getLongList(-1146618843);
            }
            lightAccents.clear();
            if (longList4 != null) {
                lightAccents.addAll(longList4);
            }
            darkAccents.clear();
            if (list3 != null) {
                darkAccents.addAll(list3);
            }
        }
        // Arguments are positional, so each slot must match the constructor's parameter order; the
        // null and 0 entries are fixed values.
        return new DirectThreadThemeInfo(
                variant,
                num2,
                num,
                stringField,
                stringField4,
                themeString11,
                null,
                stringByField14,
                themeString2,
                null,
                stringByField16,
                themeString15,
                stringByField13,
                themeString9,
                themeString10,
                themeImageUrl,
                themeImageSetUrl,
                stringField3,
                null,
                themeString6,
                themeString7,
                themeString,
                themeString4,
                themeString3,
                themeString5,
                themeString8,
                themeString12,
                null,
                null,
                str2,
                str3,
                stringObject11,
                null,
                stringObject14,
                stringObject2,
                null,
                stringObject16,
                stringObject15,
                stringObject13,
                stringObject9,
                stringObject10,
                stringField2,
                null,
                stringObject6,
                stringObject7,
                stringObject,
                stringObject4,
                stringObject3,
                stringObject5,
                stringObject8,
                stringObject12,
                null,
                str,
                inputColorsRGB,
                darkAccents,
                darkBackgrounds,
                textColorsRGB,
                lightAccents,
                lightBackgrounds,
                0,
                hasFieldFlag,
                0,
                0,
                intField,
                0,
                0,
                intField2,
                hasFieldFlag3,
                hasFieldFlag2
        );
    }

    // Falls back to the root reader's value for the field when the given value is empty.
    public static String resolveString(FieldReader2 fieldReader, String value, String item, int flag) {
        // Every caller passes the same non-null string as value and item after its own null check;
        // a null value would fail on length(). An empty value returns the reader's string for
        // flag, while "abc" returns "abc".
        if (value.length() == 0) {
            return fieldReader.getStringObject(flag);
        }
        return item;
    }
}
