/*
 * Turns lists of ad and engagement signals into a JSON array, turns an arbitrary map into a JSON
 * object string, and packs a signal map into a compact binary form rendered as text.
 * serializeSignals routes each signal by its type ordinal: most become an ordered map that
 * appendObject writes, while seen-state signals are written straight into the builder.
 * buildQueryString reuses appendObject with list caching switched on, then splices extra entries
 * in before the closing brace. appendValue, appendObject and appendQuoted form one recursive JSON
 * writer whose depth limit and surrogate handling depend on experimentGateD. encodeCompact runs
 * apart from the JSON writer and builds its output through ByteWriter and WireWriter. The flags
 * and suppliers set in the constructor decide which keys appear, and the three volatile caches and
 * lengthHint carry state from one call to the next.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.AfiData;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.SeenMediaEntry;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Serializes quantum signals to JSON and encodes signal maps into a compact wire form.
 */
public final class SignalSerializer {
    /**
     * One-entry cache for the "navigation_chain_of_container_modules" list. It holds the last list
     * object written and its JSON, and appendObject matches it by reference identity, so a new but
     * equal list is serialized again and replaces the entry.
     */
    public volatile JsonCacheEntry navigationJsonCache;
    /**
     * One-entry cache for a plain ImmutableList under "app_session_navigation". It works the same
     * way as navigationJsonCache, and each key has its own entry, so the two lists never evict
     * each other.
     */
    public volatile JsonCacheEntry appSessionJsonCache;
    /**
     * Cache for the chain of an AppSessionNavigation value. It is stored with its closing bracket,
     * which appendObject cuts off on each use so the tail can follow.
     */
    public volatile JsonCacheEntry navChainJsonCache;
    /**
     * Length of the last buildQueryString output, used to presize the next builder. Writes are
     * unsynchronized, so a lost update only changes the starting capacity, never the output.
     */
    public volatile int lengthHint;
    /**
     * When set, drops multi_ads_type, media_ids and signal_type, IAB token and action fields, and
     * ad signal_type and surface_type. It also drops signal_id unless experimentGateC is on.
     */
    public boolean omitMultiAdsType;
    /**
     * When set, drops tracking_nodes and all afi_* keys from ad-interaction signals.
     */
    public boolean omitTrackingNodes;
    /**
     * When set, drops pause_duration, the xout reason, and the index, showcase and comment fields
     * of ad interactions.
     */
    public boolean omitIndexFields;
    /**
     * Switches several branches to a second output style. Absent strings become "", an absent
     * media list is still written, some numbers are coerced to long, and some key names and
     * inclusion rules change.
     */
    public boolean emitEmptyValues;
    /**
     * Read only in the IAB branch: together with emitEmptyValues it sends organic-click and
     * no-bounce signals down the reduced path.
     */
    public boolean iabMode;
    public Function0 sessionIdSupplier;
    /**
     * Checked with CompositionHook.isEnabled before a CTA type is translated through
     * CacheKeys4.ctaActionTypes.
     */
    public Function0 ctaActionSupplier;
    /**
     * Source of the current time for event_age_ms. Its result is unboxed as a long and compared
     * with the signal's click time in milliseconds.
     */
    public Function0 timestampSupplier;
    /**
     * Required, together with replayGate, for the "replayed" flag, and also required before a
     * replayable signal can get an event age.
     */
    public Function0 signalCompatGate;
    /**
     * Second gate of isReplayed, checked only after the signal reports itself replayable.
     */
    public Function0 replayGate;
    /**
     * Must be enabled, and the versions must match, before a replayable signal gets event_age_ms.
     */
    public Function0 replayVersionGate;
    /**
     * Returns the current replay version as an Integer. A null result, or one that differs from
     * the signal's replayVersionCode, suppresses event_age_ms.
     */
    public Function0 replayVersionSupplier;
    public PayloadCodec payloadCodec;
    /**
     * When set, an empty container_module is left out; a non-empty one is always written.
     */
    public boolean skipEmptyContainer;
    /**
     * Together with experimentGateB, decides whether and how a CTA type becomes cta_action_type.
     */
    public LazyValue3 experimentGateA;
    public LazyValue3 experimentGateB;
    /**
     * Lets signal_id through even when omitMultiAdsType is set.
     */
    public LazyValue3 experimentGateC;
    /**
     * Tightens the JSON writer when enabled. Nesting deeper than 64 is rejected, and unpaired
     * surrogates are replaced with U+FFFD.
     */
    public LazyValue3 experimentGateD;
    /**
     * Used by encodeCompact to validate the input map and to build error results.
     */
    public LongFormEncoder longFormEncoder;

    /**
     * Wires each supplier and gate to a fixed indexed implementation. The four experiment gates
     * are wrapped with LazyFactory.of and read through CollectionUtils4.isLazyEnabled. The same
     * codec instance backs both payloadCodec and longFormEncoder.
     */
    public SignalSerializer() {
        KeysAndValueSuppliers sessionIdSource = new KeysAndValueSuppliers(0);
        KeysAndValueSuppliers gateASource = new KeysAndValueSuppliers(1);
        KeysAndValueSuppliers gateBSource = new KeysAndValueSuppliers(2);
        KeysAndValueSuppliers ctaActionSource = new KeysAndValueSuppliers(3);
        KeysAndValueSuppliers gateCSource = new KeysAndValueSuppliers(4);
        KeysAndValueSuppliers gateDSource = new KeysAndValueSuppliers(5);
        TimestampSource timestampSource = TimestampSource.INSTANCE;
        GateInstances compatGate = new GateInstances(3);
        GateInstances replay = new GateInstances(4);
        GateInstances replayVersion = new GateInstances(1);
        GateInstances replayVersionSource = new GateInstances(2);
        PayloadCodecLambda codec = new PayloadCodecLambda(11);
        omitMultiAdsType = false;
        omitTrackingNodes = false;
        omitIndexFields = false;
        emitEmptyValues = false;
        iabMode = false;
        sessionIdSupplier = sessionIdSource;
        ctaActionSupplier = ctaActionSource;
        timestampSupplier = timestampSource;
        signalCompatGate = compatGate;
        replayGate = replay;
        replayVersionGate = replayVersion;
        replayVersionSupplier = replayVersionSource;
        payloadCodec = codec;
        skipEmptyContainer = false;
        experimentGateA = LazyFactory.of(gateASource);
        experimentGateB = LazyFactory.of(gateBSource);
        experimentGateC = LazyFactory.of(gateCSource);
        experimentGateD = LazyFactory.of(gateDSource);
        longFormEncoder = new LongFormEncoder(codec);
        // Volatile write made after all fields are assigned, acting as a store fence so the
        // assignments are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Writes ,"key":value with a leading comma, so the caller must already have written at least
     * one entry in the current object. The value is written at depth 0, so nesting checks for its
     * contents start again from zero.
     */
    private void appendField(Object value, String key, StringBuilder builder) {
        builder.append(',');
        appendQuoted(builder, key);
        builder.append(':');
        appendValue(value, builder, 0);
    }

    /**
     * Writes value as a JSON string literal. A first scan looks for any character that needs work:
     * one below 0x20, a quote, a backslash, or one in the surrogate range 0xD800–0xDFFF. If none
     * is found the string is copied in one append. Otherwise the slow path walks the whole string
     * again from index 0, which is correct because the scan has written nothing yet. Example: ab
     * is written as "ab", while a"b takes the slow path and becomes "a\"b".
     */
    private void appendQuoted(StringBuilder builder, String value) {
        builder.append('"');
        int length = value.length();
        int i = 0;
        // The loop only advances the scan index. Both exits break after the body is written, so
        // the slow path runs at most once per call.
        do {
            if (i >= length) {
                // No escapes needed — append whole string.
                builder.append(value);
                break;
            }
            char c = value.charAt(i);
            // Surrogates force the slow path even when they are correctly paired, because pairing
            // is only checked there.
            if (c >= 0x20 && c != '"' && c != '\\' && (!(0xD800 <= c) || c >= 0xE000)) {
                i++;
                continue;
            }

            // Slow path: JSON-escape the string.
            boolean pendingHigh = false;
            // lastHigh holds the pending high surrogate. Its starting value is never written,
            // because it is only read while pendingHigh is true.
            char lastHigh = 0x20;
            for (int j = 0; j < length; j++) {
                char ch = value.charAt(j);
                // A held high surrogate followed by a low surrogate is written as a valid pair.
                // Before any other character, the lone high surrogate is written as is, or as
                // U+FFFD under gate D, and the current character is then handled normally.
                if (pendingHigh) {
                    if (Character.isLowSurrogate(ch)) {
                        builder.append(lastHigh).append(ch);
                        pendingHigh = false;
                        continue;
                    }
                    builder.append(CollectionUtils4.isLazyEnabled(experimentGateD)
                            ? '\ufffd' : lastHigh);
                    pendingHigh = false;
                }
                String escape;
                switch (ch) {
                    case '"': escape = "\\\""; break;
                    case '\\': escape = "\\\\"; break;
                    case '\b': escape = "\\b"; break;
                    case '\f': escape = "\\f"; break;
                    case '\n': escape = "\\n"; break;
                    case '\r': escape = "\\r"; break;
                    case '\t': escape = "\\t"; break;
                    default:
                        if (ch < 0x20) {
                            builder.append("\\u00");
                            char[] hexDigits = HexDigits.DIGITS;
                            builder.append(hexDigits[(ch >> 4) & 0xF]);
                            builder.append(hexDigits[ch & 0xF]);
                            continue;
                        }
                        // A high surrogate is held back until the next character shows whether it
                        // forms a pair.
                        if (Character.isHighSurrogate(ch)) {
                            pendingHigh = true;
                            lastHigh = ch;
                            continue;
                        }
                        // A low surrogate with no high surrogate before it is copied as is, unless
                        // gate D replaces it with U+FFFD.
                        if (Character.isLowSurrogate(ch) && CollectionUtils4.isLazyEnabled(experimentGateD)) {
                            ch = '\ufffd';
                        }
                        builder.append(ch);
                        continue;
                }
                builder.append(escape);
            }
            // A string that ends on a high surrogate follows the same rule as an unpaired one in
            // the middle.
            if (pendingHigh) {
                builder.append(CollectionUtils4.isLazyEnabled(experimentGateD)
                        ? '\ufffd' : lastHigh);
            }
            break;
        } while (true);
        builder.append('"');
    }

    /**
     * Writes map as a JSON object. Entries whose key is not a String, or whose value is null, are
     * skipped, so callers can put nulls freely and the key simply disappears. A comma is written
     * only before an entry that survives the skip. depth counts nesting for the limit check, and
     * both public callers start at 1. optimizeList turns on the cached JSON for the two navigation
     * keys.
     */
    private void appendObject(StringBuilder builder, java.util.Map map,
                              int depth, boolean optimizeList) {
        // The 64-level limit applies only while gate D is on. The exception reaches the public
        // callers, which catch it and return null.
        if (depth > 64 && CollectionUtils4.isLazyEnabled(experimentGateD)) {
            throw new IllegalArgumentException();
        }
        builder.append('{');
        Iterator entryIterator = CollectionUtils4.entryIterator(map);
        boolean first = true;
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextMapEntry(entryIterator);
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (!(key instanceof String) || value == null) {
                continue;
            }
            if (!first) {
                builder.append(',');
            }
            String keyStr = (String) key;
            appendQuoted(builder, keyStr);
            builder.append(':');
            boolean handled = false;
            // List caching is tried only when the caller asked for it and the value is a List. Any
            // case it does not handle falls through to a plain appendValue.
            if (optimizeList && (value instanceof List)) {
                List list = (List) value;
                value = list;
                boolean isAppSessionNav = "app_session_navigation".equals(keyStr);
                // An AppSessionNavigation under "app_session_navigation" is written as its chain
                // followed by its tail. Only the chain's JSON is cached, keyed by the identity of
                // the chain object.
                if (isAppSessionNav && (value instanceof AppSessionNavigation)) {
                    AppSessionNavigation nav = (AppSessionNavigation) value;
                    ImmutableList chain = nav.chain;
                    JsonCacheEntry navCache = navChainJsonCache;
                    String chainJson;
                    if (navCache != null && navCache.items == chain) {
                        chainJson = navCache.name;
                    } else {
                        // On a cache miss the chain is written into a separate builder, so the
                        // full text, closing bracket included, can be stored and reused.
                        StringBuilder sb = ObjectHelpers.newStringBuilder();
                        appendValue(chain, sb, depth);
                        chainJson = sb.toString();
                        Preconditions.requireNonNull(chain);
                        // Populate cache.
                        JsonCacheEntry newCache = new JsonCacheEntry();
                        newCache.items = chain;
                        newCache.name = chainJson;
                        // Volatile write before publishing the new entry, so the entry's fields
                        // are stored before the reference to it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        navChainJsonCache = newCache;
                    }
                    // Reuse the cached chain without its closing bracket and append the tail.
                    builder.append(chainJson, 0, chainJson.length() - 1);
                    if (!chain.isEmpty()) {
                        builder.append(',');
                    }
                    // The tail is written as one more element one level deeper. If it is itself a
                    // List it appears as a nested array.
                    appendValue(nav.tail, builder, depth + 1);
                    builder.append(']');
                    handled = true;
                } else if ((value instanceof ImmutableList)
                        && (isAppSessionNav || "navigation_chain_of_container_modules".equals(keyStr))) {
                    // Plain ImmutableList values under either navigation key use that key's own
                    // one-entry cache. A hit, meaning the same list object, appends the stored
                    // JSON directly. A miss writes the list and stores its JSON as the new entry.
                    JsonCacheEntry cache;
                    if (isAppSessionNav) {
                        cache = appSessionJsonCache;
                    } else {
                        cache = navigationJsonCache;
                    }
                    if (cache != null && cache.items == value) {
                        builder.append(cache.name);
                    } else {
                        // The list is written straight into builder, and the slice from startLen
                        // onward becomes the cached text, so no second builder is needed.
                        int startLen = builder.length();
                        appendValue(value, builder, depth);
                        String json = builder.substring(startLen);
                        Preconditions.checkNotNull(json);
                        JsonCacheEntry newCache = new JsonCacheEntry();
                        newCache.items = list;
                        newCache.name = json;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if (isAppSessionNav) {
                            appSessionJsonCache = newCache;
                        } else {
                            navigationJsonCache = newCache;
                        }
                    }
                    handled = true;
                }
            }
            // Covers every value that was not cached, including lists when optimizeList is false
            // or the key matches neither navigation key.
            if (!handled) {
                appendValue(value, builder, depth);
            }
            first = false;
        }
        builder.append('}');
    }

