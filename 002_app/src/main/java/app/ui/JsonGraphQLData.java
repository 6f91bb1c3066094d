/*
 * Lets GraphQL model code read a JSONObject through the GraphQLData interface, finding each field
 * by the integer hash of its key instead of by name. The constructor builds the hash-to-key map
 * once. Each getter turns a hash back into a key, reads the raw value with opt, optJSONArray or
 * optJSONObject, and coerces it leniently through the static asDouble, asInt, asLong and parseEnum
 * helpers. Nested objects come back as new wrappers, so a tree is wrapped one level per call. Most
 * "with" methods return this unchanged, and the typename checks read the "__typename" key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/** Read-only {@link GraphQLData} view over a {@link JSONObject}; fields are addressed by the hash code of their key. */
@kotlin.Deprecated(message = "This is only used by the pyml compat layer")
public final class JsonGraphQLData implements GraphQLData {
    /**
     * The wrapped object, read directly on every getter call; nothing in this class writes to it.
     */
    public final JSONObject json;
    /**
     * Maps String.hashCode of each key to the key itself. Two keys with the same hash share one
     * entry, and the later put replaces the earlier one under the Map contract.
     */
    public final java.util.Map<Integer, String> keysByHash;

    public JsonGraphQLData(JSONObject json) {
        this.json = json;
        // The keys are read once, so the map is a snapshot. A key added to json after construction
        // has no entry, and every getter treats it as absent.
        KeySequence keys = SequenceHelpers.asSequence(JsonHelpers.getKeys(json));
        AbstractMap map = CommonHelpers.newHashMap();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = CommonHelpers.nextString(iterator);
            // The key is stored under its Java string hash. For example, "id" is 105 * 31 + 100 =
            // 3355, so callers pass 3355 to reach the "id" field.
            map.put(key.hashCode(), key.intern());
        }
        keysByHash = map;
    }

    /**
     * Missing values (null or JSONObject.NULL) give 0.0, numbers are converted, and strings are
     * parsed. An unparseable string or any other type, such as a Boolean or nested object, gives
     * NaN. For example, "3.5" gives 3.5, "abc" gives NaN and true gives NaN.
     */
    public static final double asDouble(Object value) {
        if (value != null && !value.equals(JSONObject.NULL)) {
            double result;
            if (value instanceof Number) {
                result = ViewMathUtils.toDouble(value);
            } else {
                boolean isString = value instanceof String;
                result = Double.NaN;
                if (isString) {
                    Number number = StringNumbers.parseDoubleOrNull((String) value);
                    if (number != null) {
                        return number.doubleValue();
                    }
                }
            }
            return result;
        }
        return 0.0;
    }

    /**
     * Unlike asDouble, every input that cannot be read, including null and JSONObject.NULL, gives
     * 0 rather than NaN. Strings are parsed as doubles and then narrowed, so "7.9" gives 7 and
     * "-2.5" gives -2; the Java cast truncates toward zero and clamps at the int limits.
     */
    public static final int asInt(Object obj) {
        int result;
        if (obj instanceof Number) {
            result = CommonHelpers.intValue(obj);
        } else {
            boolean isString = obj instanceof String;
            result = 0;
            if (isString) {
                Number number = StringNumbers.parseDoubleOrNull((String) obj);
                if (number != null) {
                    return (int) number.doubleValue();
                }
            }
        }
        return result;
    }

    /**
     * Number objects go straight through longValue. Strings are parsed as described below, and
     * anything else, including null, booleans and JSONObject.NULL, gives 0.
     */
    public static final long asLong(Object obj) {
        Number parseNumber;
        if (obj instanceof Number) {
            return CommonHelpers.longValue(obj);
        }
        if (obj instanceof String) {
            String str = (String) obj;
            Number parseNumber2 = null;
            // whole numbers are parsed as longs first so large values keep their precision
            if (!(str == null || (parseNumber = ComposeUtils.parseNumber(str)) == null)) {
                parseNumber2 = Long.valueOf(parseNumber.longValue());
            }
            // When the first parse yields nothing, the string is parsed as a double and then
            // truncated by longValue.
            if (parseNumber2 == null) {
                parseNumber2 = StringNumbers.parseDoubleOrNull(str);
            }
            if (parseNumber2 != null) {
                return parseNumber2.longValue();
            }
        }
        return 0L;
    }

    /** Case-insensitive enum lookup that falls back to {@code defaultValue} for unknown names. */
    public static final Enum parseEnum(String name, Enum defaultValue) {
        Object failure;
        try {
            Class enumClass = defaultValue.getClass();
            Locale locale = Locale.US;
            NullChecks.requireNotNullLocale(locale);
            // Upper-casing with Locale.US keeps the lookup independent of the device locale, so
            // "video" always becomes "VIDEO". Under a Turkish default locale, the lowercase i
            // would otherwise map to a dotted capital letter.
            failure = Enum.valueOf(enumClass, name.toUpperCase(locale));
        } catch (Throwable th) {
            // Any Throwable is captured here instead of escaping, such as IllegalArgumentException
            // for an unknown name or NullPointerException for a null name.
            failure = ObjectHelpers.newWrappedError(th);
        }
        // A FailureResult is replaced by defaultValue, and any other result is the constant found
        // by valueOf.
        return (Enum) (!(failure instanceof FailureResult) ? failure : defaultValue);
    }

    /**
     * Returns the raw stored value, which may be JSONObject.NULL. It returns null when the hash
     * has no key or when opt finds no value.
     */
    public static Object getValue(JsonGraphQLData data, int hash) {
        String key = data.getKey(hash);
        if (key != null) {
            return data.json.opt(key);
        }
        return null;
    }

    /**
     * Every caller in this class checks getKey first, so within these getters this lookup is not
     * expected to reach the throw.
     */
    private final String getRequiredKey(int hash) {
        String key = getKey(hash);
        if (key == null) {
            throw ExceptionFactory.newIllegalArgument("No key for hash ",
                    ". This typically means a required field is missing from the raw json data.", hash);
        }
        return key;
    }

    /**
     * Returns null for a hash that was not in json at construction time.
     */
    private final String getKey(int hash) {
        return (String) CoreUtils.mapGet(keysByHash, hash);
    }

    /** Structural equality of JSON values, ignoring key order in objects. */
    public static final boolean jsonEquals(Object a, Object b) {
        if ((a instanceof JSONObject) && (b instanceof JSONObject)) {
            JSONObject objectA = (JSONObject) a;
            // The key sets are compared first, so objects with different keys fail before any
            // values are visited. The values are then compared by recursing into this method.
            java.util.Set keysA = SequenceUtils.toSet(SequenceHelpers.asSequence(JsonHelpers.getKeys(objectA)));
            JSONObject objectB = (JSONObject) b;
            if (NullChecks.areEqual(keysA, SequenceUtils.toSet(SequenceHelpers.asSequence(JsonHelpers.getKeys(objectB))))) {
                Iterator it = SequenceHelpers.asSequence(JsonHelpers.getKeys(objectA)).iterator();
                while (it.hasNext()) {
                    String key = CommonHelpers.nextString(it);
                    if (!jsonEquals(objectA.opt(key), objectB.opt(key))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } else if (!(a instanceof JSONArray) || !(b instanceof JSONArray)) {
            return NullChecks.areEqual(a, b);
        } else {
            JSONArray arrayA = (JSONArray) a;
            int length = arrayA.length();
            JSONArray arrayB = (JSONArray) b;
            // Arrays are compared element by element in order, so [1,2] and [2,1] are unequal.
            if (length != arrayB.length()) {
                return false;
            }
            IndexRange indices = CoerceKt.rangeUntil(0, arrayA.length());
            // Two empty arrays of equal length are equal without iterating.
            if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                return true;
            }
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int index = IteratorHelpers.nextInt(it);
                if (!jsonEquals(arrayA.opt(index), arrayB.opt(index))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final GraphQLTreeNode getChildNode(String str, int i) {
        return this;
    }

    @Override
    public final Enum mergeEnum(Enum first, Enum second) {
        return EnumDefaults.chooseEnum(first, second);
    }

    @Override
    public final GraphQLEditor getEditor() {
        // A new editor with the default configuration is built on every call; getGraphQLEditor
        // does the same.
        return TreeDataFactory.create(this, DefaultTreeConfig.DEFAULT);
    }

    /** Lenient boolean read: accepts booleans, "true"/"false" strings and the number 1. */
    @Override
    public final boolean getBooleanValue(int hash) {
        Object value = getValue(this, hash);
        boolean result;
        if (!(value instanceof Boolean)) {
            boolean isString = value instanceof String;
            result = false;
            if (isString) {
                String text = (String) value;
                // The comparison ignores case, so "TRUE" gives true and "False" gives false.
                if (text == null || !text.equalsIgnoreCase("true")) {
                    if (text != null && text.equalsIgnoreCase("false")) {
                        return false;
                    }
                    // Any other string counts as true only if it parses to 1.0, so "1" and "1.0"
                    // give true and "yes" does not.
                    return NullChecks.areEqualDouble(StringNumbers.parseDoubleOrNull(text), 1.0);
                }
            } else if (!(value instanceof Number) || ViewMathUtils.toDouble(value) != 1.0) {
                return result;
            }
            return true;
        }
        result = CommonHelpers.booleanValue(value);
        return result;
    }

    @Override
    public final ImmutableList getDoubleListOrEmpty(int hash) {
        // Same elements as getDoubleList, but an absent or non-array field gives an empty list
        // instead of null.
        ImmutableList list = getDoubleList(hash);
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final ImmutableList getIntListOrEmpty(int hash) {
        ImmutableList list = getIntList(hash);
        return list == null ? ImmutableList.of() : list;
    }

    @Override
    public final double getDoubleValue(int hash) {
        // A missing field gives 0.0 here, because getValue returns null and asDouble maps null to
        // 0.0.
        return asDouble(getValue(this, hash));
    }

    @Override
    public final int getIntValue(int hash) {
        return asInt(getValue(this, hash));
    }

    @Override
    public final long getLongValue(int hash) {
        return asLong(getValue(this, hash));
    }

    @Override
    public final Object getObjectOfType(int dataHash, Class type) {
        // No typed object is ever produced from JSON; callers always receive null.
        return null;
    }

    /**
     * Returns null when the key is absent or the value is JSON null. Otherwise optBoolean decides,
     * which, unlike getBooleanValue, does not treat the number 1 as true.
     */
    @Override
    public final Boolean getBooleanObject(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONObject object = json;
            String key = getRequiredKey(dataHash);
            if (!object.isNull(key)) {
                return object.optBoolean(key);
            }
        }
        return null;
    }

    /**
     * Returns null when the key is absent or the value is not an array. Elements are coerced with
     * asDouble, but JSON nulls are checked first because asDouble would turn them into 0.0. For
     * example, [1, null, "2"] gives [1.0, NaN, 2.0].
     */
    @Override
    public final ImmutableList getDoubleList(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                ArrayList list = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int index = IteratorHelpers.nextInt(it);
                    ComposeUtils.addDouble(list, array.isNull(index) ? Double.NaN : asDouble(array.opt(index)));
                }
                // The working list is copied into an ImmutableList, so the result cannot be
                // changed by the caller.
                return ImmutableList.copyOf((Iterable) list);
            }
        }
        return null;
    }

    @Override
    public final ImmutableList getEnumList(Enum defaultValue, int dataHash) {
        try {
            NullChecks.requireNonNullValue(defaultValue);
            if (getKey(dataHash) != null) {
                JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
                if (array != null) {
                    IndexRange indices = DataHelpers.createListFromJsonArray(array);
                    AbstractCollection destination = CommonHelpers.newArrayList();
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        String string = array.getString(IteratorHelpers.nextInt(it));
                        NullChecks.requireNotNullString(string);
                        Enum parsed = parseEnum(string, defaultValue);
                        if (parsed != null) {
                            destination.add(parsed);
                        }
                    }
                    return ImmutableList.copyOf((Iterable) destination);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // A failure from getString or the null checks leaves through rethrow with its original
            // type, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImmutableList getIntList(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                ArrayList list = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    ComposeUtils.addInt(list, asInt(array.opt(IteratorHelpers.nextInt(it))));
                }
                return ImmutableList.copyOf((Iterable) list);
            }
        }
        return null;
    }

    @Override
    public final ImmutableList getStringList(int dataHash) {
        try {
            if (getKey(dataHash) != null) {
                JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
                if (array != null) {
                    IndexRange indices = DataHelpers.createListFromJsonArray(array);
                    AbstractCollection destination = CommonHelpers.newArrayList();
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        String string = array.getString(IteratorHelpers.nextInt(it));
                        if (string != null) {
                            destination.add(string);
                        }
                    }
                    return ImmutableList.copyOf((Iterable) destination);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImmutableList getLongList(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                ArrayList list = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    CollectionHelpers.addLong(list, asLong(array.opt(IteratorHelpers.nextInt(it))));
                }
                return ImmutableList.copyOf((Iterable) list);
            }
        }
        return null;
    }

    @Override
    public final ImmutableList getNodeList(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONArray array = json.optJSONArray(getRequiredKey(dataHash));
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                AbstractCollection destination = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    JSONObject object = array.optJSONObject(IteratorHelpers.nextInt(it));
                    // entries that are not objects are skipped
                    if (object != null) {
                        destination.add(new JsonGraphQLData(object));
                    }
                }
                return ImmutableList.copyOf((Iterable) destination);
            }
        }
        return null;
    }

    @Override
    public final Double getDoubleObject(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONObject object = json;
            String key = getRequiredKey(dataHash);
            if (!object.isNull(key)) {
                return object.optDouble(key);
            }
        }
        return null;
    }

    @Override
    public final Enum getEnumObject(Enum defaultValue, int dataHash) {
        NullChecks.requireNonNullValue(defaultValue);
        String key = getKey(dataHash);
        Enum result = null;
        if (key != null) {
            Object opt = json.opt(getRequiredKey(dataHash));
            if (opt != null && !opt.equals(JSONObject.NULL)) {
                String text = opt.toString();
                if (text != null) {
                    result = parseEnum(text, defaultValue);
                }
            }
        }
        return result;
    }

    @Override
    public final Integer getIntegerObject(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONObject object = json;
            String key = getRequiredKey(dataHash);
            if (!object.isNull(key)) {
                return object.optInt(key);
            }
        }
        return null;
    }

    @Override
    public final String getStringObject(int dataHash) {
        if (getKey(dataHash) != null) {
            Object opt = json.opt(getRequiredKey(dataHash));
            return opt != null && !opt.equals(JSONObject.NULL) ? opt.toString() : null;
        }
        return null;
    }

    @Override
    public final Long getLongObject(int dataHash) {
        if (getKey(dataHash) != null) {
            JSONObject object = json;
            String key = getRequiredKey(dataHash);
            if (!object.isNull(key)) {
                Object opt = object.opt(key);
                String str;
                Number parseNumber;
                long longValue;
                // String values are tried with ComposeUtils.parseNumber first. Numbers, and
                // strings that parser rejects, go through optLong.
                if (opt instanceof String && (str = (String) opt) != null && (parseNumber = ComposeUtils.parseNumber(str)) != null) {
                    longValue = parseNumber.longValue();
                } else {
                    longValue = object.optLong(key);
                }
                return longValue;
            }
        }
        return null;
    }

    @Override
    public final GraphQLData getNodeObject(int dataHash) {
        String key = getKey(dataHash);
        JsonGraphQLData node = null;
        if (key != null) {
            JSONObject object = json.optJSONObject(getRequiredKey(dataHash));
            if (object != null) {
                node = new JsonGraphQLData(object);
            }
        }
        return node;
    }

    @Override
    public final boolean getBooleanField(int hash) {
        return getBooleanValue(hash);
    }

    @Override
    public final ImmutableList getDoubleSet(int dataHash) {
        String key = getKey(dataHash);
        if (key != null) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                ArrayList list = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int index = IteratorHelpers.nextInt(it);
                    ComposeUtils.addDouble(list, array.isNull(index) ? Double.NaN : asDouble(array.opt(index)));
                }
                return ImmutableList.copyOf((Iterable) list);
            }
        }
        return ImmutableList.of();
    }

    @Override
    public final ImmutableList getEnumSet(Enum defaultValue, int dataHash) {
        try {
            NullChecks.requireNonNullValue(defaultValue);
            String key = getKey(dataHash);
            if (key != null) {
                JSONArray array = json.optJSONArray(key);
                if (array != null) {
                    IndexRange indices = DataHelpers.createListFromJsonArray(array);
                    AbstractCollection destination = CommonHelpers.newArrayList();
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        String string = array.getString(IteratorHelpers.nextInt(it));
                        NullChecks.requireNotNullString(string);
                        Enum parsed = parseEnum(string, defaultValue);
                        if (parsed != null) {
                            destination.add(parsed);
                        }
                    }
                    return ImmutableList.copyOf((Iterable) destination);
                }
            }
            return ImmutableList.of();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImmutableList getIntSet(int dataHash) {
        String key = getKey(dataHash);
        if (key != null) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                ArrayList list = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    ComposeUtils.addInt(list, asInt(array.opt(IteratorHelpers.nextInt(it))));
                }
                return ImmutableList.copyOf((Iterable) list);
            }
        }
        return ImmutableList.of();
    }

    /** Builds a connection from the node list at {@code dataHash} and the root "page_info" object. */
    @Override
    public final Connection getConnection(int dataHash) {
        ImmutableList items = getNodeSet(dataHash);
        // Page info is read from the top level of this node, not from inside the field named by
        // dataHash.
        JSONObject pageInfo = json.optJSONObject("page_info");
        NullChecks.checkIndex(items, 0);
        ImmutableList immutableList = ImmutableList.copyOf((Iterable) items);
        boolean hasPreviousPage;
        boolean hasNextPage;
        // Without a "page_info" object, both paging flags default to false.
        if (pageInfo != null) {
            hasPreviousPage = pageInfo.optBoolean("has_previous_page");
            hasNextPage = pageInfo.optBoolean("has_next_page");
        } else {
            hasPreviousPage = false;
            hasNextPage = false;
        }
        return new Connection("", immutableList, hasPreviousPage, hasNextPage, false, false, null, null, null, false, null);
    }

    @Override
    public final ImmutableList getStringSet(int dataHash) {
        try {
            String key = getKey(dataHash);
            if (key != null) {
                JSONArray array = json.optJSONArray(key);
                if (array != null) {
                    IndexRange indices = DataHelpers.createListFromJsonArray(array);
                    AbstractCollection destination = CommonHelpers.newArrayList();
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        String string = array.getString(IteratorHelpers.nextInt(it));
                        if (string != null) {
                            destination.add(string);
                        }
                    }
                    return ImmutableList.copyOf((Iterable) destination);
                }
            }
            return ImmutableList.of();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImmutableList getNodeSet(int dataHash) {
        String key = getKey(dataHash);
        if (key != null) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                IndexRange indices = DataHelpers.createListFromJsonArray(array);
                AbstractCollection destination = CommonHelpers.newArrayList();
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    JSONObject object = array.optJSONObject(IteratorHelpers.nextInt(it));
                    if (object != null) {
                        destination.add(new JsonGraphQLData(object));
                    }
                }
                return ImmutableList.copyOf((Iterable) destination);
            }
        }
        return ImmutableList.of();
    }

    @Override
    public final double getDoubleField(int hash) {
        // Same coercion as getDoubleValue: a missing field gives 0.0 and an unparseable string
        // gives NaN.
        return asDouble(getValue(this, hash));
    }

    @Override
    public final Enum getEnumField(Enum defaultValue, int dataHash) {
        NullChecks.requireNonNullValue(defaultValue);
        return parseEnum(getStringField(dataHash), defaultValue);
    }

    @Override
    public final int getIntField(int hash) {
        return asInt(getValue(this, hash));
    }

    @Override
    public final String getStringField(int dataHash) {
        String key = getKey(dataHash);
        if (key != null) {
            String optString = json.optString(key);
            if (optString != null) {
                return optString;
            }
        }
        return "";
    }

    @Override
    public final long getLongField(int hash) {
        return asLong(getValue(this, hash));
    }

    @Override
    public final GraphQLData getNodeField(int hash) {
        String key = getKey(hash);
        if (key == null) {
            throw BitmapPixelCounter.newRequiredFieldException("Required tree field with hash ", StringTable.lookupString(712), hash);
        }
        JSONObject jSONObject = json.optJSONObject(key);
        if (jSONObject == null) {
            throw MediaHelpers.newIllegalStateWithStrings("Required tree field ", key, " is not an object");
        }
        return new JsonGraphQLData(jSONObject);
    }

    @Override
    public final boolean isFieldPresent(int hash) {
        // Presence means a key exists and its value is not JSON null, exactly as hasFieldValue
        // computes.
        return hasFieldValue(hash);
    }

    @Override
    public final boolean isSameNode(GraphQLTreeNode treeNode) {
        return treeNode instanceof JsonGraphQLData && jsonEquals(json, ((JsonGraphQLData) treeNode).json);
    }

    @Override
    public final boolean isFieldVisible(int hash) {
        return getKey(hash) != null;
    }

    @Override
    public final void storeValue(Class cls, Object obj, int i) {
    }

    @Override
    public final GraphQLData withFields(String typeName, String str2, String str3, String str4, int i) {
        if (typeName != null && !typeName.equals(json.optString("__typename"))) {
            return null;
        }
        return this;
    }

    @Override
    public final GraphQLTreeNode withFieldsNode(String typeName, String str2, String str3, String str4, int i) {
        if (typeName != null && !typeName.equals(json.optString("__typename"))) {
            return null;
        }
        return this;
    }

    @Override
    public final GraphQLData withTypeName(int i, String typeName) {
        return this;
    }

    /** Returns this node only when its "__typename" equals {@code typeName}. */
    @Override
    public final GraphQLData asTypeName(int i, String typeName) {
        // typeName must not be null, unlike withFields, where null means "accept any".
        NullChecks.requireNonNullValue(typeName);
        if (typeName.equals(json.optString("__typename"))) {
            return this;
        }
        return null;
    }

    @Override
    public final GraphQLData withIndexData(int hash) {
        return this;
    }

    @Override
    public final GraphQLData withFieldOrderData(int dataHash) {
        return this;
    }

    @Override
    public final GraphQLTreeNode withFieldOrder(int i) {
        return this;
    }

    @Override
    public final GraphQLData withPositionData(int i) {
        return this;
    }

    @Override
    public final GraphQLTreeNode withPosition(int i) {
        return this;
    }

    @Override
    public final GraphQLData withFieldAtData(int i) {
        return this;
    }

    @Override
    public final GraphQLTreeNode withFieldAt(int i) {
        return this;
    }

    @Override
    public final GraphQLEditor getGraphQLEditor() {
        return TreeDataFactory.create(this, DefaultTreeConfig.DEFAULT);
    }

    @Override
    public final Object applyFunction(Object obj, Function1 fn, int i) {
        NullChecks.requireNonNullFunction(fn);
        return fn.invoke(obj);
    }

    @Override
    public final String getTypeName() {
        return json.optString("__typename");
    }

    @Override
    public final boolean hasFieldValue(int hash) {
        String key = getKey(hash);
        if (key != null) {
            return !json.isNull(key);
        }
        return false;
    }

    // Lets checked exceptions such as JSONException pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared return type lets callers write "throw rethrow(...)" to satisfy the compiler.
        throw (T) thrown;
    }
}
