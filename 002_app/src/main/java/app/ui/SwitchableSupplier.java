/*
 * Supplies one of fifteen computed values on demand, chosen by an integer kind and read from one
 * target object that each case casts to its own type. The cases parse stored or configured strings
 * into lists, numbers and enum values, filter item lists by media type, find a player track
 * position, or collect lazily built schedule entries into an array. Malformed input is mostly
 * skipped or turned into null, an empty list or a default constant rather than thrown. Case 13 is
 * the exception: an error that escapes its parsing logs and drops the whole result. Any kind
 * outside 0 to 14 reaches the schedule default, so the kind and target passed at construction must
 * match.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

public final class SwitchableSupplier extends LambdaBase implements Function0 {
    /**
     * Picks the branch of invoke; values 0 through 14 have their own case and every other value
     * builds the schedule array.
     */
    public final int kind;
    /**
     * Receiver cast inside invoke; case 0 ignores it and reads only global config.
     */
    public final Object target;

    public SwitchableSupplier(Object obj, int kind) {
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        List items;
        ArrayList result;
        Object found;
        switch (this.kind) {
            case 0:
                String mobileConfigString = ObjectHelpers.getMobileConfigString(ExperimentGate3.getInstance(), 18873954609530322L);
                // A null or zero-length config string gives the shared empty list without calling
                // the parser.
                if (mobileConfigString == null || mobileConfigString.length() == 0) {
                    return EmptyList2.INSTANCE;
                }
                return StringResolver2.parseObjects(mobileConfigString);
            case 1:
                Iterator trackIterator = ((SessionCollection) this.target).activeTracks.iterator();
                SessionTrack activeTrack = null;
                // Takes the first track whose kind equals ACTIVE_KIND; later matches are ignored.
                while (trackIterator.hasNext()) {
                    SessionTrack candidate = (SessionTrack) trackIterator.next();
                    if (candidate.trackKind == Constants2.ACTIVE_KIND) {
                        activeTrack = candidate;
                        break;
                    }
                }
                if (activeTrack == null) {
                    // With no active track the result is Long.MIN_VALUE + 1, while a track that
                    // reports that same value is mapped to Long.MIN_VALUE, so the two outcomes
                    // differ.
                    return -9223372036854775807L;
                }
                long positionUs = activeTrack.getPositionUs();
                return positionUs == -9223372036854775807L ? Long.MIN_VALUE : positionUs;
            case 2:
                SessionKey3 sessionKey3 = ((IntentArguments) this.target).session;
                if (sessionKey3 != null) {
                    String str = sessionKey3.key;
                    if (str != null) {
                        // Parses the second underscore-separated piece of key in base 10; for key
                        // "abc_42_x" the result is 42.
                        List split = StringUtils2.split(str, new String[]{"_"});
                        if (split != null) {
                            String orNull = ComposeUtils2.getOrNull(split, 1);
                            if (orNull != null) {
                                Long longOrNull = NumberParser.toLongOrNull(orNull, 10);
                                if (longOrNull != null) {
                                    return longOrNull;
                                }
                            }
                        }
                    }
                }
                if (sessionKey3 != null) {
                    String str2 = sessionKey3.prefix;
                    if (str2 != null) {
                        String str3 = sessionKey3.key;
                        // The prefix is parsed only when key is null or empty and prefix differs
                        // from fallback; with key "", prefix "7" and fallback "0" the result is 7,
                        // while a non-empty key that failed above gives null.
                        return (str3 != null && str3.length() != 0) || str2.equals(sessionKey3.fallback) ? null : NumberParser.toLongOrNull(str2, 10);
                    }
                }
                return null;
            case 3:
                SessionKey3 sessionKey32 = ((IntentArguments) this.target).session;
                if (sessionKey32 != null) {
                    String str4 = sessionKey32.key;
                    if (str4 != null) {
                        List split2 = StringUtils2.split(str4, new String[]{"_"});
                        if (split2 != null) {
                            // Uses the last underscore-separated piece, so "a_b_99" gives 99 and a
                            // non-numeric tail gives null.
                            String str5 = (String) ListUtils4.getLast(split2);
                            if (str5 != null) {
                                return NumberParser.toLongOrNull(str5, 10);
                            }
                        }
                    }
                }
                return null;
            case 4:
                Number configCode = CollectionUtils4.getMobileConfigLong(((EventHolder) this.target).config, 36606826607221401L);
                for (Object obj : ControlEvent.entries) {
                    // Returns the first ControlEvent whose code equals the configured number; when
                    // no entry matches, CONTROL is the default.
                    if (((ControlEvent) obj).code != configCode.longValue()) {
                        continue;
                    }
                    if (obj != null) {
                        return obj;
                    }
                    break;
                }
                return ControlEvent.CONTROL;
            case 5:
                items = MapUtils.getItems(((ItemListHolder) this.target).items);
                result = CollectionUtils4.newList();
                for (Object obj2 : items) {
                    Number number = ((ItemWrapper3) obj2).target.metadata.mediaType;
                    // Cases 5 and 6 keep items whose media type is exactly 2 or exactly 1; items
                    // with a null type go to neither.
                    if (number != null && number.intValue() == 2) {
                        result.add(obj2);
                    }
                }
                return result;
            case 6:
                items = MapUtils.getItems(((ItemListHolder) this.target).items);
                result = CollectionUtils4.newList();
                for (Object obj3 : items) {
                    Number number2 = ((ItemWrapper3) obj3).target.metadata.mediaType;
                    if (number2 != null && number2.intValue() == 1) {
                        result.add(obj3);
                    }
                }
                return result;
            case 7:
                items = MapUtils.getItems(((ItemListHolder) this.target).items);
                result = CollectionUtils4.newList();
                for (Object obj4 : items) {
                    ItemWrapper3 itemWrapper3 = (ItemWrapper3) obj4;
                    Number number3 = itemWrapper3.target.metadata.mediaType;
                    // Cases 7 and 8 split items with a null or zero media type by the hidden flag,
                    // so together they cover each such item exactly once.
                    if ((number3 == null || number3.intValue() == 0) && !itemWrapper3.hidden) {
                        result.add(obj4);
                    }
                }
                return result;
            case 8:
                items = MapUtils.getItems(((ItemListHolder) this.target).items);
                result = CollectionUtils4.newList();
                for (Object obj5 : items) {
                    ItemWrapper3 itemWrapper32 = (ItemWrapper3) obj5;
                    Number number4 = itemWrapper32.target.metadata.mediaType;
                    if ((number4 == null || number4.intValue() == 0) && itemWrapper32.hidden) {
                        result.add(obj5);
                    }
                }
                return result;
            case 9:
                ItemWrapper3 itemWrapper33 = (ItemWrapper3) this.target;
                // True when at least one slot is present and is either enabled or locked; a slot
                // that is absent counts for nothing, even with its flags set.
                return itemWrapper33.hasFirst && (itemWrapper33.firstEnabled || itemWrapper33.firstLocked) || itemWrapper33.hasSecond && (itemWrapper33.secondEnabled || itemWrapper33.secondLocked);
            case 10:
                ItemWrapper3 itemWrapper34 = (ItemWrapper3) this.target;
                // True only when neither slot is locked and the item is not hidden.
                return (itemWrapper34.firstLocked || itemWrapper34.secondLocked || itemWrapper34.hidden) ? false : true;
            case 11:
                MessageThread messageThread = (MessageThread) this.target;
                List list = messageThread.messages;
                if (list == null) {
                    return null;
                }
                // Search from the end for the entry whose key matches the selected one
                ListIterator listIterator = ViewUtils.listIterator(list);
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                    // The selected id is fetched from its lazy holder on every comparison; the
                    // last matching entry wins, and no match yields null.
                    if (((MessageEntry) found).key.equals(messageThread.selectedIdLazy.getValue())) {
                        break;
                    }
                }
                MessageEntry messageEntry = (MessageEntry) found;
                if (messageEntry == null) {
                    return null;
                }
                return messageEntry.text;
            case 12:
                String string = ((SharedPreferences) ((PreferenceHolder2) this.target).prefsLazy.getValue()).getString(StringTable.getString(2149), "");
                // A null preference value is treated as an empty string, so both lead to a fresh
                // empty list.
                if (string == null) {
                    string = "";
                }
                if (string.length() == 0) {
                    return CollectionUtils4.newList();
                }
                return ListUtils4.wrap(StringResolver2.parseObjects(string));
            case 13:
                Iterable iterable = MapUtils.getItems(((PreferenceHolder2) this.target).sessionEntries);
                try {
                    ArrayList newList = CollectionUtils4.newList();
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Each entry must split on colons into exactly three parts; for example
                        // "500:1:-5" becomes a SessionRecord with type index 1, count 0 after
                        // clamping and value 500.
                        List splitLimited = StringUtils2.splitLimited(CollectionUtils4.nextString(it2), new String[]{":"}, 0);
                        Object sessionRecord = null;
                        // Entries with the wrong part count or a non-numeric part are skipped
                        // silently and the rest are still kept.
                        if (splitLimited.size() == 3) {
                            String orNull2 = ComposeUtils2.getOrNull(splitLimited, 0);
                            if (orNull2 != null) {
                                Long longOrNull2 = NumberParser.toLongOrNull(orNull2, 10);
                                if (longOrNull2 != null) {
                                    long longValue = longOrNull2.longValue();
                                    String orNull3 = ComposeUtils2.getOrNull(splitLimited, 1);
                                    if (orNull3 != null) {
                                        Integer intOrNull = NumberParser.toIntOrNull(orNull3, 10);
                                        if (intOrNull != null) {
                                            int intValue = intOrNull.intValue();
                                            String orNull4 = ComposeUtils2.getOrNull(splitLimited, 2);
                                            if (orNull4 != null) {
                                                Integer intOrNull2 = NumberParser.toIntOrNull(orNull4, 10);
                                                if (intOrNull2 != null) {
                                                    int intValue2 = intOrNull2.intValue();
                                                    if (intValue2 < 0) {
                                                        intValue2 = 0;
                                                    }
                                                    // An index outside SessionType.values() throws here;
                                                    // the catch below then logs the error and discards
                                                    // every record, not just the bad one.
                                                    sessionRecord = new SessionRecord(SessionType.values()[intValue], intValue2, longValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (sessionRecord != null) {
                            newList.add(sessionRecord);
                        }
                    }
                    return ObjectHelpers.newArrayList(newList);
                } catch (Exception e) {
                    Logger9.logError("AppEntrySessionsStorage", HashUtils3.concat("error while deserializing sessions: ", e));
                    // Any exception during deserialization returns a new empty list, so callers
                    // never see a partly built result.
                    return CollectionUtils4.newList();
                }
            case 14:
                String string2 = ((EditorProvider) ((SharedStore) this.target).editorLazy.getValue()).getString("key", null);
                ArrayList newList2 = CollectionUtils4.newList();
                List parts;
                // A missing value, or a null result from the split, is treated as no parts and
                // yields an empty list.
                if (string2 == null || (parts = StringUtils2.split(string2, new String[]{";"})) == null) {
                    parts = EmptyList2.INSTANCE;
                }
                Iterator it3 = parts.iterator();
                while (it3.hasNext()) {
                    String part = CollectionUtils4.nextString(it3);
                    Preconditions.checkIndex(part, 0);
                    List fields = CollectionUtils4.split(part, ":", 0);
                    // Needs exactly three colon-separated fields: an int kind index and two longs;
                    // "1:10:20;bad" produces one SessionSummary and drops "bad".
                    if (fields.size() == 3) {
                        Integer intDecimalOrNull = NumberParser.toIntDecimalOrNull(ObjectHelpers.getOrNull(fields, 0));
                        if (intDecimalOrNull != null) {
                            int intValue3 = intDecimalOrNull.intValue();
                            Long longDecimalOrNull = NumberParser.toLongDecimalOrNull(ObjectHelpers.getOrNull(fields, 1));
                            if (longDecimalOrNull != null) {
                                long longValue2 = longDecimalOrNull.longValue();
                                Long longDecimalOrNull2 = NumberParser.toLongDecimalOrNull(ObjectHelpers.getOrNull(fields, 2));
                                if (longDecimalOrNull2 != null) {
                                    long longValue3 = longDecimalOrNull2.longValue();
                                    SessionKind sessionKind = (SessionKind) ArrayUtils.getOrNull(SessionKind.values(), intValue3);
                                    if (sessionKind == null) {
                                        // An index outside SessionKind.values() maps to NOT_SET
                                        // instead of throwing, unlike the SessionType lookup in
                                        // case 13.
                                        sessionKind = SessionKind.NOT_SET;
                                    }
                                    newList2.add(new SessionSummary(sessionKind, longValue2, longValue3));
                                }
                            }
                        }
                    }
                }
                return newList2;
            default:
                // Builds an eighteen-slot array in which slots 0 to 6 and 11 to 16 hold thirteen
                // lazily resolved entries and slots 7 to 10 and 17 stay null; the positions matter
                // to SessionProvider5.create.
                ScheduleEntry[] scheduleEntries = new ScheduleEntry[18];
                ScheduleState scheduleState = (ScheduleState) this.target;
                scheduleEntries[0] = (ScheduleEntry) scheduleState.firstEntry.getValue();
                scheduleEntries[1] = (ScheduleEntry) scheduleState.secondEntry.getValue();
                scheduleEntries[2] = (ScheduleEntry) scheduleState.thirdEntry.getValue();
                scheduleEntries[3] = (ScheduleEntry) scheduleState.fourthEntry.getValue();
                scheduleEntries[4] = (ScheduleEntry) scheduleState.fifthEntry.getValue();
                scheduleEntries[5] = (ScheduleEntry) scheduleState.sixthEntry.getValue();
                scheduleEntries[6] = (ScheduleEntry) scheduleState.seventhEntry.getValue();
                scheduleEntries[7] = null;
                scheduleEntries[8] = null;
                scheduleEntries[9] = null;
                scheduleEntries[10] = null;
                scheduleEntries[11] = (ScheduleEntry) scheduleState.eighthEntry.getValue();
                scheduleEntries[12] = (ScheduleEntry) scheduleState.ninthEntry.getValue();
                scheduleEntries[13] = (ScheduleEntry) scheduleState.tenthEntry.getValue();
                scheduleEntries[14] = (ScheduleEntry) scheduleState.eleventhEntry.getValue();
                scheduleEntries[15] = (ScheduleEntry) scheduleState.twelfthEntry.getValue();
                scheduleEntries[16] = (ScheduleEntry) scheduleState.thirteenthEntry.getValue();
                scheduleEntries[17] = null;
                return SessionProvider5.create(scheduleEntries);
        }
    }
}