    /**
     * Picks a JSON form from the runtime type. null, String, Integer, Long, Boolean, Double,
     * Float, List and Map each get their own form. Any other object, including other Number types
     * such as Short or BigDecimal, is written as the quoted result of toString, so Short 5 becomes
     * "5". Entering a List or a Map raises depth by one.
     */
    private void appendValue(Object value, StringBuilder builder, int depth) {
        String str;
        if (value == null) {
            // null becomes the bare literal null. The direct seen-state writer relies on this when
            // a field is missing.
            str = "null";
        } else if (value instanceof String) {
            appendQuoted(builder, (String) value);
            return;
        } else if (value instanceof Integer) {
            builder.append(CollectionUtils4.unboxInt(value));
            return;
        } else if (value instanceof Long) {
            builder.append(CollectionUtils4.unboxLong(value));
            return;
        } else if (value instanceof Boolean) {
            boolean b = CollectionUtils4.unboxBoolean(value);
            str = b ? "true" : "false";
        } else if (value instanceof Double) {
            double d = ((Number) value).doubleValue();
            // Infinity fails the check, and so does NaN because every comparison with NaN is
            // false. JSON has no literal for either, so an IllegalArgumentException is thrown and
            // the public caller returns null.
            if (Math.abs(d) <= Double.MAX_VALUE) {
                str = String.valueOf(d);
            } else {
                throw new IllegalArgumentException();
            }
        } else if (value instanceof Float) {
            float f = ((Number) value).floatValue();
            if (Math.abs(f) <= Float.MAX_VALUE) {
                // A float is printed from its own shortest string and that string is reparsed as a
                // double, so 0.1f stays 0.1 instead of the widened 0.10000000149011612. If
                // reparsing yields null, the float's own string is used.
                String fStr = String.valueOf(f);
                Number parsed = StringNumbers.parseDoubleOrNull(fStr);
                str = (parsed != null)
                        ? String.valueOf(parsed.doubleValue())
                        : fStr;
            } else {
                throw new IllegalArgumentException();
            }
        } else if (value instanceof List) {
            int innerDepth = depth + 1;
            // Entering a list counts as one level. The 64-level limit again applies only under
            // gate D.
            if (innerDepth > 64
                    && CollectionUtils4.isLazyEnabled(experimentGateD)) {
                throw new IllegalArgumentException();
            }
            builder.append('[');
            boolean first = true;
            Iterator li = ((List) value).iterator();
            while (li.hasNext()) {
                Object item = li.next();
                if (!first) {
                    builder.append(',');
                }
                appendValue(item, builder, innerDepth);
                first = false;
            }
            builder.append(']');
            return;
        } else if (value instanceof java.util.Map) {
            // Nested maps never use the list caches, because optimizeList is passed as false.
            appendObject(builder, (java.util.Map) value, depth + 1, false);
            return;
        } else {
            appendQuoted(builder, value.toString());
            return;
        }
        builder.append(str);
    }

    /**
     * Puts value under key. A null value becomes "" when emitEmptyValues is set; otherwise the key
     * stays absent.
     */
    private void putIfNotNull(String key, java.util.Map map, String value) {
        if (value != null) {
            map.put(key, value);
        } else if (emitEmptyValues) {
            map.put(key, "");
        }
    }

    /**
     * Puts list under "media_ids". A null list is left out unless emitEmptyValues is set, in which
     * case EmptyList.EMPTY is put in its place.
     */
    private void putMediaIds(List list, java.util.Map map) {
        if (list == null) {
            if (!emitEmptyValues) {
                return;
            }
            list = EmptyList.EMPTY;
        }
        map.put("media_ids", list);
    }

    /**
     * True only for replayable signals with both replayGate and signalCompatGate enabled. The &&
     * short-circuits, so the gates are not consulted for signals that are not replayable. Both
     * output paths use this to add the "replayed" flag.
     */
    private final boolean isReplayed(IGQuantumSignalsSignal signal) {
        return signal.isReplayable()
            && CompositionHook.isEnabled(this.replayGate)
            && CompositionHook.isEnabled(this.signalCompatGate);
    }

