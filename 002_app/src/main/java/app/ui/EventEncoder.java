/*
 * Turns a map of event family names to JSON row arrays into a compact text blob plus a status
 * holder. Known families are parsed and their rows counted, with empty families tallied
 * separately. Each non-empty family is serialized into a binary layout: a header and base
 * timestamp, then per-family records holding a tag, row count, body length and body. A body holds
 * a shared string table, a field bitmask for each row and typed values. Any failure collapses into
 * a holder carrying OVER_CAP when a size cap tripped, or ENCODE_FAILED otherwise. The caps are a
 * per-family row cap, 5000 rows in total and 65536 characters of encoded text.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class EventEncoder {
    /**
     * Names of the fields whose string values feed each family's shared string table, resolved on
     * use through MapUtils.resolveLazy.
     */
    public static final LazyValue3 FAMILY_FIELDS = LazyFactory.lazyValue(new FamilyFieldsFactory(3));
    public static final EventEncoder INSTANCE = new EventEncoder(0);
    /**
     * Ordered (name, FieldSpec) pairs. The count sizes each row's value array, and the order fixes
     * the order values are written, whatever the key order in the row.
     */
    public static final LazyValue3 ROW_FIELDS = LazyFactory.lazyValue(new RowFieldsFactory(10));

    public EventEncoder() {
    }

    public EventEncoder(int unused) {
    }

    /**
     * The returned holder's startOffset is the status code and size is the row total of non-empty
     * parsed families. On success, endOffset is the count of empty families; on failure it is
     * null. mode holds the encoded text with the parsed family names, or null.
     */
    public final ViewStateHolder3 encodeEvents(Map families) {
        EncodeException capErr = null;
        AbstractMap parsed = CollectionUtils4.newLinkedHashMap();
        // dropped sums the rows of non-empty lists, while dropped2 counts families whose list was
        // empty.
        int dropped = 0;
        Iterator source = CollectionUtils4.entrySetIterator(families);
        int dropped2 = 0;
        while (source.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(source);
            Object key = entry.getKey();
            String json = (String) entry.getValue();
            Preconditions.requireNonNull(key);
            // Keys absent from FAMILY_TAGS are skipped without being counted anywhere.
            if (FieldSchema.FAMILY_TAGS.containsKey(key)) {
                try {
                    Object parsedValue = EventCodec.parseJson(json);
                    // A parsed value that is not a list is still kept, and is rejected later with
                    // a non-cap error.
                    if (parsedValue instanceof List) {
                        List rows = (List) parsedValue;
                        // empty families are only counted, not encoded
                        if (rows.isEmpty()) {
                            dropped2++;
                            continue;
                        }
                        dropped += rows.size();
                    }
                    parsed.put(key, parsedValue);
                } catch (EncodeException e) {
                    // Only the first parse failure is kept. The loop still finishes, so every
                    // family's rows are counted into size.
                    if (capErr == null) {
                        capErr = e;
                    }
                }
            }
        }
        // A parse failure returns before any encoding starts.
        if (capErr != null) {
            Integer code = capErr.capExceeded ? Constants2.OVER_CAP : Constants2.ENCODE_FAILED;
            ViewStateHolder3 holder = new ViewStateHolder3();
            holder.mode = null;
            holder.startOffset = code;
            holder.endOffset = null;
            holder.size = dropped;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
        }
        StringSetHolder2 mode;
        // If nothing was parsed, for example when every family was empty or unknown, the method
        // succeeds with a null mode.
        if (parsed.isEmpty()) {
            mode = null;
        } else {
            String encoded;
            try {
                try {
                    ArrayList families2 = CollectionUtils4.newArrayList();
                    // The base starts at 0, so it is never negative. Rows without an Integer or
                    // Long click_timestamp contribute nothing. Timestamps 1700 and 1200 give a
                    // base of 1700.
                    long maxTs = 0L;
                    Iterator it = CollectionUtils4.entryIterator(parsed);
                    while (it.hasNext()) {
                        Map.Entry e2 = CollectionUtils4.nextEntry(it);
                        Object name = e2.getKey();
                        Object raw = e2.getValue();
                        Object schema = FieldSchema.FAMILY_TAGS.get(name);
                        if (schema == null) {
                            continue;
                        }
                        if (!(raw instanceof List)) {
                            throw new EncodeException("family rows must be a list", null, false);
                        }
                        List rows2 = (List) raw;
                        if (!rows2.isEmpty()) {
                            AbstractCollection rowMaps = ImageUrlFactory.newListWithCapacity(rows2.size());
                            for (Object rowRaw : rows2) {
                                if (!(rowRaw instanceof Map)) {
                                    throw new EncodeException("row must be an object", null, false);
                                }
                                rowMaps.add(rowRaw);
                                Object ts = ((Map) rowRaw).get("click_timestamp");
                                long tsMs = 0;
                                if (ts instanceof Integer) {
                                    tsMs = FeatureList.asNumber(ts).longValue();
                                } else if (ts instanceof Long) {
                                    Number tsNum = (Long) ts;
                                    if (tsNum != null) {
                                        tsMs = tsNum.longValue();
                                    }
                                }
                                if (tsMs > maxTs) {
                                    maxTs = tsMs;
                                }
                            }
                            // This fills families2 with entries that are read back below as Pair2
                            // of tag and row list.
                            ComposeFactory.applyCollection(schema, rowMaps, families2);
                        }
                    }
                    // An empty result here leads to a null mode at the end rather than an empty
                    // blob.
                    if (families2.isEmpty()) {
                        encoded = "";
                    } else {
                        if (families2.size() > 1) {
                            AbstractCollectionUtils.sort(families2, new OrderByTimestamp(18));
                        }
                        // Two fixed header bytes are written, followed by the base timestamp.
                        ByteSink buf = new ByteSink();
                        buf.writeByte(2);
                        buf.writeByte(6);
                        // delta timestamps below are relative to this base
                        EventCodec.INSTANCE.writeSignedVarint(buf, maxTs);
                        Iterator it2 = families2.iterator();
                        Preconditions.requireNonNullExpression(it2);
                        int totalRows = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            Preconditions.requireNonNullExpression(next);
                            Pair2 pair = (Pair2) next;
                            int tag = CollectionUtils4.toInt(pair.first);
                            List rows3 = (List) pair.second;
                            // A family with no configured cap is a plain failure, not a cap
                            // failure, so the status becomes ENCODE_FAILED.
                            Integer cap = (Integer) CollectionUtils.mapGet(FieldSchema.ROW_CAPS, tag);
                            if (cap == null) {
                                throw new EncodeException(ConcatUtils.concat3("family ", " has no row cap", tag), null, false);
                            }
                            if (rows3.size() > cap.intValue()) {
                                throw new EncodeException("family over its row cap", null, true);
                            }
                            // The total is cumulative across families. Families of 3000 and 2500
                            // rows give 5500, which throws an over-cap error on the second family
                            // even if each is within its own cap.
                            totalRows += rows3.size();
                            if (totalRows > 5000) {
                                throw new EncodeException("blob over the row cap", null, true);
                            }
                            // The body goes to its own sink so its byte length can be written
                            // ahead of it.
                            ByteSink body = new ByteSink();
                            // table of distinct strings shared by the rows of this family
                            Map strIndex = CollectionUtils4.newLinkedHashMap();
                            for (Map row : (List<Map>) rows3) {
                                Iterator fIt = MapUtils.resolveLazy(FAMILY_FIELDS).iterator();
                                while (fIt.hasNext()) {
                                    Object fName = fIt.next();
                                    Object v = row.get(fName);
                                    // Strings are indexed in first-seen order and duplicates are
                                    // skipped. Rows {f:"a"}, {f:"b"}, {f:"a"} give a→0 and b→1.
                                    // Non-string values never enter the table.
                                    if ((v instanceof String) && !strIndex.containsKey(v)) {
                                        ViewUtils.putIndexed(v, strIndex, strIndex.size());
                                    }
                                }
                            }
                            body.writeVarint(strIndex.size());
                            Iterator tblIt = AtomicFactory.iterateKeys(strIndex);
                            while (tblIt.hasNext()) {
                                Object key2 = tblIt.next();
                                Preconditions.requireNonNullExpression(key2);
                                EventCodec.INSTANCE.writeTableString(body, key2, null);
                            }
                            // Holds the previous value of each field within this family only; it
                            // is passed to writeStringValue as the prior value.
                            Map lastStr = MapFactory.newHashMap();
                            for (Map row2 : (List<Map>) rows3) {
                                Object[] values = new Object[MapUtils.resolveLazy(ROW_FIELDS).size()];
                                // Each known field sets bit index-1. A field with index 5 sets bit
                                // 4, which is 16.
                                long mask = 0;
                                Map stash = null;
                                Iterator kIt = CollectionUtils4.entrySetIterator(row2);
                                while (kIt.hasNext()) {
                                    Map.Entry e3 = CollectionUtils4.nextEntry(kIt);
                                    Object k = e3.getKey();
                                    Object v2 = e3.getValue();
                                    // A non-string key aborts the whole encode as a non-cap
                                    // failure.
                                    if (!(k instanceof String)) {
                                        throw new EncodeException("non-string row key", null, false);
                                    }
                                    FieldSpec spec = (FieldSpec) FieldSchema.FIELDS_BY_NAME.get(k);
                                    if (spec != null) {
                                        int fidx = spec.index - 1;
                                        mask |= 1L << fidx;
                                        values[fidx] = v2;
                                    } else if (!FieldSchema.IGNORED_KEYS.contains(k)) {
                                        if (stash == null) {
                                            stash = CollectionUtils4.newLinkedHashMap();
                                        }
                                        stash.put(k, v2);
                                    }
                                }
                                // flag bit for the trailing map of unknown fields
                                if (stash != null) {
                                    mask |= 262144;
                                }
                                // The mask precedes the values so a reader knows which fields
                                // follow.
                                body.writeVarint(mask);
                                Iterator rIt = MapUtils.resolveLazy(ROW_FIELDS).iterator();
                                while (rIt.hasNext()) {
                                    Pair2 p2 = PairUtils.nextPair(rIt);
                                    Object fName = p2.first;
                                    FieldSpec spec2 = (FieldSpec) p2.second;
                                    int fidx2 = spec2.index - 1;
                                    // Only fields present in the row are written; absent fields
                                    // take no bytes.
                                    if ((mask & (1L << fidx2)) != 0) {
                                        Object v3 = values[fidx2];
                                        String kind = spec2.kind;
                                        boolean handled = true;
                                        // Each case confirms its kind with equals. A mismatch sets
                                        // handled to false and ends in the unknown-kind error
                                        // below.
                                        switch (kind.hashCode()) {
                                            case 104431:
                                                if (kind.equals("int")) {
                                                    EventCodec.INSTANCE.writeObject(body, v3);
                                                    break;
                                                } else {
                                                    handled = false;
                                                    break;
                                                }
                                            case 3271912:
                                                if (kind.equals("json")) {
                                                    EventCodec.INSTANCE.writeValue(body, v3);
                                                    break;
                                                } else {
                                                    handled = false;
                                                    break;
                                                }
                                            case 114225:
                                                if (kind.equals("str")) {
                                                    String nested = spec2.nested;
                                                    if (nested == null) {
                                                        Number ref = null;
                                                        // Table strings are written as index+1, keeping 0 as
                                                        // the marker for an inline value. The string "b" at
                                                        // index 1 is written as 2.
                                                        if ((v3 instanceof String) && (ref = (Integer) strIndex.get(v3)) != null) {
                                                            body.writeVarint(ref.intValue() + 1);
                                                        } else {
                                                            // An inline value is written as a 0 byte, then the
                                                            // string, passing this field's previous value.
                                                            body.writeByte(0);
                                                            EventCodec.INSTANCE.writeStringValue(body, v3, lastStr.get(fName), null, true);
                                                        }
                                                    } else {
                                                        // The value map is looked up first in FieldRegistry,
                                                        // then in the fallback, and may still be null.
                                                        Map fmap = (Map) FieldRegistry.VALUE_MAPS.get(nested);
                                                        if (fmap == null) {
                                                            fmap = (Map) FieldRegistryFallback.VALUE_MAPS.get(nested);
                                                        }
                                                        EventCodec.INSTANCE.writeStringValue(body, v3, lastStr.get(fName), fmap, true);
                                                    }
                                                    // This holds inside the "str" case, so lastStr is
                                                    // updated on both the inline and the mapped paths.
                                                    if ("str".equals(kind)) {
                                                        lastStr.put(fName, v3);
                                                    }
                                                    break;
                                                } else {
                                                    handled = false;
                                                    break;
                                                }
                                            case 832994406:
                                                if (kind.equals("delta_ts")) {
                                                    Number current;
                                                    if (v3 instanceof Integer) {
                                                        current = FeatureList.asNumber(v3);
                                                    } else if (v3 instanceof Long) {
                                                        current = (Long) v3;
                                                    } else {
                                                        // A timestamp that is neither Integer nor Long is
                                                        // written as a plain object with no delta.
                                                        EventCodec.INSTANCE.writeObject(body, v3);
                                                        break;
                                                    }
                                                    long curMs = current.longValue();
                                                    // With a base of 1700 and a value of 1200, the delta
                                                    // is 500.
                                                    long delta = maxTs - curMs;
                                                    // on overflow the absolute value is written instead of the delta
                                                    if (((maxTs ^ delta) & (curMs ^ maxTs)) < 0) {
                                                        body.writeVarint(1 | (0 << 1));
                                                        EventCodec.INSTANCE.writeValue(body, current);
                                                    } else {
                                                        EventCodec.INSTANCE.writeSignedVarint(body, delta);
                                                    }
                                                } else {
                                                    handled = false;
                                                }
                                                break;
                                            default:
                                                handled = false;
                                                break;
                                        }
                                        if (!handled) {
                                            // An unrecognized kind aborts the encode as a non-cap
                                            // failure.
                                            throw new EncodeException(ConcatUtils.concat2("unknown field kind ", kind), null, false);
                                        }
                                    }
                                }
                                if (stash != null) {
                                    // The stash follows the fixed fields, matching the flag bit
                                    // set in the mask.
                                    EventCodec.INSTANCE.writeValue(body, stash);
                                }
                            }
                            // Each family record is written as its tag, row count and body byte
                            // length, followed by the body.
                            buf.writeVarint(tag);
                            buf.writeVarint(rows3.size());
                            buf.writeVarint(body.length);
                            buf.append(body);
                        }
                        // The copy trims the buffer to the bytes actually written.
                        byte[] raw2 = Arrays.copyOf(buf.bytes, buf.length);
                        Preconditions.requireNonNullExpression(raw2);
                        encoded = EventCodec.encodeBytes(raw2);
                        if (encoded.length() > 65536) {
                            // Text over the limit counts as a cap failure, so the status becomes
                            // OVER_CAP.
                            throw new EncodeException("blob over the text cap", null, true);
                        }
                    }
                } catch (EncodeException ex) {
                    // EncodeException passes through unchanged, keeping its cap flag. Any other
                    // RuntimeException is wrapped as a non-cap failure that names its class.
                    throw ex;
                } catch (RuntimeException re) {
                    throw new EncodeException(ConcatUtils.concat2("event encode failed: ", re.getClass().getName()), re, false);
                }
            } catch (EncodeException ex) {
                // The failure holder has the same shape as after a parse failure, with the row
                // total already counted.
                Integer code2 = ex.capExceeded ? Constants2.OVER_CAP : Constants2.ENCODE_FAILED;
                ViewStateHolder3 holder3 = new ViewStateHolder3();
                holder3.mode = null;
                holder3.startOffset = code2;
                holder3.endOffset = null;
                holder3.size = dropped;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder3;
            }
            // The encoded text is empty only when no family produced rows to encode.
            if (encoded.length() != 0) {
                Set keys = parsed.keySet();
                Preconditions.requireNonNullExpression(keys);
                StringSetHolder2 holder2 = new StringSetHolder2();
                holder2.key = encoded;
                // The values are all the parsed family names, kept alongside the blob.
                holder2.values = keys;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mode = holder2;
            } else {
                mode = null;
            }
        }
        // On success, endOffset carries the empty-family count and size carries the row total.
        Integer state = Constants2.ENCODED;
        ViewStateHolder3 holder4 = new ViewStateHolder3();
        holder4.mode = mode;
        holder4.startOffset = state;
        holder4.endOffset = Integer.valueOf(dropped2);
        holder4.size = dropped;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder4;
    }
}
