/*
 * Turns an analytics debug-info tree into three shapes: a module event, an indented text dump, and
 * DataObject or DataArray structures. The tree is a list of entries, each with a key, a value and
 * optional nested info, where nested type 2 marks an object and type 3 an array. toModuleEvent
 * finds the module entry, reads a few known keys, then hands the extra entry's nested info to
 * populateObject. populateObject and toDataArray call each other once per nested object or array
 * level. The class keeps no state, so the methods can be called in any order.
 */
package app.ui;

import com.dalnera.common.analytics.intf.AnalyticsEventDebugInfo;
import com.dalnera.common.analytics.intf.AnalyticsEventEntry;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

public final class AnalyticsDebugSerializer {
    /**
     * Returns null when no entry has the key "module". The first module entry's value becomes the
     * event's second argument through String.valueOf, so a null value becomes the text "null". A
     * second full pass over all entries, the module entry included, then fills the event. If extra
     * appears more than once the last one wins. With no extra entry, populateObject gets null and
     * adds nothing.
     */
    public final AdEventLogger toModuleEvent(AnalyticsEventDebugInfo eventDebugInfo) {
        List list = eventDebugInfo.entries;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return null;
            }
            AnalyticsEventEntry analyticsEventEntry = (AnalyticsEventEntry) list.get(i);
            if ("module".equals(analyticsEventEntry.key)) {
                String str = eventDebugInfo.name;
                if (str == null) {
                    // A module entry without an event name is an error, not a skipped event.
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                AdEventLogger moduleEvent = AdEventLogger.create(str, String.valueOf(analyticsEventEntry.value));
                AnalyticsEventDebugInfo analyticsEventDebugInfo = null;
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    AnalyticsEventEntry analyticsEventEntry2 = (AnalyticsEventEntry) list.get(i2);
                    String str2 = analyticsEventEntry2.key;
                    Object obj = analyticsEventEntry2.value;
                    if ("extra".equals(str2)) {
                        analyticsEventDebugInfo = analyticsEventEntry2.nested;
                    } else if (StringTable.getString(654).equals(str2)) {
                        if (obj == null) {
                            throw CollectionUtils4.newIllegalState("Required value was null.");
                        }
                        moduleEvent.integerValue = (Integer) obj;
                    } else if ("time".equals(str2)) {
                        // Only the number before the first space is parsed.
                        String valueOf = String.valueOf(obj);
                        // Example: "1234.6 ms" gives "1234.6", which Math.round turns into 1235.
                        moduleEvent.time = Math.round(Double.parseDouble(valueOf.substring(0, StringUtils2.indexOfChar(valueOf, ' ', 0))));
                    } else if ("tags".equals(str2)) {
                        if (obj == null) {
                            throw CollectionUtils4.newIllegalState("Required value was null.");
                        }
                        // Tags arrive as a bit mask; each tag whose mask bits are all set is collected.
                        long longValue = CollectionUtils4.toLongValue(obj);
                        AbstractCollection noneOf = EnumSet.noneOf(ModuleTag.class);
                        Preconditions.checkNotNullResult(noneOf);
                        ModuleTag[] values = ModuleTag.values();
                        int length = values.length;
                        int i3 = 0;
                        while (i3 < length) {
                            ModuleTag moduleTag = values[i3];
                            long mask = moduleTag.mask;
                            // Example: a value of 0b101 with tag masks 0b001, 0b010 and 0b100
                            // collects the first and third tags; a tag whose mask is 0 always
                            // matches.
                            if ((mask & longValue) == mask) {
                                noneOf.add(moduleTag);
                            }
                            i3++;
                        }
                        Iterator it = ViewUtils.iteratorOf(noneOf);
                        while (it.hasNext()) {
                            Object moduleTag2 = it.next();
                            Preconditions.checkNotNull(moduleTag2);
                            moduleEvent.tags.add(moduleTag2);
                        }
                    }
                }
                populateObject(analyticsEventDebugInfo, moduleEvent.extras);
                return moduleEvent;
            }
            i++;
        }
    }

    // Nested info of type 2 is written as an object, type 3 as an array.
    public static final void appendEntries(AnalyticsDebugSerializer serializer, AnalyticsEventDebugInfo analyticsEventDebugInfo, String str, StringBuilder sb, boolean z) {
        List list = analyticsEventDebugInfo.entries;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AnalyticsEventEntry analyticsEventEntry = (AnalyticsEventEntry) list.get(i);
            sb.append(str);
            if (z) {
                sb.append(analyticsEventEntry.key);
                sb.append(" = ");
            }
            if (analyticsEventEntry.nested != null) {
                AnalyticsEventDebugInfo analyticsEventDebugInfo2 = analyticsEventEntry.nested;
                Preconditions.checkNotNull(analyticsEventDebugInfo2);
                int i2 = analyticsEventDebugInfo2.type;
                String str2 = "}";
                if (i2 == 2) {
                    sb.append("{\n");
                    String childIndent = StringUtils.concat(str, "  ");
                    AnalyticsEventDebugInfo analyticsEventDebugInfo3 = analyticsEventEntry.nested;
                    Preconditions.checkNotNull(analyticsEventDebugInfo3);
                    appendEntries(serializer, analyticsEventDebugInfo3, childIndent, sb, true);
                    sb.append(str);
                    sb.append(str2);
                } else {
                    AnalyticsEventDebugInfo analyticsEventDebugInfo4 = analyticsEventEntry.nested;
                    Preconditions.checkNotNull(analyticsEventDebugInfo4);
                    if (analyticsEventDebugInfo4.type == 3) {
                        sb.append("[\n");
                        String childIndent2 = StringUtils.concat(str, "  ");
                        AnalyticsEventDebugInfo analyticsEventDebugInfo5 = analyticsEventEntry.nested;
                        Preconditions.checkNotNull(analyticsEventDebugInfo5);
                        appendEntries(serializer, analyticsEventDebugInfo5, childIndent2, sb, false);
                        sb.append(str);
                        sb.append("]");
                    }
                }
            } else {
                sb.append(analyticsEventEntry.value);
            }
            // The newline also follows closing brackets, so every entry, nested or not, ends its
            // own line.
            sb.append("\n");
        }
    }

    /**
     * Keys are dropped, and each entry becomes at most one array element in list order. Returns
     * null only for null input; an empty entry list gives an empty array.
     */
    public final DataArray toDataArray(AnalyticsEventDebugInfo analyticsEventDebugInfo) {
        if (analyticsEventDebugInfo == null) {
            return null;
        }
        DataArray dataArray = new DataArray();
        List list = analyticsEventDebugInfo.entries;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AnalyticsEventEntry analyticsEventEntry = (AnalyticsEventEntry) list.get(i);
            Object obj = analyticsEventEntry.value;
            AnalyticsEventDebugInfo analyticsEventDebugInfo2 = analyticsEventEntry.nested;
            if (analyticsEventDebugInfo2 != null) {
                if (analyticsEventDebugInfo2.type == 2) {
                    DataObject dataObject = new DataObject();
                    populateObject(analyticsEventEntry.nested, dataObject);
                    dataArray.addObject(dataObject);
                    continue;
                }
                // Nested info of a type other than 2 or 3 adds no element, so the array can be
                // shorter than the entry list.
                if (analyticsEventDebugInfo2.type != 3) {
                    continue;
                }
                // The child array falls through to values.add below instead of a typed add.
                obj = toDataArray(analyticsEventEntry.nested);
            } else if (obj instanceof Long) {
                dataArray.addLong(CollectionUtils4.toLongValue(obj));
                continue;
            } else if (obj instanceof Integer) {
                dataArray.addInt(CollectionUtils4.toInt(obj));
                continue;
            } else if (obj instanceof Boolean) {
                dataArray.addBoolean(CollectionUtils4.toBoolean(obj));
                continue;
            } else if (obj instanceof DataObject) {
                dataArray.addObject((DataObject) obj);
                continue;
            } else if (!(obj instanceof DataArray)) {
                if (obj instanceof Double) {
                    dataArray.addDouble(ViewMathUtils.toDouble(obj));
                    continue;
                }
                obj = String.valueOf(obj);
            }
            dataArray.values.add(obj);
        }
        return dataArray;
    }

    /**
     * Copies entries into dataObject by key; a null info adds nothing. Unlike toDataArray, a plain
     * value without a key is skipped and a null value is not stored. Long, Integer, Boolean,
     * DataArray, Double and nested-array values all reach the put at the end of the loop.
     */
    public final void populateObject(AnalyticsEventDebugInfo analyticsEventDebugInfo, DataObject dataObject) {
        if (analyticsEventDebugInfo != null) {
            List list = analyticsEventDebugInfo.entries;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnalyticsEventEntry analyticsEventEntry = (AnalyticsEventEntry) list.get(i);
                String str = analyticsEventEntry.key;
                Object obj = analyticsEventEntry.value;
                AnalyticsEventDebugInfo analyticsEventDebugInfo2 = analyticsEventEntry.nested;
                if (analyticsEventDebugInfo2 != null) {
                    // Nested entries without a key are stored under their index.
                    if (str == null) {
                        str = String.valueOf(i);
                    }
                    int i2 = analyticsEventDebugInfo2.type;
                    if (i2 == 2) {
                        DataObject childObject = new DataObject();
                        populateObject(analyticsEventEntry.nested, childObject);
                        DataObject.put(dataObject, childObject, str);
                        continue;
                    }
                    // Nested types other than 2 and 3 are skipped, as in toDataArray.
                    if (i2 != 3) {
                        continue;
                    }
                    // toDataArray returns null only for null input, and its input here is
                    // non-null, so the put below runs with the child array.
                    obj = toDataArray(analyticsEventDebugInfo2);
                } else if (str == null) {
                    continue;
                } else if (!(obj instanceof Long) && !(obj instanceof Integer) && !(obj instanceof Boolean)) {
                    if (obj instanceof DataObject) {
                        DataObject.put(dataObject, obj, str);
                        continue;
                    }
                    if (!(obj instanceof DataArray)) {
                        // A List goes through putList. A String array is copied element by element
                        // into a new DataArray.
                        if (obj instanceof List) {
                            dataObject.putList(str, (List) obj);
                            continue;
                        }
                        if ((obj instanceof Object[]) && (obj instanceof String[])) {
                            String[] strArr = (String[]) obj;
                            Preconditions.requireNonNullValue(strArr);
                            DataArray dataArray2 = new DataArray();
                            for (String str2 : strArr) {
                                dataArray2.values.add(str2);
                            }
                            DataObject.put(dataObject, dataArray2, str);
                            continue;
                        }
                        // Any remaining non-Double value is stored as its toString text; a Double
                        // falls through to the generic put.
                        if (!(obj instanceof Double)) {
                            if (obj != null) {
                                String obj2 = obj.toString();
                                if (obj2 != null) {
                                    DataObject.put(dataObject, obj2, str);
                                }
                            }
                            continue;
                        }
                    }
                }
                if (obj == null) {
                    continue;
                }
                DataObject.put(dataObject, obj, str);
            }
        }
    }

    public AnalyticsDebugSerializer() {
    }

    public AnalyticsDebugSerializer(int i) {
    }
}