    /**
     * Encodes map into the compact wire text and returns an EncodeResult carrying either the text
     * or an error type. Only n == 6 is accepted; any other value gives a VERSION_GATE result with
     * null text. The output is header tags 2 and 6, the presence section for known wire ids, a
     * bitmap of ids whose values are defaults, the remaining values in ascending id order, and
     * finally any keys without a wire id. Failures become ENCODE_ERROR or OVER_CAP results through
     * LongFormEncoder.encodeError instead of propagating.
     */
    public EncodeResult encodeCompact(String requestId, java.util.Map map,
            int n) {
        java.util.Map mapToEncode = map;
        LongFormEncoder encoder = this.longFormEncoder;
        EncodeResult result;
        if (n != 6) {
            EncodeErrorType versionGate = EncodeErrorType.VERSION_GATE;
            result = new EncodeResult();
            result.text = null;
            result.error = versionGate;
        } else {
            try {
                // The request id is added only when the caller supplied one and the map does not
                // already carry the key. The extended map returned by MapFactory.plus is encoded
                // in place of the original.
                if (requestId != null && !map.containsKey("qs_request_id")) {
                    mapToEncode = MapFactory.plus(
                            map,
                            CollectionUtils4.entryOf("qs_request_id", requestId));
                }
                // A map with entries the long form would drop fails here, before any byte is
                // written.
                if (!LongFormEncoder.validate(encoder, mapToEncode, 0)) {
                    String detail = "a map entry the long form drops (null value or non-string key)";
                    return LongFormEncoder.encodeError(
                            EncodeErrorType.ENCODE_ERROR, encoder, detail, null);
                }
                List fieldSpecs = WireSchema.fieldSpecs;
                java.util.Set reservedKeys = WireKeyRegistry.reservedKeys;
                // Set when the map holds any reserved key.
                int presenceBit = CollectionUtils4.containsAnyOf(mapToEncode, reservedKeys) ? 1 : 0;
                String wire;
                try {
                    java.util.Set keySet = mapToEncode.keySet();
                    // Reserved keys are left out of both the id section and the unknown-key
                    // section.
                    ArrayList filteredKeys = CollectionUtils4.newArrayList();
                    for (Object k : keySet) {
                        if (!reservedKeys.contains(k)) {
                            filteredKeys.add(k);
                        }
                    }
                    // More than 1024 non-reserved keys fails before any encoding is done.
                    if (filteredKeys.size() > 1024) {
                        throw new EncodeException("too many keys", null, presenceBit != 0);
                    }
                    // Keys with a registered wire id become ints and are sorted so they can be
                    // delta-coded. If two keys share an id, both copies are kept, and the
                    // strictly-ascending check below then rejects the map.
                    ArrayList knownIds = CollectionUtils4.newArrayList();
                    for (Object k : filteredKeys) {
                        Object wireId = WireKeyRegistry.wireIds.get(k);
                        if (wireId != null) {
                            knownIds.add(wireId);
                        }
                    }
                    int[] idArray = ListUtils4.toIntArray(ListUtils4.sortedCopy(knownIds));
                    // Keys without a wire id are sorted by WireWriter.keyOrder rather than left in
                    // map iteration order, and are written as name/value pairs at the end.
                    ArrayList unknownKeys = CollectionUtils4.newArrayList();
                    for (Object k : filteredKeys) {
                        if (!WireKeyRegistry.wireIds.containsKey(k)) {
                            unknownKeys.add(k);
                        }
                    }
                    WireWriter wireWriter = WireWriter.INSTANCE;
                    List sortedUnknown = ListUtils4.sortedWith(unknownKeys, WireWriter.keyOrder);
                    ByteWriter writer = new ByteWriter();
                    writer.writeTag(2);
                    writer.writeTag(6);
                    int length = idArray.length;
                    int prev = 0;
                    // prev starts at 0, so the first id must be at least 1 and each later id must
                    // be larger than the one before; [1,3,3] and [0,2] both throw. After the loop
                    // prev holds the largest id, which bounds the bitmap size.
                    for (int id : idArray) {
                        if (id <= prev) {
                            throw new EncodeException(
                                    "presence ids must be >= 1 and strictly ascending", null, false);
                        }
                        prev = id;
                    }
                    // Pick the bitmap size (in bytes) that gives the smallest header.
                    int maxN = (prev + 7) / 8;
                    int bestN = 0;
                    if (maxN >= 0) {
                        int bestCost = Integer.MAX_VALUE;
                        int candidate = 0;
                        while (true) {
                            int cutoff = candidate * 8;
                            int prevId = cutoff;
                            int longCount = 0;
                            int deltaBytes = 0;
                            for (int id : idArray) {
                                if (id > cutoff) {
                                    longCount++;
                                    long diff = id - prevId;
                                    int nBytes = 1;
                                    // Varint length is one byte per 7 bits: 0 to 127 take one
                                    // byte, 128 to 16383 take two, and so on.
                                    while (diff >= 128L) {
                                        diff >>>= 7;
                                        nBytes++;
                                    }
                                    deltaBytes += nBytes;
                                    prevId = id;
                                }
                            }
                            long candidateVal = candidate;
                            int varNLen = 1;
                            while (candidateVal >= 128L) {
                                candidateVal >>>= 7;
                                varNLen++;
                            }
                            int varNBytes = varNLen + candidate;
                            long longCountVal = longCount;
                            int countLen = 1;
                            while (longCountVal >= 128L) {
                                longCountVal >>>= 7;
                                countLen++;
                            }
                            int total = varNBytes + countLen + deltaBytes;
                            // The strict comparison keeps the smaller bitmap when two sizes cost
                            // the same.
                            if (total < bestCost) {
                                bestN = candidate;
                                bestCost = total;
                            }
                            if (candidate == maxN) {
                                break;
                            }
                            candidate++;
                        }
                    }
                    // Ids up to bestN*8 become bits: id k sets bit (k−1)%8 of byte (k−1)/8. With
                    // bestN 1, ids 1, 2 and 3 give byte 0x07.
                    byte[] presenceBits = new byte[bestN];
                    int overThresholdCount = 0;
                    for (int id : idArray) {
                        if (id <= bestN * 8) {
                            int bitIdx = id - 1;
                            int byteIdx = bitIdx >> 3;
                            presenceBits[byteIdx] = (byte) (1 << (bitIdx & 7) | presenceBits[byteIdx]);
                        } else {
                            overThresholdCount++;
                        }
                    }
                    // The presence section is written in a fixed order: bitmap size, bitmap bytes,
                    // the count of ids above the bitmap, then their gaps.
                    writer.writeVarint(bestN);
                    writer.writeBytes(presenceBits);
                    writer.writeVarint(overThresholdCount);
                    int threshold = bestN * 8;
                    // Ids above the bitmap are written as gaps, the first one measured from
                    // bestN*8. With bestN 1, id 200 is written as 192.
                    int lastId = threshold;
                    for (int id : idArray) {
                        if (id > threshold) {
                            writer.writeVarint(id - lastId);
                            lastId = id;
                        }
                    }
                    // isDefault is indexed by position in idArray, not by wire id.
                    boolean[] isDefault = new boolean[length];
                    ByteWriter values = new ByteWriter();
                    int i = 0;
                    while (i < length) {
                        int id = idArray[i];
                        // Each id is mapped back to its key name and then to a (kind, subKind)
                        // pair. A missing name or a missing kind aborts the encode with
                        // EncodeException.
                        String name = (String) MapLookups.getByInt(
                                (java.util.Map) WireSchema.wireIdKeys.getValue(), id);
                        if (name == null) {
                            throw new EncodeException(
                                    StringUtils.formatMessage("wire id ", " has no key", id),
                                    null, false);
                        }
                        Pair2 kindPair = (Pair2) WireKeyRegistry.kinds.get(name);
                        if (kindPair == null) {
                            throw new EncodeException(name.concat(" has no kind"), null, false);
                        }
                        String kind = (String) kindPair.first;
                        String subKind = (String) kindPair.second;
                        Object value = mapToEncode.get(name);
                        // A value equal to its kind's default writes no bytes and is only marked
                        // in isDefault. The defaults are 0 as an Integer or Long, "", an empty
                        // list and an empty map. A value of the wrong type for its kind is never
                        // treated as a default.
                        boolean isDefaultValue;
                        switch (kind) {
                            case "int":
                                isDefaultValue = (value instanceof Integer && Preconditions.areEqual(value, 0))
                                        || (value instanceof Long
                                                && Preconditions.areEqual(value, LayoutInflaterUtils.zeroLong()));
                                break;
                            case "str":
                                isDefaultValue = value instanceof String
                                        && ((CharSequence) value).length() == 0;
                                break;
                            case "seen_rows":
                            case "str_list":
                            case "nav_rows":
                                isDefaultValue = value instanceof List && ((List) value).isEmpty();
                                break;
                            case "str_int_map":
                            case "pair_map":
                                isDefaultValue = value instanceof java.util.Map
                                        && ((java.util.Map) value).isEmpty();
                                break;
                            default:
                                isDefaultValue = false;
                                break;
                        }
                        if (isDefaultValue) {
                            isDefault[i] = true;
                            i++;
                            continue;
                        }
                        java.util.Map codes;
                        // subKind selects a code table from KindCodes.codesByName, which
                        // writeString uses for that key's strings. Without a subKind the table is
                        // null.
                        if (subKind != null) {
                            codes = (java.util.Map) KindCodes.codesByName.get(subKind);
                        } else {
                            codes = null;
                        }
                        switch (kind) {
                            case "int":
                                wireWriter.writeValue(values, value);
                                i++;
                                continue;
                            case "str":
                                wireWriter.writeString(values, value, codes);
                                i++;
                                continue;
                            // json values skip to writeTagged after the switch, without the tag-0
                            // prefix that marks malformed structured values.
                            case "json":
                                break;
                            case "str_int_map":
                            case "seen_rows":
                            case "pair_map":
                            case "str_list":
                            case "nav_rows": {
                                // Structured kinds are encoded into scratch first and copied into
                                // values only on success. A break out of the labelled block
                                // discards scratch, so a half-written value never reaches the
                                // output.
                                ByteWriter scratch = new ByteWriter();
                                encoded: {
                                    if (kind.equals("str_int_map")) {
                                        if (!(value instanceof java.util.Map)) {
                                            break encoded;
                                        }
                                        java.util.Map mapValue = (java.util.Map) value;
                                        if (mapValue.size() > 1000) {
                                            break encoded;
                                        }
                                        // Counts are written as size+1, so a map with 3 entries
                                        // starts with varint 4. Each entry follows as a coded
                                        // string key and then writeValue of its value. More than
                                        // 1000 entries falls back to the tagged form.
                                        scratch.writeVarint(mapValue.size() + 1L);
                                        Iterator pairIter = WireWriter.entries(mapValue).iterator();
                                        while (pairIter.hasNext()) {
                                            Pair2 pair = ObjectHelpers.nextPair(pairIter);
                                            Object pairKey = pair.first;
                                            Object pairValue = pair.second;
                                            wireWriter.writeString(scratch, pairKey, codes);
                                            wireWriter.writeValue(scratch, pairValue);
                                        }
                                        values.writeAll(scratch);
                                        i++;
                                        continue;
                                    } else if (kind.equals("seen_rows")) {
                                        if (!(value instanceof List)) {
                                            break encoded;
                                        }
                                        List listValue = (List) value;
                                        if (listValue.size() > 1000) {
                                            break encoded;
                                        }
                                        int[] masks = new int[listValue.size()];
                                        long[] delta = new long[listValue.size()];
                                        Iterable rows = (Iterable) value;
                                        Iterator rowIter = rows.iterator();
                                        long prevVal = 0L;
                                        int row = 0;
                                        // First pass: validate each row and collect its field mask and deltas.
                                        while (rowIter.hasNext()) {
                                            int nextRow = row + 1;
                                            Object rowObj = rowIter.next();
                                            if (!(rowObj instanceof java.util.Map)) {
                                                break encoded;
                                            }
                                            java.util.Map rowMap = (java.util.Map) rowObj;
                                            for (Object k : rowMap.keySet()) {
                                                if (!(k instanceof String)
                                                        || !WireSchema.allowedKeys.contains(k)) {
                                                    break encoded;
                                                }
                                            }
                                            int seenFlags = 0;
                                            int flagIdx = 0;
                                            Iterator fi = WireSchema.fieldSpecs.iterator();
                                            while (fi.hasNext()) {
                                                int nextFlagIdx = flagIdx + 1;
                                                Pair2 fp = ObjectHelpers.nextPair(fi);
                                                Object fKey = fp.first;
                                                String fKind = (String) fp.second;
                                                // Each present field is type-checked by its spec
                                                // kind. "int_list" and the default branch also cap
                                                // list length at 1000, and the default branch
                                                // accepts only lists of Strings.
                                                if (rowMap.containsKey(fKey)) {
                                                    Object fVal = rowMap.get(fKey);
                                                    switch (fKind) {
                                                        case "number":
                                                            if (!(fVal instanceof Integer)
                                                                    && !(fVal instanceof Long)
                                                                    && !(fVal instanceof Double)
                                                                    && !(fVal instanceof Float)) {
                                                                break encoded;
                                                            }
                                                            break;
                                                        case "int":
                                                        case "delta_int":
                                                            if (WireSchema.toNumber(fVal) == null) {
                                                                break encoded;
                                                            }
                                                            break;
                                                        case "str":
                                                            if (!(fVal instanceof String)) {
                                                                break encoded;
                                                            }
                                                            break;
                                                        case "int_list":
                                                            if (!(fVal instanceof List)
                                                                    || ((List) fVal).size() > 1000) {
                                                                break encoded;
                                                            }
                                                            for (Object item : (Iterable) fVal) {
                                                                if (WireSchema.toNumber(item) == null) {
                                                                    break encoded;
                                                                }
                                                            }
                                                            break;
                                                        default:
                                                            if (!(fVal instanceof List)
                                                                    || ((List) fVal).size() > 1000) {
                                                                break encoded;
                                                            }
                                                            for (Object item : (Iterable) fVal) {
                                                                if (!(item instanceof String)) {
                                                                    break encoded;
                                                                }
                                                            }
                                                            break;
                                                    }
                                                    // delta_int values are stored as the difference from
                                                    // the previous delta_int value across rows, starting
                                                    // from 0. Values 100, 130 and 125 give deltas 100,
                                                    // 30 and −5.
                                                    if (fKind.equals("delta_int")) {
                                                        Number number = WireSchema.toNumber(fVal);
                                                        if (number == null) {
                                                            break encoded;
                                                        }
                                                        long current = number.longValue();
                                                        long diff = current - prevVal;
                                                        // Reject overflowing deltas.
                                                        if (((prevVal ^ current) & (current ^ diff)) < 0L) {
                                                            break encoded;
                                                        }
                                                        delta[row] = diff;
                                                        prevVal = current;
                                                    }
                                                    // Bit flagIdx marks the field at that position in
                                                    // fieldSpecs as present. A row holding only the
                                                    // first and third specs gets mask 0b101, which is 5.
                                                    seenFlags |= 1 << flagIdx;
                                                }
                                                flagIdx = nextFlagIdx;
                                            }
                                            masks[row] = seenFlags;
                                            row = nextRow;
                                        }
                                        // The second pass writes size+1, then for each row its
                                        // mask and the present fields in fieldSpecs order. It
                                        // walks the iterable again, so the rows must come back in
                                        // the same order for the masks and deltas to line up.
                                        scratch.writeVarint(listValue.size() + 1L);
                                        Iterator rowIter2 = rows.iterator();
                                        int dIdx = 0;
                                        while (rowIter2.hasNext()) {
                                            int nextDIdx = dIdx + 1;
                                            Object rowObj = rowIter2.next();
                                            if (!(rowObj instanceof java.util.Map)) {
                                                break encoded;
                                            }
                                            java.util.Map rowMap = (java.util.Map) rowObj;
                                            scratch.writeVarint(masks[dIdx]);
                                            Iterator fi = WireSchema.fieldSpecs.iterator();
                                            int flagIdx = 0;
                                            while (fi.hasNext()) {
                                                int nextFlagIdx = flagIdx + 1;
                                                Pair2 fp = ObjectHelpers.nextPair(fi);
                                                // Only fields whose mask bit is set are written. The
                                                // "number" and "int" kinds go through writeValue in
                                                // the default branch.
                                                if ((1 << flagIdx & masks[dIdx]) != 0) {
                                                    Object fKey = fp.first;
                                                    String type = (String) fp.second;
                                                    Object val = rowMap.get(fKey);
                                                    switch (type) {
                                                        case "str":
                                                            wireWriter.writeString(scratch, val, null);
                                                            break;
                                                        case "delta_int":
                                                            wireWriter.writeDelta(scratch, delta[dIdx]);
                                                            break;
                                                        case "int_list": {
                                                            if (!(val instanceof List)) {
                                                                break encoded;
                                                            }
                                                            List listVal = (List) val;
                                                            scratch.writeVarint(listVal.size());
                                                            for (Object item : listVal) {
                                                                wireWriter.writeValue(scratch, item);
                                                            }
                                                            break;
                                                        }
                                                        case "str_list": {
                                                            if (!(val instanceof List)) {
                                                                break encoded;
                                                            }
                                                            List listVal = (List) val;
                                                            scratch.writeVarint(listVal.size());
                                                            for (Object item : listVal) {
                                                                wireWriter.writeString(scratch, item, null);
                                                            }
                                                            break;
                                                        }
                                                        default:
                                                            wireWriter.writeValue(scratch, val);
                                                            break;
                                                    }
                                                }
                                                flagIdx = nextFlagIdx;
                                            }
                                            dIdx = nextDIdx;
                                        }
                                        values.writeAll(scratch);
                                        i++;
                                        continue;
                                    } else if (kind.equals("pair_map")) {
                                        if (!(value instanceof java.util.Map)) {
                                            break encoded;
                                        }
                                        java.util.Map pairMap = (java.util.Map) value;
                                        if (pairMap.size() > 1000) {
                                            break encoded;
                                        }
                                        scratch.writeVarint(pairMap.size() + 1L);
                                        Iterator pairIter = WireWriter.entries(pairMap).iterator();
                                        while (pairIter.hasNext()) {
                                            Pair2 pair = ObjectHelpers.nextPair(pairIter);
                                            String pairKey = (String) pair.first;
                                            Object pairValue = pair.second;
                                            int sepIdx = StringUtils2.indexOfChar(pairKey, '>', 0);
                                            if (sepIdx >= 0 && StringUtils2.indexOfChar(
                                                    pairKey, '>', sepIdx + 1) < 0) {
                                                wireWriter.writeString(scratch, pairKey.substring(0, sepIdx), codes);
                                                wireWriter.writeString(scratch, pairKey.substring(sepIdx + 1), codes);
                                            } else {
                                                scratch.writeVarint(5L << 2 | 3L);
                                                wireWriter.writeString(scratch, pairKey, null);
                                            }
                                            wireWriter.writeValue(scratch, pairValue);
                                        }
                                        values.writeAll(scratch);
                                        i++;
                                        continue;
                                    } else if (kind.equals("str_list")) {
                                        if (!(value instanceof List)) {
                                            break encoded;
                                        }
                                        List listValue = (List) value;
                                        if (listValue.size() > 1000) {
                                            break encoded;
                                        }
                                        scratch.writeVarint(listValue.size() + 1L);
                                        for (Object item : listValue) {
                                            wireWriter.writeString(scratch, item, codes);
                                        }
                                        values.writeAll(scratch);
                                        i++;
                                        continue;
                                    } else if (kind.equals("nav_rows")) {
                                        if (!(value instanceof List)) {
                                            break encoded;
                                        }
                                        List listValue = (List) value;
                                        if (listValue.size() > 1000) {
                                            break encoded;
                                        }
                                        AbstractCollection navKeys = ImageUrlFactory.newCollection(listValue.size());
                                        long[] deltas = new long[listValue.size()];
                                        long[] navCounts = new long[listValue.size()];
                                        Iterator rowIter = ((Iterable) value).iterator();
                                        int navIndex = 0;
                                        long lastNav = 0L;
                                        while (rowIter.hasNext()) {
                                            int nextNavIndex = navIndex + 1;
                                            Object rowObj = rowIter.next();
                                            if (!(rowObj instanceof List)) {
                                                break encoded;
                                            }
                                            List rowList = (List) rowObj;
                                            int size = rowList.size();
                                            if (2 > size || size >= 4) {
                                                break encoded;
                                            }
                                            Object navKey = ListUtils4.getOrNull(rowList, 0);
                                            if (!(navKey instanceof String)) {
                                                break encoded;
                                            }
                                            navKeys.add(navKey);
                                            Number navVal = WireSchema.toNumber(ListUtils4.getOrNull(rowList, 1));
                                            if (navVal == null) {
                                                break encoded;
                                            }
                                            long navL = navVal.longValue();
                                            if (rowList.size() == 3) {
                                                Number countVal = WireSchema.toNumber(ListUtils4.getOrNull(rowList, 2));
                                                if (countVal == null) {
                                                    break encoded;
                                                }
                                                long countL = countVal.longValue();
                                                // Long.MAX_VALUE is rejected because adding one to
                                                // it would overflow.
                                                if (countL < 0L || countL == Long.MAX_VALUE) {
                                                    break encoded;
                                                }
                                                navCounts[navIndex] = countL + 1L;
                                            }
                                            long navDelta = navL - lastNav;
                                            // Reject overflowing deltas.
                                            if (((lastNav ^ navL) & (navL ^ navDelta)) < 0L) {
                                                break encoded;
                                            }
                                            deltas[navIndex] = navDelta;
                                            lastNav = navL;
                                            navIndex = nextNavIndex;
                                        }
                                        // The write loop walks navKeys alongside the arrays by
                                        // index, so it relies on navKeys iterating in insertion
                                        // order.
                                        int navIdx = 0;
                                        scratch.writeVarint(listValue.size() + 1L);
                                        for (Object navKey : navKeys) {
                                            wireWriter.writeString(scratch, navKey, codes);
                                            wireWriter.writeDelta(scratch, deltas[navIdx]);
                                            scratch.writeVarint(navCounts[navIdx]);
                                            navIdx++;
                                        }
                                        values.writeAll(scratch);
                                        i++;
                                        continue;
                                    }
                                }
                                // Malformed structured values fall back to the generic tagged form.
                                values.writeTag(0);
                                break;
                            }
                            // A kind outside this switch aborts the whole encode instead of being
                            // guessed.
                            default:
                                throw new EncodeException(
                                        StringUtils.concatMessage("unknown kind ", kind), null, false);
                        }
                        // Generic tagged form, reached by json values and by malformed structured
                        // values after their tag 0.
                        wireWriter.writeTagged(values, value);
                        i++;
                    }
                    // Bit j marks position j of idArray, and defaultLen trims trailing zero bytes.
                    // With 10 ids and defaults at positions 0 and 9, the bytes are 0x01 and 0x02
                    // and the length is 2. A default only at position 0 gives length 1, and no
                    // defaults give length 0 with no bytes.
                    byte[] defaultBits = new byte[(length + 7) / 8];
                    int defaultLen = 0;
                    for (int j = 0; j < length; j++) {
                        if (isDefault[j]) {
                            int byteIdx = j >> 3;
                            defaultBits[byteIdx] |= 1 << (j & 7);
                            defaultLen = byteIdx + 1;
                        }
                    }
                    writer.writeVarint(defaultLen);
                    byte[] copied = Arrays.copyOf(defaultBits, defaultLen);
                    Preconditions.checkNotNull(copied);
                    writer.writeBytes(copied);
                    writer.writeAll(values);
                    // The unknown-key section, a count followed by name and tagged-value pairs, is
                    // written only when there are unknown keys. Without any, the output ends right
                    // after the values.
                    if (!sortedUnknown.isEmpty()) {
                        writer.writeVarint(sortedUnknown.size());
                        for (Object uk : sortedUnknown) {
                            wireWriter.writeString(writer, uk, null);
                            wireWriter.writeTagged(writer, mapToEncode.get(uk));
                        }
                    }
                    // Only the first writer.size bytes of the buffer are used, so any spare
                    // capacity is cut off.
                    byte[] bytes = Arrays.copyOf(writer.buffer, writer.size);
                    Preconditions.checkNotNull(bytes);
                    wire = WireWriter.toText(bytes);
                    // The cap is measured in characters of the text form, after conversion. Going
                    // over 65536 fails with the presence flag.
                    if (wire.length() > 65536) {
                        throw new EncodeException("blob over the text cap", null, presenceBit != 0);
                    }
                } catch (EncodeException e) {
                    throw e;
                } catch (RuntimeException e) {
                    String className = e.getClass().getName();
                    throw new EncodeException(
                            StringUtils.concatMessage("session encode failed: ", className), e, false);
                }
                result = new EncodeResult();
                result.text = wire;
                result.error = null;
            } catch (EncodeException e) {
                // Every failure ends here or in the next catch and comes back as a result with an
                // error type, never as a thrown exception.
                EncodeErrorType encErr = e.overCap
                        ? EncodeErrorType.OVER_CAP : EncodeErrorType.ENCODE_ERROR;
                return LongFormEncoder.encodeError(encErr, encoder, e.getMessage(), e);
            } catch (RuntimeException e) {
                String className = e.getClass().getName();
                String detail = StringUtils.concatMessage("encode failed: ", className);
                return LongFormEncoder.encodeError(EncodeErrorType.ENCODE_ERROR, encoder, detail, e);
            }
        }
        // Volatile write before returning a successful or version-gate result, so the result's
        // fields are stored before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Serializes map as a JSON object and splices a "qs_request_id" entry and the raw fragment str
     * in before the closing brace. Any exception makes it return null. str is appended as is, so
     * it must already be one or more well-formed "key":value pairs.
     */
    public String buildQueryString(String requestId, String str,
                                   java.util.Map map) {
        try {
            int hint = this.lengthHint;
            // The builder is presized to the last output length plus an eighth, with a floor of
            // 1024. A previous length of 4000 gives 4500, and the first call gives 1024.
            int initialCapacity = Math.max(1024, hint + hint / 8);
            StringBuilder builder = new StringBuilder(initialCapacity);
            // optimizeList is true here, so the navigation lists go through the identity caches.
            appendObject(builder, map, 1, true);
            // The caller's request id is dropped when the map already has the key, so the key is
            // never written twice.
            if (requestId != null && map.containsKey("qs_request_id")) {
                requestId = null;
            }
            if (requestId != null || str != null) {
                // Reopen the object to append the extra entries.
                builder.setLength(builder.length() - 1);
                // Despite its name, first is true when a comma is needed. An empty object trimmed
                // to "{" has length 1, so nothing comes before the first extra entry.
                boolean first = builder.length() > 1;
                if (requestId != null) {
                    if (first) {
                        builder.append(',');
                    }
                    appendQuoted(builder, "qs_request_id");
                    builder.append(':');
                    appendQuoted(builder, requestId);
                    // After the request id, the raw fragment needs a comma in front of it.
                    first = true;
                }
                if (str != null) {
                    if (first) {
                        builder.append(',');
                    }
                    builder.append(str);
                }
                builder.append('}');
            }
            // The hint is updated only on success and is read by the next call.
            this.lengthHint = builder.length();
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the signals as a JSON array of objects. It returns null when the list is empty, when
     * every signal is skipped, or when anything throws. Ordinals 0, 4, 8, 83 and 84 are skipped.
     * Ordinals 2 and 3 go to the direct seen-state writer at the end of the loop, which writes
     * only signals whose fields are SeenState. Every other ordinal builds an ordered map that
     * appendObject writes.
     */
    public String serializeSignals(List signalsList) {
        if (signalsList.isEmpty()) {
            return null;
        }
        try {
            // The buffer is presized at 256 characters per signal; it grows as needed.
            int bufCap = signalsList.size() * 256;
            StringBuilder sb = new StringBuilder(bufCap);
            // skipGate is created on each call and is only consulted when emitEmptyValues is set
            // and the item is a media view.
            LazyValue3 skipGate = LazyFactory.create(
                    new ConfigGateThunk(this, 1108));
            sb.append('[');
            Iterator it = signalsList.iterator();
            boolean first = true;
            while (it.hasNext()) {
                IGQuantumSignalsSignal signal =
                        (IGQuantumSignalsSignal) it.next();
                IGQuantumSignalsType sigType = signal.type;
                ClassInit classInit = ClassInit.$redex_init_class;
                int ordinal = sigType.ordinal();
                AbstractMap outerMap = null;
                if (ordinal != 2) {
                    // Ordinal 0 writes nothing and adds no comma.
                    if (ordinal == 0) {
                        continue;
                    }
                    if (ordinal == 2) {
                        IGQuantumSignalsFields fieldsObj = signal.fields;
                        if (!(fieldsObj instanceof IGQuantumSignalsFields$SeenState)) {
                            continue;
                        }
                        IGQuantumSignalsFields$SeenState seenState = (IGQuantumSignalsFields$SeenState) fieldsObj;
                        outerMap = ObjectHelpers.newLinkedHashMap(16);
                        outerMap.put("item_id", signal.itemId);
                        int outerItemType = signal.itemType;
                        outerMap.put("item_type", outerItemType);
                        String containerModule = signal.containerModule;
                        boolean includeContainer = containerModule.length() > 0
                                || !skipEmptyContainer;
                        if (includeContainer) {
                            outerMap.put("container_module", containerModule);
                        }
                        if (!omitMultiAdsType) {
                            outerMap.put("multi_ads_type", seenState.multiAdsType);
                        }
                        boolean isMediaView = CollectionUtils4.isEqualInt(outerItemType, 1);
                        boolean replayed = isReplayed(signal);
                        java.util.Map seenMedia = seenState.seenMedia;
                        AbstractCollection seenStatesArr = ImageUrlFactory.newCollection(seenMedia.size());
                        Iterator mapIt = CollectionUtils4.entryIterator(seenMedia);
                        while (mapIt.hasNext()) {
                            SeenMediaEntry item = (SeenMediaEntry) CollectionUtils4.nextMapEntry(mapIt).getValue();
                            String mediaId = item.mediaId;
                            if (mediaId.length() != 0) {
                                AbstractMap mediaMap = ObjectHelpers.newLinkedHashMap(32);
                                mediaMap.put("media_id", mediaId);
                                mediaMap.put("media_time_spent", item.mediaTimeSpent);
                                mediaMap.put("media_percent_visible", item.mediaPercentVisible);
                                long impressionTimestamp = item.impressionTimestamp;
                                Number impressionScale = item.impressionScale;
                                if (impressionTimestamp > 0L && impressionScale != null) {
                                    long scaleVal = impressionScale.longValue();
                                    if (scaleVal != 0L) {
                                        try {
                                            impressionTimestamp = SafeMath.scaleExact(impressionTimestamp, scaleVal);
                                        } catch (ArithmeticException e) {
                                            /* keep current impressionTimestamp */
                                        }
                                    }
                                }
                                mediaMap.put("impression_timestamp", impressionTimestamp);
                                boolean includePosition = !emitEmptyValues
                                        || CollectionUtils4.isLazyEnabled(skipGate) || !isMediaView;
                                if (includePosition) {
                                    mediaMap.put("client_insertion_position",
                                            item.clientInsertionPosition);
                                }
                                mediaMap.put("is_audio_on", item.isAudioOn);
                                if (!item.productIds.isEmpty()) {
                                    mediaMap.put("product_ids", item.productIds);
                                }
                                if (!isMediaView) {
                                    ViewUtils.putOptional("gap_to_last_ad", mediaMap, item.gapToLastAd);
                                    mediaMap.put("gap_to_last_netego", item.gapToLastNetego);
                                    mediaMap.put("reel_gap_to_last_ad", item.reelGapToLastAd);
                                    mediaMap.put("ad_consumed_media_gap", item.adConsumedMediaGap);
                                    mediaMap.put("num_media_consumed_in_ad", item.numMediaConsumedInAd);
                                    mediaMap.put("imp_signature", item.impSignature);
                                } else {
                                    Preconditions.checkIndex(containerModule, 0);
                                    if (containerModule.startsWith("ig_text_")) {
                                        ViewUtils.putOptional("gap_to_last_ad", mediaMap, item.gapToLastAd);
                                    }
                                }
                                if (signal.isResend) {
                                    ViewUtils.putOptional("is_resend", mediaMap, 1);
                                }
                                seenStatesArr.add(mediaMap);
                            }
                        }
                        outerMap.put("seen_states", seenStatesArr);
                        String seenSessionId = seenState.sessionId;
                        String sessionIdKey = SessionKeys.getSessionIdKey();
                        if (seenSessionId == null || seenSessionId.length() == 0) {
                            if (emitEmptyValues) {
                                outerMap.put(sessionIdKey, "");
                            }
                        } else {
                            outerMap.put(sessionIdKey, seenSessionId);
                        }
                        if (!isMediaView) {
                            Long seenDwell = seenState.organicDwellToLastAd;
                            if (seenDwell != null) {
                                outerMap.put("organic_dwell_to_last_ad", seenDwell);
                            }
                            Long seenDwellNego = seenState.organicDwellToLastAdOrNetego;
                            if (seenDwellNego != null) {
                                outerMap.put("organic_dwell_to_last_ad_or_netego", seenDwellNego);
                            }
                        }
                        if (replayed) {
                            outerMap.put("replayed", 1);
                        }
                    } else if (ordinal != 3) {
                        // These ordinals are skipped before any map is built.
                        if (ordinal == 4 || ordinal == 8 || ordinal == 83 || ordinal == 84) {
                            continue;
                        }
                        // Keys go into the JSON in the order they are put below.
                        outerMap = ObjectHelpers.newLinkedHashMap(32);
                        String containerModule2 = signal.containerModule;
                        // container_module is written when it is non-empty, or when
                        // skipEmptyContainer is false.
                        boolean includeContainer = containerModule2.length() > 0
                                || !skipEmptyContainer;
                        if (includeContainer) {
                            outerMap.put("container_module", containerModule2);
                        }
                        outerMap.put("item_type", signal.itemType);
                        long timestamp = signal.timestamp;
                        Number timestampScale = signal.scale;
                        // A positive timestamp with a non-zero scale is rescaled through
                        // SafeMath.scaleExact. If that throws ArithmeticException the unscaled
                        // value is kept. Zero or negative timestamps, and missing or zero scales,
                        // pass through unchanged.
                        if (timestamp > 0L && timestampScale != null) {
                            long scaleVal = timestampScale.longValue();
                            if (scaleVal != 0L) {
                                try {
                                    timestamp = SafeMath.scaleExact(timestamp, scaleVal);
                                } catch (ArithmeticException e) {
                                    /* keep current timestamp */
                                }
                            }
                        }
                        outerMap.put("click_timestamp", timestamp);
                        Long eventAge = null;
                        Number signalTimestampRaw = signal.clickTimestampMs;
                        // event_age_ms needs a click time. Replayable signals must also pass the
                        // version checks below.
                        if (signalTimestampRaw != null) {
                            long clickRaw = signalTimestampRaw.longValue();
                            boolean ageAllowed = true;
                            // A replayable signal gets an age only if its replayVersionCode is
                            // set, signalCompatGate is on, the supplied current version equals
                            // that code, and replayVersionGate is on.
                            if (signal.isReplayable()) {
                                // A replayed signal only gets an age when its version matches the current one.
                                Number replayCodeNum = signal.replayVersionCode;
                                if (replayCodeNum == null
                                        || !CompositionHook.isEnabled(signalCompatGate)) {
                                    ageAllowed = false;
                                } else {
                                    int replayCode = replayCodeNum.intValue();
                                    Number gate = (Integer) replayVersionSupplier.invoke();
                                    if (gate == null || replayCode != gate.intValue()
                                            || !CompositionHook.isEnabled(replayVersionGate)) {
                                        ageAllowed = false;
                                    }
                                }
                            }
                            if (ageAllowed) {
                                long nowMs = CollectionUtils4.unboxLong(
                                        timestampSupplier.invoke());
                                // The age is kept only from 0 to 604,800,000 ms, that is seven
                                // days. A click time in the future, which gives a negative diff,
                                // or one older than that leaves event_age_ms out.
                                long diff = nowMs - clickRaw;
                                if (0L <= diff && diff < 604800001L) {
                                    eventAge = diff;
                                }
                            }
                        }
                        if (eventAge != null) {
                            outerMap.put("event_age_ms", eventAge);
                        }
                        outerMap.put("item_id", signal.itemId);
                        // signal_id is written unless omitMultiAdsType is set and experimentGateC
                        // is off.
                        if (!omitMultiAdsType
                                || CollectionUtils4.isLazyEnabled(experimentGateC)) {
                            outerMap.put("signal_id", signal.signalId);
                        }
                        if (signal.isResend) {
                            ViewUtils.putOptional("is_resend", outerMap, 1);
                        }
                        if (isReplayed(signal)) {
                            ViewUtils.putOptional("replayed", outerMap, 1);
                        }
                        String sessId = signal.sessionId;
                        // The session id is written only when it is non-empty. Unlike the
                        // seen-state output, this path never writes "" for it.
                        if (sessId != null && sessId.length() > 0) {
                            outerMap.put(SessionKeys.getSessionIdKey(), sessId);
                        }
                        IGQuantumSignalsFields sigFields = signal.fields;
                        // The class of the fields object decides which extra keys follow.
                        // SeenState fields add nothing here, and any class not listed throws
                        // IllegalStateException, which makes the whole call return null.
                        if (sigFields instanceof IGQuantumSignalsFields$Engagement) {
                            IGQuantumSignalsFields$Engagement engFields = (IGQuantumSignalsFields$Engagement) sigFields;
                            putIfNotNull("author_id", outerMap, engFields.authorId);
                            if (!omitMultiAdsType) {
                                putMediaIds(engFields.mediaIds, outerMap);
                            }
                            String engClickId = engFields.clickMediaId;
                            if (engClickId != null) {
                                outerMap.put("click_media_id", engClickId);
                            }
                            if (!omitIndexFields) {
                                IGQuantumSignalsType outerType = signal.type;
                                IGQuantumSignalsType pauseType =
                                        IGQuantumSignalsType.REEL_MEDIA_PAUSE;
                                boolean isPauseType = CollectionUtils4.sameValue(
                                        outerType, pauseType);
                                // pause_duration is written when emitEmptyValues is off, or for
                                // REEL_MEDIA_PAUSE signals. Under emitEmptyValues a whole-number
                                // duration is turned into a long, so 3.0 is written as 3 while 2.5
                                // stays 2.5.
                                if (!emitEmptyValues || isPauseType) {
                                    Number pauseDur = engFields.pauseDuration;
                                    if (pauseDur != null) {
                                        Number finalPauseDur = pauseDur;
                                        double pauseDbl = pauseDur.doubleValue();
                                        if (emitEmptyValues && pauseDbl % 1.0 == 0.0) {
                                            finalPauseDur = (long) pauseDbl;
                                        }
                                        outerMap.put("pause_duration", finalPauseDur);
                                    }
                                }
                            }
                            String engAcct = engFields.accountType;
                            if (engAcct != null) {
                                outerMap.put("account_type", engAcct);
                            }
                            String engProd = engFields.productId;
                            if (engProd != null) {
                                outerMap.put("product_id", engProd);
                            }
                            String gestType = engFields.gestureActionType;
                            // gesture_action_type is left out when it is null or empty.
                            if (gestType != null && gestType.length() > 0) {
                                outerMap.put("gesture_action_type", gestType);
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$Cta) {
                            IGQuantumSignalsFields$Cta ctaFields = (IGQuantumSignalsFields$Cta) sigFields;
                            String ctaAuthor = ctaFields.authorId;
                            // The author is dropped when null, or when emitEmptyValues is off and
                            // the author is empty or "n/a". putIfNotNull then writes "" for a
                            // dropped author only under emitEmptyValues.
                            if (ctaAuthor == null
                                    || !(emitEmptyValues
                                            || (ctaAuthor.length() > 0
                                                    && !"n/a".equals(ctaAuthor)))) {
                                ctaAuthor = null;
                            }
                            putIfNotNull("author_id", outerMap, ctaAuthor);
                            if (!omitMultiAdsType) {
                                putMediaIds(ctaFields.mediaIds, outerMap);
                                if (!emitEmptyValues) {
                                    IGQuantumSignalsType clickType =
                                            IGQuantumSignalsType.AD_CLICK;
                                    // A fixed signal_type of 1 is written only when both
                                    // omitMultiAdsType and emitEmptyValues are off.
                                    outerMap.put("signal_type", 1);
                                }
                            }
                            String ctaClickId = ctaFields.clickMediaId;
                            // click_media_id follows the same rule as the author, except that a
                            // null id is never written.
                            boolean shouldPutClickId =
                                    ctaClickId != null
                                            && (emitEmptyValues
                                                    || (ctaClickId.length() > 0
                                                            && !"n/a".equals(ctaClickId)));
                            if (shouldPutClickId) {
                                outerMap.put("click_media_id", ctaClickId);
                            }
                            // With gate A off the raw CTA type is used. With A and B both on, only
                            // a type that is non-empty and not "unknown" is used. With A on and B
                            // off, no cta_action_type is written.
                            if (ctaFields.ctaType != null) {
                                String ctaType = null;
                                if (!CollectionUtils4.isLazyEnabled(experimentGateA)) {
                                    ctaType = ctaFields.ctaType;
                                } else if (CollectionUtils4.isLazyEnabled(experimentGateB)) {
                                    String candidate = ctaFields.ctaType;
                                    if (candidate != null && candidate.length() > 0
                                            && !"unknown".equals(candidate)) {
                                        ctaType = candidate;
                                    }
                                }
                                if (ctaType != null) {
                                    Function0 ctaSupplier = ctaActionSupplier;
                                    java.util.Map ctaActionMap = CacheKeys4.ctaActionTypes;
                                    Preconditions.requireNonNullValue(ctaSupplier);
                                    // The type is translated through ctaActionTypes only when a
                                    // mapping exists and ctaActionSupplier is enabled; otherwise
                                    // the raw type is written.
                                    String resolvedAction = (String) ctaActionMap.get(ctaType);
                                    if (resolvedAction == null
                                            || !CompositionHook.isEnabled(ctaSupplier)) {
                                        resolvedAction = ctaType;
                                    }
                                    outerMap.put("cta_action_type", resolvedAction);
                                }
                            }
                            String ctaProd = ctaFields.productId;
                            if (ctaProd != null) {
                                outerMap.put("product_id", ctaProd);
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$Xout) {
                            IGQuantumSignalsFields$Xout xoutFields = (IGQuantumSignalsFields$Xout) sigFields;
                            putIfNotNull("author_id", outerMap, xoutFields.authorId);
                            if (!omitMultiAdsType) {
                                putMediaIds(xoutFields.mediaIds, outerMap);
                            }
                            String xoutClickId = xoutFields.clickMediaId;
                            if (xoutClickId != null) {
                                outerMap.put("click_media_id", xoutClickId);
                            }
                            if (!omitIndexFields) {
                                putIfNotNull("reason", outerMap, xoutFields.reason);
                            }
                            // meta_ids is written only when both omitMultiAdsType and
                            // emitEmptyValues are off.
                            if (!omitMultiAdsType && !emitEmptyValues) {
                                java.util.Map xoutMetaId = xoutFields.metaIds;
                                if (xoutMetaId != null) {
                                    outerMap.put("meta_ids", xoutMetaId);
                                }
                            }
                            String xoutProd = xoutFields.productId;
                            if (xoutProd != null) {
                                outerMap.put("product_id", xoutProd);
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$MediaTap) {
                            IGQuantumSignalsFields$MediaTap tapFields = (IGQuantumSignalsFields$MediaTap) sigFields;
                            putIfNotNull("author_id", outerMap, tapFields.authorId);
                            if (!omitMultiAdsType) {
                                putMediaIds(tapFields.mediaIds, outerMap);
                            }
                            String tapClickId = tapFields.clickMediaId;
                            if (tapClickId != null) {
                                outerMap.put("click_media_id", tapClickId);
                            }
                            String tapProd = tapFields.productId;
                            if (tapProd != null) {
                                outerMap.put("product_id", tapProd);
                            }
                            String tapAcctType = tapFields.accountType;
                            if (tapAcctType != null) {
                                outerMap.put("account_type", tapAcctType);
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$ProfileVisit) {
                            IGQuantumSignalsFields$ProfileVisit profFields = (IGQuantumSignalsFields$ProfileVisit) sigFields;
                            putIfNotNull("author_id", outerMap, profFields.authorId);
                            if (!omitMultiAdsType) {
                                putMediaIds(profFields.mediaIds, outerMap);
                            }
                            String profClickId = profFields.clickMediaId;
                            if (profClickId != null) {
                                outerMap.put("click_media_id", profClickId);
                            }
                            String profAcct = profFields.accountType;
                            if (profAcct != null) {
                                outerMap.put("account_type", profAcct);
                            } else if (emitEmptyValues) {
                                outerMap.put("account_type", "");
                            }
                            String profProd = profFields.productId;
                            if (profProd != null) {
                                outerMap.put("product_id", profProd);
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$Iab) {
                            IGQuantumSignalsFields$Iab iabFields = (IGQuantumSignalsFields$Iab) sigFields;
                            IGQuantumSignalsType iabSignalType = signal.type;
                            boolean isClickOrBounce = iabSignalType == IGQuantumSignalsType.IAB_ORGANIC_CLICK
                                    || iabSignalType == IGQuantumSignalsType.IAB_ORGANIC_NO_BOUNCE;
                            // Organic-click and no-bounce signals take the reduced path only when
                            // emitEmptyValues or iabMode is set. Every other IAB signal, and these
                            // two when neither is set, take the default collection.
                            if (!(emitEmptyValues || iabMode) || !isClickOrBounce) {
                                // Default IAB field collection.
                                boolean skipOmit = omitMultiAdsType;
                                if (!skipOmit) {
                                    putMediaIds(iabFields.mediaIds, outerMap);
                                }
                                String iabClickId = iabFields.clickMediaId;
                                if (iabClickId != null) {
                                    outerMap.put("click_media_id", iabClickId);
                                }
                                if (!skipOmit) {
                                    String iabToken = iabFields.trackingToken;
                                    if (iabToken != null) {
                                        // The token key is "tracking_token" under emitEmptyValues
                                        // and "ad_tracking_token" otherwise.
                                        String iabTokenKey = emitEmptyValues
                                                ? "tracking_token" : "ad_tracking_token";
                                        outerMap.put(iabTokenKey, iabToken);
                                    }
                                }
                                Number iabDwell = iabFields.dwellTimeMs;
                                if (iabDwell != null) {
                                    double dwellVal = iabDwell.doubleValue();
                                    Number iabDwellToStore;
                                    // Under emitEmptyValues the dwell time is truncated to a long,
                                    // so 1234.9 becomes 1234; otherwise the original Number is
                                    // kept.
                                    if (emitEmptyValues) {
                                        iabDwellToStore = (long) dwellVal;
                                    } else {
                                        iabDwellToStore = iabDwell;
                                    }
                                    outerMap.put("iab_dwell_time_ms", iabDwellToStore);
                                }
                                if (!skipOmit) {
                                    if (emitEmptyValues
                                            && iabSignalType == IGQuantumSignalsType.IAB_NO_BOUNCE) {
                                        Boolean isNoBounce = iabFields.isNoBounce;
                                        if (isNoBounce != null) {
                                            outerMap.put("is_no_bounce_client_logging", isNoBounce);
                                        }
                                    }
                                    String iabAction = iabFields.action;
                                    if (iabAction != null) {
                                        outerMap.put("action", iabAction);
                                    }
                                }
                                List navData = iabFields.navigationData;
                                // Each navigation entry is turned into a two-item pair: the funnel
                                // depth, or "" when it is missing, and the scroll depth parsed as
                                // a long, or 0 when it is missing or does not parse.
                                // {"funnel_depth":2,"scroll_depth":"35"} gives [2, 35].
                                if (navData != null) {
                                    AbstractCollection navDataList =
                                            ListFactory2.copyOf(navData);
                                    Iterator navIt = navData.iterator();
                                    while (navIt.hasNext()) {
                                        java.util.Map navItem = (java.util.Map) navIt.next();
                                        Object navDepthRaw = navItem.get("funnel_depth");
                                        if (navDepthRaw == null) {
                                            navDepthRaw = "";
                                        }
                                        String navScroll = (String) navItem.get("scroll_depth");
                                        String navScrollVal = navScroll != null ? navScroll : "0";
                                        Number parsed = NumberParser.parseLongOrNull(navScrollVal);
                                        long navScrollLong = (parsed != null) ? parsed.longValue() : 0L;
                                        navDataList.add(Arrays.asList(navDepthRaw, navScrollLong));
                                    }
                                    outerMap.put("navigation_data", navDataList);
                                }
                                String iabInitUrl = iabFields.initialUrl;
                                if (iabInitUrl != null) {
                                    outerMap.put("initial_url", iabInitUrl);
                                }
                            } else {
                                // Organic-click / no-bounce path.
                                outerMap.remove("container_module");
                                outerMap.remove("item_type");
                                outerMap.remove("item_id");
                                outerMap.remove(SessionKeys.getSessionIdKey());
                                outerMap.remove("event_age_ms");
                                outerMap.remove("replayed");
                                String iabInitUrl = iabFields.initialUrl;
                                if (iabInitUrl != null) {
                                    outerMap.put("initial_url", iabInitUrl);
                                }
                                String iabClickId = iabFields.clickMediaId;
                                if (iabClickId != null) {
                                    outerMap.put("click_media_id", iabClickId);
                                }
                            }
                        } else if (sigFields instanceof IGQuantumSignalsFields$AdInteraction) {
                            IGQuantumSignalsFields$AdInteraction adFields = (IGQuantumSignalsFields$AdInteraction) sigFields;
                            boolean emptyMode = emitEmptyValues;
                            // Under emitEmptyValues an AD_CLICK also gets is_ad_click set to true
                            // and its tracking token.
                            if (emptyMode && signal.type == IGQuantumSignalsType.AD_CLICK) {
                                outerMap.put("is_ad_click", true);
                                String adToken = adFields.trackingToken;
                                if (adToken != null) {
                                    outerMap.put("tracking_token", adToken);
                                }
                            }
                            // Under emitEmptyValues a showcase tile impression leaves out the
                            // author, media ids and click media id.
                            boolean skipAuthor = emptyMode
                                    && signal.type == IGQuantumSignalsType.AD_SHOWCASE_TILE_IMPRESSION;
                            if (!skipAuthor) {
                                putIfNotNull("author_id", outerMap, adFields.authorId);
                            }
                            boolean skipOmit2 = omitMultiAdsType;
                            if (!skipAuthor) {
                                if (!skipOmit2) {
                                    putMediaIds(adFields.mediaIds, outerMap);
                                }
                                String adClickId = adFields.clickMediaId;
                                if (adClickId != null) {
                                    outerMap.put("click_media_id", adClickId);
                                }
                            }
                            if (!omitTrackingNodes) {
                                Object adTracking = adFields.trackingNodes;
                                if (adTracking != null) {
                                    Object finalTracking = adTracking;
                                    // Under emitEmptyValues the tracking nodes are stored as their
                                    // toString, so they appear as a quoted string; otherwise
                                    // appendValue chooses a form from their type.
                                    if (emptyMode) {
                                        finalTracking = adTracking.toString();
                                    }
                                    outerMap.put("tracking_nodes", finalTracking);
                                }
                            }
                            Integer multiAdsTypeVal = adFields.multiAdsType;
                            if (multiAdsTypeVal != null) {
                                outerMap.put("multi_ads_type", multiAdsTypeVal);
                            }
                            String adUnitId = adFields.multiAdsUnitId;
                            if (adUnitId != null) {
                                outerMap.put("multi_ads_unit_id", adUnitId);
                            }
                            if (!omitIndexFields) {
                                Integer fromIdx = adFields.fromIndex;
                                if (fromIdx != null) {
                                    outerMap.put("from_index", fromIdx);
                                }
                                Integer toIdx = adFields.toIndex;
                                if (toIdx != null) {
                                    outerMap.put("to_index", toIdx);
                                }
                                Integer carousel = adFields.carouselIndex;
                                if (carousel != null) {
                                    outerMap.put("carousel_index", carousel);
                                }
                                String swipeSrc = adFields.sourceOfSwipe;
                                if (swipeSrc != null) {
                                    outerMap.put("source_of_swipe", swipeSrc);
                                }
                                String coverId = adFields.coverMediaId;
                                if (coverId != null) {
                                    outerMap.put("cover_media_id", coverId);
                                }
                                String gridPos = adFields.gridPosition;
                                if (gridPos != null) {
                                    outerMap.put("grid_position", gridPos);
                                }
                                String collId = adFields.collectionId;
                                if (collId != null) {
                                    outerMap.put("collection_id", collId);
                                }
                            }
                            String adProd = adFields.productId;
                            if (adProd != null) {
                                outerMap.put("product_id", adProd);
                            }
                            List navChain = adFields.navChain;
                            if (navChain != null) {
                                // The chain is joined into one String, which appendValue quotes,
                                // so nav_chain appears as a JSON string rather than an array.
                                String navChainStr = ListUtils4.joinWith(
                                        ",", "[", "]", navChain,
                                        new FunctionDispatcher(this, 17));
                                outerMap.put("nav_chain", navChainStr);
                            }
                            if (!omitIndexFields) {
                                String showcaseType = adFields.showcaseType;
                                if (showcaseType != null) {
                                    outerMap.put("showcase_type", showcaseType);
                                }
                                String tileIdx = adFields.tileIndex;
                                if (tileIdx != null) {
                                    outerMap.put("tile_index", tileIdx);
                                }
                                String interType = adFields.interactionType;
                                if (interType != null) {
                                    outerMap.put("interaction_type", interType);
                                }
                                Double scrubStart = adFields.scrubStartPosition;
                                if (scrubStart != null) {
                                    outerMap.put("scrub_start_position", scrubStart);
                                }
                                Double scrubEnd = adFields.scrubEndPosition;
                                if (scrubEnd != null) {
                                    outerMap.put("scrub_end_position", scrubEnd);
                                }
                                String fmt = adFields.format;
                                if (fmt != null) {
                                    outerMap.put("format", fmt);
                                }
                                String swipeSurf = adFields.swipeSurface;
                                if (swipeSurf != null) {
                                    outerMap.put("swipe_surface", swipeSurf);
                                }
                                String carouselId = adFields.carouselMediaId;
                                if (carouselId != null) {
                                    outerMap.put("carousel_media_id", carouselId);
                                }
                                String tagType = adFields.tagType;
                                if (tagType != null) {
                                    outerMap.put("tag_type", tagType);
                                }
                                String taggedId = adFields.taggedEntityId;
                                if (taggedId != null) {
                                    outerMap.put("tagged_entity_id", taggedId);
                                }
                                String commentId = adFields.commentId;
                                if (commentId != null) {
                                    outerMap.put("comment_id", commentId);
                                }
                                String commentAuthor = adFields.commentAuthorId;
                                if (commentAuthor != null) {
                                    outerMap.put("comment_author_id", commentAuthor);
                                }
                                String parentId = adFields.parentCommentId;
                                if (parentId != null) {
                                    outerMap.put("parent_comment_id", parentId);
                                }
                                String likeSrc = adFields.sourceOfLike;
                                if (likeSrc != null) {
                                    outerMap.put("source_of_like", likeSrc);
                                }
                            }
                            if (!skipOmit2) {
                                boolean isCardClick = signal.type == IGQuantumSignalsType.MULTI_ADS_CARD_CLICK;
                                // signal_type and surface_type need omitMultiAdsType off, and then
                                // either emitEmptyValues off or a MULTI_ADS_CARD_CLICK signal.
                                if (!emptyMode || isCardClick) {
                                    Integer sigTypeVal = adFields.signalType;
                                    if (sigTypeVal != null) {
                                        outerMap.put("signal_type", sigTypeVal);
                                    }
                                    Integer surfType = adFields.surfaceType;
                                    if (surfType != null) {
                                        outerMap.put("surface_type", surfType);
                                    }
                                }
                            }
                            if (!omitTrackingNodes) {
                                AfiData afiData = adFields.data;
                                // Every afi field is put even when it is null. appendObject drops
                                // null values, so missing ones simply do not appear.
                                if (afiData != null) {
                                    outerMap.put("afi_id", afiData.afiId);
                                    outerMap.put("afi_type", afiData.afiType);
                                    outerMap.put("ad_tracking_token", afiData.adTrackingToken);
                                    outerMap.put("extra_data", afiData.extraData);
                                    outerMap.put("trigger_source_enum", afiData.triggerSourceEnum);
                                    outerMap.put("question_id", afiData.questionId);
                                    outerMap.put("global_position", afiData.globalPosition);
                                    outerMap.put("answer_id", afiData.answerId);
                                    outerMap.put("afi_event_type", afiData.afiEventType);
                                    outerMap.put("interests", afiData.interests);
                                }
                            }
                        } else if (!(sigFields instanceof IGQuantumSignalsFields$SeenState)) {
                            // Reaching this throw ends the whole serialization, because the outer
                            // catch returns null.
                            throw CollectionUtils4.illegalState();
                        }
                    }
                }
                // Objects built from maps are written at depth 1 with caching off. A comma goes
                // before every object except the first written, so skipped signals leave no gap.
                if (outerMap != null) {
                    if (!first) {
                        sb.append(',');
                    }
                    appendObject(sb, outerMap, 1, false);
                    first = false;
                    continue;
                }
                // Seen states are written straight into the output.
                IGQuantumSignalsFields fields = signal.fields;
                IGQuantumSignalsFields$SeenState state2 = null;
                if (fields instanceof IGQuantumSignalsFields$SeenState) {
                    state2 = (IGQuantumSignalsFields$SeenState) fields;
                }
                // A signal without SeenState fields writes nothing here, which keeps the comma
                // logic right.
                if (state2 == null) {
                    continue;
                }
                if (!first) {
                    sb.append(',');
                }
                // The object is written by hand: item_id has no leading comma and every later key
                // goes through appendField, which adds one. Unlike the map path, null values
                // appear as JSON null instead of being dropped.
                sb.append('{');
                appendQuoted(sb, "item_id");
                sb.append(':');
                appendValue(signal.itemId, sb, 0);
                int itemType2 = signal.itemType;
                appendField(itemType2, "item_type", sb);
                String containerModule2 = signal.containerModule;
                // Uses the same container_module rule as the map path.
                if (containerModule2.length() > 0 || !skipEmptyContainer) {
                    appendField(containerModule2, "container_module", sb);
                }
                if (!omitMultiAdsType) {
                    appendField(state2.multiAdsType, "multi_ads_type", sb);
                }
                // Item type 1 marks a media view, which changes the client position and gap fields
                // below.
                boolean isMediaView2 = CollectionUtils4.isEqualInt(itemType2, 1);
                boolean replayed2 = isReplayed(signal);
                sb.append(',');
                appendQuoted(sb, "seen_states");
                sb.append(":[");
                java.util.Map seenMediaMap = state2.seenMedia;
                boolean arrFirst = true;
                Iterator it2 = CollectionUtils4.entryIterator(seenMediaMap);
                while (it2.hasNext()) {
                    SeenMediaEntry item = (SeenMediaEntry) CollectionUtils4.nextMapEntry(it2).getValue();
                    String mediaId = item.mediaId;
                    // Entries with an empty media id are skipped. arrFirst tracks commas inside
                    // the seen_states array.
                    if (mediaId.length() != 0) {
                        if (!arrFirst) {
                            sb.append(',');
                        }
                        sb.append('{');
                        appendQuoted(sb, "media_id");
                        sb.append(':');
                        appendValue(mediaId, sb, 0);
                        appendField(item.mediaTimeSpent, "media_time_spent", sb);
                        appendField(item.mediaPercentVisible, "media_percent_visible", sb);
                        long timestamp = item.impressionTimestamp;
                        Number impressionScale2 = item.impressionScale;
                        // The impression timestamp is rescaled the same way as the click
                        // timestamp, keeping the original value if scaleExact throws.
                        if (timestamp > 0L && impressionScale2 != null) {
                            long scaleVal = impressionScale2.longValue();
                            if (scaleVal != 0L) {
                                try {
                                    timestamp = SafeMath.scaleExact(timestamp, scaleVal);
                                } catch (ArithmeticException e) {
                                    /* keep current timestamp */
                                }
                            }
                        }
                        appendField(timestamp, "impression_timestamp", sb);
                        // client_insertion_position is left out only when emitEmptyValues is on,
                        // skipGate is off and the item is a media view.
                        if (!emitEmptyValues || CollectionUtils4.isLazyEnabled(skipGate) || !isMediaView2) {
                            appendField(item.clientInsertionPosition,
                                    "client_insertion_position", sb);
                        }
                        appendField(item.isAudioOn, "is_audio_on", sb);
                        if (!item.productIds.isEmpty()) {
                            appendField(item.productIds, "product_ids", sb);
                        }
                        // Entries that are not media views get every gap field. Media views get
                        // only gap_to_last_ad, and only when the container name starts with
                        // "ig_text_".
                        if (!isMediaView2) {
                            appendField(item.gapToLastAd, "gap_to_last_ad", sb);
                            appendField(item.gapToLastNetego, "gap_to_last_netego", sb);
                            appendField(item.reelGapToLastAd, "reel_gap_to_last_ad", sb);
                            appendField(item.adConsumedMediaGap,
                                    "ad_consumed_media_gap", sb);
                            appendField(item.numMediaConsumedInAd,
                                    "num_media_consumed_in_ad", sb);
                            appendField(item.impSignature, "imp_signature", sb);
                        } else {
                            Preconditions.checkIndex(containerModule2, 0);
                            if (containerModule2.startsWith("ig_text_")) {
                                appendField(item.gapToLastAd, "gap_to_last_ad", sb);
                            }
                        }
                        if (signal.isResend) {
                            appendField(1, "is_resend", sb);
                        }
                        sb.append('}');
                        arrFirst = false;
                    }
                }
                sb.append(']');
                // A non-empty session id is always written; a missing one is written as "" only
                // under emitEmptyValues.
                String strSessionId = state2.sessionId;
                String sessionIdKey2 = SessionKeys.getSessionIdKey();
                if (strSessionId == null || strSessionId.length() == 0) {
                    if (emitEmptyValues) {
                        appendField("", sessionIdKey2, sb);
                    }
                } else {
                    appendField(strSessionId, sessionIdKey2, sb);
                }
                // The dwell values are written only for entries that are not media views, and only
                // when they are present.
                if (!isMediaView2) {
                    Long dwell = state2.organicDwellToLastAd;
                    if (dwell != null) {
                        appendField(dwell, "organic_dwell_to_last_ad", sb);
                    }
                    Long dwellOrNego = state2.organicDwellToLastAdOrNetego;
                    if (dwellOrNego != null) {
                        appendField(dwellOrNego,
                                "organic_dwell_to_last_ad_or_netego", sb);
                    }
                }
                if (replayed2) {
                    appendField(1, "replayed", sb);
                }
                sb.append('}');
                first = false;
            }
            // When every signal was skipped the method returns null rather than an empty array.
            if (first) {
                return null;
            }
            // Closes the array and returns the finished string.
            return StringBuilders.appendAndToString(sb, ']');
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every field keeps its Java default here: flags false, lengthHint 0, and the suppliers,
     * gates, codec, encoder and caches null.
     */
    public SignalSerializer(int unused) {
    }
}
