/*
 * Keeps per-session lists of saved strings, such as colors and text styles, in preferences, and
 * converts text styles to and from a delimited string form. Each list is one preference string
 * under the SavedItemType's storageKey, with entries joined by "<_>". getSavedItems splits it back
 * and caps it at maxCount, and each mutating method reads the whole list, edits a copy and writes
 * it back through saveItems. A text style is written as "<|>"-separated fields, and a saved style
 * entry adds "<T>" and a decimal timestamp; parseTextStyleData and parseTimestampedTextStyle read
 * these back and return null for any record that does not fit. serializeTextStyleKey builds a
 * shorter string that is only compared for equality, to find a style's stored entry when removing
 * it.
 */
package app.ui;

import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.basel.text.composer.util.SerializableTextStyleDataWithTimestamp;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SavedTextStyleStore {
    /**
     * Shared instance built with the int constructor; neither constructor sets any state, and the
     * class has no instance fields, so every instance behaves the same.
     */
    public static final SavedTextStyleStore instance = new SavedTextStyleStore(0);

    public SavedTextStyleStore() {}
    
    /**
     * Rebuilds a text style from its "<|>"-separated form. Fields 0 to 7 are required: a string,
     * two floats, three base-10 ints, then an Alignment3 name and a BorderStyle2 name. If any of
     * these is missing or unparseable, the whole result is null. Fields 8 to 20 are optional, and
     * any exception thrown while parsing also yields null rather than propagating.
     */
    public static final SerializableTextStyleData parseTextStyleData(String str) {
        List splitWithLimit = StringUtils2.splitWithLimit(str, new String[]{"<|>"}, 0);
        int size = splitWithLimit.size();
        // The bounds mean 16 to 21 fields, so a 15-field or a 22-field string is rejected before
        // any field is read.
        if (16 <= size && size < 22) {
            try {
                String str2 = (String) ListUtils4.getAt(splitWithLimit, 0);
                if (str2 != null) {
                    String stringAt = ComposeUtils2.getStringAt(splitWithLimit, 1);
                    if (stringAt != null) {
                        Number parseFloatOrNull = StringNumbers.parseFloatOrNull(stringAt);
                        if (parseFloatOrNull != null) {
                            float floatValue = parseFloatOrNull.floatValue();
                            String stringAt2 = ComposeUtils2.getStringAt(splitWithLimit, 2);
                            if (stringAt2 != null) {
                                Number parseFloatOrNull2 = StringNumbers.parseFloatOrNull(stringAt2);
                                if (parseFloatOrNull2 != null) {
                                    float floatValue2 = parseFloatOrNull2.floatValue();
                                    String stringAt3 = ComposeUtils2.getStringAt(splitWithLimit, 3);
                                    if (stringAt3 != null) {
                                        Number parseIntOrNull = NumberParser2.parseIntOrNull(stringAt3, 10);
                                        if (parseIntOrNull != null) {
                                            int intValue = parseIntOrNull.intValue();
                                            String stringAt4 = ComposeUtils2.getStringAt(splitWithLimit, 4);
                                            if (stringAt4 != null) {
                                                Number parseIntOrNull2 = NumberParser2.parseIntOrNull(stringAt4, 10);
                                                if (parseIntOrNull2 != null) {
                                                    int intValue2 = parseIntOrNull2.intValue();
                                                    String stringAt5 = ComposeUtils2.getStringAt(splitWithLimit, 5);
                                                    if (stringAt5 != null) {
                                                        Number parseIntOrNull3 = NumberParser2.parseIntOrNull(stringAt5, 10);
                                                        if (parseIntOrNull3 != null) {
                                                            int intValue3 = parseIntOrNull3.intValue();
                                                            String stringAt6 = ComposeUtils2.getStringAt(splitWithLimit, 6);
                                                            if (stringAt6 != null) {
                                                                Alignment3 valueOf;
                                                                try {
                                                                    // valueOf needs the exact constant name, which is
                                                                    // what serializeTextStyleData writes with name(). An
                                                                    // unknown name throws IllegalArgumentException, and
                                                                    // the record is rejected instead of defaulting.
                                                                    valueOf = Alignment3.valueOf(stringAt6);
                                                                    if (valueOf == null) {
                                                                        return null;
                                                                    }
                                                                } catch (IllegalArgumentException unused) {
                                                                    return null;
                                                                }
                                                                Alignment3 alphaAlignment = valueOf;
                                                                String stringAt7 = ComposeUtils2.getStringAt(splitWithLimit, 7);
                                                                if (stringAt7 != null) {
                                                                    BorderStyle2 valueOf2;
                                                                    try {
                                                                        valueOf2 = BorderStyle2.valueOf(stringAt7);
                                                                        if (valueOf2 == null) {
                                                                            return null;
                                                                        }
                                                                    } catch (IllegalArgumentException unused) {
                                                                        return null;
                                                                    }
                                                                    BorderStyle2 borderStyle = valueOf2;
                                                                    String stringAt8 = ComposeUtils2.getStringAt(splitWithLimit, 8);
                                                                    // Optional string fields treat null and the empty
                                                                    // string alike and store null, matching the
                                                                    // serializer, which writes an empty string for a
                                                                    // null value.
                                                                    String str3 = (stringAt8 == null || stringAt8.length() <= 0) ? null : stringAt8;
                                                                    String stringAt9 = ComposeUtils2.getStringAt(splitWithLimit, 9);
                                                                    String str4 = (stringAt9 == null || stringAt9.length() <= 0) ? null : stringAt9;
                                                                    String stringAt10 = ComposeUtils2.getStringAt(splitWithLimit, 10);
                                                                    String str5 = (stringAt10 == null || stringAt10.length() <= 0) ? null : stringAt10;
                                                                    String stringAt11 = ComposeUtils2.getStringAt(splitWithLimit, 11);
                                                                    // Field 11 is a comma-separated list. Each piece
                                                                    // goes through addNonEmpty into a new list, and a
                                                                    // missing field becomes the shared empty list rather
                                                                    // than null.
                                                                    List splitString = stringAt11 != null ? StringUtils2.splitString(stringAt11, new String[]{","}) : null;
                                                                    if (splitString != null) {
                                                                        List<String> arrayList = CollectionUtils4.newArrayList();
                                                                        Iterator it = splitString.iterator();
                                                                        while (it.hasNext()) {
                                                                            ComposeRenderHelpers.addNonEmpty(arrayList, it);
                                                                        }
                                                                        splitString = arrayList;
                                                                    } else {
                                                                        splitString = EmptyList2.EMPTY_LIST;
                                                                    }
                                                                    String stringAt12 = ComposeUtils2.getStringAt(splitWithLimit, 12);
                                                                    String str6 = (stringAt12 == null || stringAt12.length() <= 0) ? null : stringAt12;
                                                                    String stringAt13 = ComposeUtils2.getStringAt(splitWithLimit, 13);
                                                                    // Fields 13, 18 and 19 are optional floats. A null
                                                                    // from parseFloatOrNull is stored as is here,
                                                                    // whereas the same null in field 1 or 2 rejects the
                                                                    // record.
                                                                    Float parseFloatOrNull3 = (stringAt13 == null || stringAt13.length() <= 0) ? null : StringNumbers.parseFloatOrNull(stringAt13);
                                                                    String stringAt14 = ComposeUtils2.getStringAt(splitWithLimit, 14);
                                                                    String str7 = (stringAt14 == null || stringAt14.length() <= 0) ? null : stringAt14;
                                                                    Shadow shadow = null;
                                                                    String stringAt15 = ComposeUtils2.getStringAt(splitWithLimit, 15);
                                                                    // A shadow that Shadow.parse rejects with
                                                                    // IllegalArgumentException drops to null, unlike the
                                                                    // enum fields, so a bad shadow does not lose the
                                                                    // rest of the style.
                                                                    if (stringAt15 != null) {
                                                                        try {
                                                                            shadow = Shadow.parse(stringAt15);
                                                                        } catch (IllegalArgumentException unused) {
                                                                            shadow = null;
                                                                        }
                                                                    }
                                                                    String stringAt16 = ComposeUtils2.getStringAt(splitWithLimit, 16);
                                                                    String str8 = (stringAt16 == null || stringAt16.length() <= 0) ? null : stringAt16;
                                                                    String stringAt17 = ComposeUtils2.getStringAt(splitWithLimit, 17);
                                                                    String str9 = (stringAt17 == null || stringAt17.length() <= 0) ? null : stringAt17;
                                                                    // Fields 17 and 20 default to the empty string
                                                                    // rather than null, so those two constructor
                                                                    // arguments are never null.
                                                                    if (str9 == null) {
                                                                        str9 = "";
                                                                    }
                                                                    String stringAt18 = ComposeUtils2.getStringAt(splitWithLimit, 18);
                                                                    Float parseFloatOrNull4 = (stringAt18 == null || stringAt18.length() <= 0) ? null : StringNumbers.parseFloatOrNull(stringAt18);
                                                                    String stringAt19 = ComposeUtils2.getStringAt(splitWithLimit, 19);
                                                                    Float parseFloatOrNull5 = (stringAt19 == null || stringAt19.length() <= 0) ? null : StringNumbers.parseFloatOrNull(stringAt19);
                                                                    String stringAt20 = ComposeUtils2.getStringAt(splitWithLimit, 20);
                                                                    if (stringAt20 == null || stringAt20.length() <= 0) {
                                                                        stringAt20 = "";
                                                                    }
                                                                    // The constructor takes the fields in a different
                                                                    // order from the string. It gets shadow, alignment
                                                                    // and border first, then the three optional floats
                                                                    // and three nulls. Next come the strings from fields
                                                                    // 0, 8, 9, 10, 12, 14, 16, 17 and 20, the list, and
                                                                    // last the two floats and three ints. The result is
                                                                    // passed through TextStyleFactory.create before it
                                                                    // is returned.
                                                                    return TextStyleFactory.create(new SerializableTextStyleData(shadow, alphaAlignment, borderStyle, parseFloatOrNull3, parseFloatOrNull4, parseFloatOrNull5, null, null, null, str2, str3, str4, str5, str6, str7, str8, str9, stringAt20, splitString, floatValue, floatValue2, intValue, intValue2, intValue3));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception unused2) {
                // Any exception from the helpers or the constructor becomes null, so callers only
                // need a null check.
                return null;
            }
        }
        return null;
    }
    
    /**
     * Parses a saved entry of the form style "<T>" timestamp. The string must split into exactly
     * two parts: the first must parse with parseTextStyleData and the second as a base-10 long, or
     * null is returned. For example, a valid style followed by "<T>12345" yields A00 = 12345,
     * while a trailing "<T>abc" or an extra "<T>" yields null.
     */
    public static final SerializableTextStyleDataWithTimestamp parseTimestampedTextStyle(String str) {
        SerializableTextStyleDataWithTimestamp serializableTextStyleDataWithTimestamp;
        List splitWithLimit = StringUtils2.splitWithLimit(str, new String[]{"<T>"}, 0);
        SerializableTextStyleDataWithTimestamp result = null;
        if (splitWithLimit.size() == 2) {
            String stringAt = ComposeUtils2.getStringAt(splitWithLimit, 0);
            if (stringAt != null) {
                String stringAt2 = ComposeUtils2.getStringAt(splitWithLimit, 1);
                if (stringAt2 != null) {
                    SerializableTextStyleData parseTextStyleData = parseTextStyleData(stringAt);
                    Number parseLongOrNull = NumberParser2.parseLongOrNull(stringAt2, 10);
                    if (parseTextStyleData != null && parseLongOrNull != null) {
                        long longValue = parseLongOrNull.longValue();
                        serializableTextStyleDataWithTimestamp = new SerializableTextStyleDataWithTimestamp();
                        // The parsed style goes into A01 and the number into A00;
                        // getSavedTextStyles later reads only A01.
                        serializableTextStyleDataWithTimestamp.A01 = parseTextStyleData;
                        serializableTextStyleDataWithTimestamp.A00 = longValue;
                        // volatile write acts as a store fence for the fields set above
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result = serializableTextStyleDataWithTimestamp;
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Writes a text style as the 21-field "<|>" string that parseTextStyleData reads. Null strings
     * and null optional floats become empty, the list is comma-joined and enums are written by
     * name(). Field 17 is the A0I of TextStyleFactory.create applied to the input, not a field of
     * the input itself. A06 and A07 are dereferenced directly, so they must not be null.
     */
    public static final String serializeTextStyleData(SerializableTextStyleData serializableTextStyleData) {
        String str = serializableTextStyleData.A0L;
        String valueOf = String.valueOf(serializableTextStyleData.A01);
        Float oneFloat = CoreUtils.oneFloat();
        String valueOf2 = String.valueOf(serializableTextStyleData.A03);
        String valueOf3 = String.valueOf(serializableTextStyleData.A02);
        String name = serializableTextStyleData.A06.name();
        String name2 = serializableTextStyleData.A07.name();
        String str2 = serializableTextStyleData.A0K;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = serializableTextStyleData.A0E;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = serializableTextStyleData.A0G;
        if (str4 == null) {
            str4 = "";
        }
        // The comma-joined list lands in field 11, where the parser splits it on commas again.
        String joinList = ListUtils4.joinList(",", "", "", serializableTextStyleData.A0N);
        String str5 = serializableTextStyleData.A0F;
        if (str5 == null) {
            str5 = "";
        }
        Number number = serializableTextStyleData.A0A;
        String valueOf4 = number != null ? String.valueOf(number.floatValue()) : "";
        String str6 = serializableTextStyleData.A0J;
        if (str6 == null) {
            str6 = "";
        }
        Shadow shadow = serializableTextStyleData.A05;
        ShadowTarget shadowTarget;
        // This field holds the name of the shadow's chatTarget, or null when there is no shadow or
        // no target.
        String name3 = (shadow == null || (shadowTarget = shadow.chatTarget) == null) ? null : shadowTarget.name();
        String str7 = serializableTextStyleData.A0M;
        String str8 = str7 == null ? "" : str7;
        String str9 = TextStyleFactory.create(serializableTextStyleData).A0I;
        Number number2 = serializableTextStyleData.A08;
        String valueOf5 = number2 != null ? String.valueOf(number2.floatValue()) : "";
        Number number3 = serializableTextStyleData.A09;
        return ListUtils4.joinList("<|>", "", "", Arrays.asList(str, valueOf, oneFloat, valueOf2, valueOf2, valueOf3, name, name2, str2, str3, str4, joinList, str5, valueOf4, str6, name3, str8, str9, valueOf5, number3 != null ? String.valueOf(number3.floatValue()) : "", serializableTextStyleData.A0H));
    }
    
    /**
     * Builds a 19-field string used only as an identity for equality checks in
     * removeSavedTextStyle, never parsed back. It matches serializeTextStyleData except that it
     * leaves out A0J and writes one field, chosen by the rule below, in place of the
     * TextStyleFactory value and A0H.
     */
    public static final String serializeTextStyleKey(SerializableTextStyleData serializableTextStyleData) {
        String str = serializableTextStyleData.A0L;
        String valueOf = String.valueOf(serializableTextStyleData.A01);
        Float oneFloat = CoreUtils.oneFloat();
        String valueOf2 = String.valueOf(serializableTextStyleData.A03);
        String valueOf3 = String.valueOf(serializableTextStyleData.A02);
        String name = serializableTextStyleData.A06.name();
        String name2 = serializableTextStyleData.A07.name();
        String str2 = serializableTextStyleData.A0K;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = serializableTextStyleData.A0E;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = serializableTextStyleData.A0G;
        if (str4 == null) {
            str4 = "";
        }
        String joinList = ListUtils4.joinList(",", "", "", serializableTextStyleData.A0N);
        String str5 = serializableTextStyleData.A0F;
        if (str5 == null) {
            str5 = "";
        }
        Number number = serializableTextStyleData.A0A;
        String valueOf4 = number != null ? String.valueOf(number.floatValue()) : "";
        Shadow shadow = serializableTextStyleData.A05;
        ShadowTarget shadowTarget;
        String name3 = (shadow == null || (shadowTarget = shadow.chatTarget) == null) ? null : shadowTarget.name();
        String str6 = serializableTextStyleData.A0M;
        if (str6 == null) {
            str6 = "";
        }
        String str7;
        // For an "IMPORT_FONT" style with a non-empty A0I, A0I is used; otherwise A0H is used,
        // falling back to A0I when A0H is empty. For example, A0L = "IMPORT_FONT", A0I = "x", A0H
        // = "y" gives "x", while any other A0L with the same fields gives "y". A0H must be
        // non-null whenever the else path is taken.
        if (!"IMPORT_FONT".equals(str) || (str7 = serializableTextStyleData.A0I).length() <= 0) {
            str7 = serializableTextStyleData.A0H;
            if (str7.length() == 0) {
                str7 = serializableTextStyleData.A0I;
            }
        }
        Number number2 = serializableTextStyleData.A08;
        String valueOf5 = number2 != null ? String.valueOf(number2.floatValue()) : "";
        Number number3 = serializableTextStyleData.A09;
        return ListUtils4.joinList("<|>", "", "", Arrays.asList(str, valueOf, oneFloat, valueOf2, valueOf2, valueOf3, name, name2, str2, str3, str4, joinList, str5, valueOf4, name3, str6, str7, valueOf5, number3 != null ? String.valueOf(number3.floatValue()) : ""));
    }
    
    /**
     * Returns the stored list for one item type. The preference string under storageKey is split
     * on "<_>", each entry is passed through addNonEmpty, and limitList cuts the list when
     * maxCount is set, keeping the uncapped list if limitList returns null. An empty stored string
     * returns the shared empty list, so callers that edit the result copy it first, as the
     * mutating methods here do with copyToArrayList.
     */
    public static final List getSavedItems(SavedItemType savedItemType, UserSession userSession) {
        List joinToString;
        String string = AiConsentPrefsFactory.forSession(userSession).getString(savedItemType.storageKey);
        if (string.length() == 0) {
            joinToString = EmptyList2.EMPTY_LIST;
        } else {
            List splitString = StringUtils2.splitString(string, new String[]{"<_>"});
            List arrayList = CollectionUtils4.newArrayList();
            Iterator it = splitString.iterator();
            while (it.hasNext()) {
                ComposeRenderHelpers.addNonEmpty(arrayList, it);
            }
            Number number = savedItemType.maxCount;
            if (number != null) {
                List limitList = ListUtils4.limitList(arrayList, number.intValue());
                if (limitList != null) {
                    arrayList = limitList;
                }
            }
            return arrayList;
        }
        return joinToString;
    }
    
    /**
     * Puts an item at the front of its list, and ignores an empty string. For a type with maxCount
     * set, an existing copy is moved to the front and limitList is applied with the cap. For an
     * uncapped type, an item already present is left where it is and nothing is written.
     */
    public static final void addSavedItem(SavedItemType savedItemType, UserSession userSession, String str) {
        if (str.length() != 0) {
            AiConsentPrefsFactory forSession = AiConsentPrefsFactory.forSession(userSession);
            List copyToArrayList = ListUtils4.copyToArrayList(getSavedItems(savedItemType, userSession));
            Number number = savedItemType.maxCount;
            // Take maxCount 3 and stored [a, b, c]: adding b removes its first occurrence and
            // inserts it at 0, giving [b, a, c] before the cap is applied. With maxCount null and
            // [a, b], adding b skips this block entirely, while adding d gives [d, a, b].
            if (number != null || !copyToArrayList.contains(str)) {
                copyToArrayList.remove(str);
                copyToArrayList.add(0, str);
                if (number != null) {
                    List limitList = ListUtils4.limitList(copyToArrayList, number.intValue());
                    if (limitList != null) {
                        copyToArrayList = limitList;
                    }
                }
                saveItems(savedItemType, forSession, copyToArrayList);
            }
        }
    }
    
    /**
     * Reads the SAVED_COLOR list and parses each entry with parseIntegerOrNull. Entries that come
     * back null are skipped without being removed from storage, and the order is kept.
     */
    public final List getSavedColors(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        List<String> savedItems = getSavedItems(SavedItemType.SAVED_COLOR, userSession);
        List<Integer> arrayList = CollectionUtils4.newArrayList();
        Iterator it = savedItems.iterator();
        while (it.hasNext()) {
            Integer parseIntegerOrNull = NumberParser2.parseIntegerOrNull(CollectionUtils4.nextElement(it));
            if (parseIntegerOrNull != null) {
                arrayList.add(parseIntegerOrNull);
            }
        }
        return arrayList;
    }
    
    /**
     * Removes the first entry equal to str and writes the list back even when nothing matched; an
     * empty str does nothing.
     */
    public static final void removeSavedItem(SavedItemType savedItemType, UserSession userSession, String str) {
        if (str.length() != 0) {
            AiConsentPrefsFactory forSession = AiConsentPrefsFactory.forSession(userSession);
            List copyToArrayList = ListUtils4.copyToArrayList(getSavedItems(savedItemType, userSession));
            copyToArrayList.remove(str);
            saveItems(savedItemType, forSession, copyToArrayList);
        }
    }
    
    /**
     * Returns the saved styles in stored order with their timestamps dropped. Entries that fail
     * parseTimestampedTextStyle or have a null A01 are skipped, not deleted.
     */
    public final List getSavedTextStyles(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        List<String> savedItems = getSavedItems(SavedItemType.SAVED_TEXT_STYLE, userSession);
        List<SerializableTextStyleData> arrayList = CollectionUtils4.newArrayList();
        Iterator it = savedItems.iterator();
        while (it.hasNext()) {
            SerializableTextStyleDataWithTimestamp parseTimestampedTextStyle = parseTimestampedTextStyle(CollectionUtils4.nextElement(it));
            if (parseTimestampedTextStyle != null) {
                SerializableTextStyleData serializableTextStyleData = parseTimestampedTextStyle.A01;
                if (serializableTextStyleData != null) {
                    arrayList.add(serializableTextStyleData);
                }
            }
        }
        return arrayList;
    }
    
    /**
     * Deletes the stored entry whose style gives the same serializeTextStyleKey as the given
     * style. Only the first match is removed, and entries that fail to parse are passed over and
     * kept.
     */
    public final void removeSavedTextStyle(SerializableTextStyleData serializableTextStyleData, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(serializableTextStyleData);
        String serializeTextStyleKey = serializeTextStyleKey(serializableTextStyleData);
        if (serializeTextStyleKey.length() != 0) {
            // The preferences come from PrefsLoader and are cast to AiConsentPrefsFactory for
            // saveItems, whereas the other methods use AiConsentPrefsFactory.forSession.
            Object prefs = new PrefsLoader(userSession, 0).invoke();
            SavedItemType savedItemType = SavedItemType.SAVED_TEXT_STYLE;
            List copyToArrayList = ListUtils4.copyToArrayList(getSavedItems(savedItemType, userSession));
            Iterator it = copyToArrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    SerializableTextStyleDataWithTimestamp parseTimestampedTextStyle = parseTimestampedTextStyle((String) next);
                    if (parseTimestampedTextStyle != null) {
                        SerializableTextStyleData serializableTextStyleData2 = parseTimestampedTextStyle.A01;
                        if (serializableTextStyleData2 != null && serializeTextStyleKey.equals(serializeTextStyleKey(serializableTextStyleData2))) {
                            if (next != null) {
                                // The method returns straight after removing and saving, so the
                                // iterator is never advanced over the list it was taken from.
                                copyToArrayList.remove(next);
                                saveItems(savedItemType, (AiConsentPrefsFactory) prefs, copyToArrayList);
                            }
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }
    
    /**
     * Deletes matching entries from both the saved and the recent text-style lists, where an entry
     * matches when its selected value equals str. Each list uses its own selector from
     * createSelector to pick the compared value, and an empty str does nothing.
     */
    public final void removeTextStyleEverywhere(UserSession userSession, String str) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(str);
        if (str.length() != 0) {
            removeMatchingItems(SavedItemType.SAVED_TEXT_STYLE, userSession, str, ComposeUtils2.createSelector(422));
            removeMatchingItems(SavedItemType.RECENT_TEXT_STYLE, userSession, str, ComposeUtils2.createSelector(423));
        }
    }
    
    /**
     * Builds a new list from the entries that addIfNotEqual keeps, comparing function1's value for
     * each entry with str, in the original order.
     */
    private final void removeMatchingItems(SavedItemType savedItemType, UserSession userSession, String str, Function1 function1) {
        List savedItems = getSavedItems(savedItemType, userSession);
        ArrayList arrayList = CollectionUtils4.newArrayList();
        Iterator it = savedItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ComposeHelpers2.addIfNotEqual(function1.invoke(next), str, next, arrayList);
        }
        // Writes back only when at least one entry was dropped, so a call that matches nothing
        // leaves storage untouched.
        if (arrayList.size() < savedItems.size()) {
            saveItems(savedItemType, AiConsentPrefsFactory.forSession(userSession), arrayList);
        }
    }
    
    /**
     * Stores the whole list as one string joined with "<_>", the separator that getSavedItems
     * splits on, with a single putString followed by apply.
     */
    public static final void saveItems(SavedItemType savedItemType, AiConsentPrefsFactory aiConsentPrefsFactory, List list) {
        PrefsEditor3 editor = aiConsentPrefsFactory.sharedPrefs.edit();
        editor.putString(savedItemType.storageKey, MutableCollectionUtilsKt.joinToString("<_>", list));
        editor.apply();
    }

    /**
     * The int argument is not used; the shared instance is built with 0.
     */
    public SavedTextStyleStore(int i) {}
}
