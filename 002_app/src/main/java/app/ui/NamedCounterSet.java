/*
 * Keeps a named map from counter keys to value objects, guarded by the object's own lock. Values
 * are created on first use by instantiating the key's value class reflectively, or stored directly
 * with put. toJson writes every entry under its key name. For LcSettingsEntry instances it also
 * sums the ordinal 0 and 1 counters into an extra mt field and can reset the ordinal 5 to 13
 * counters as it reads them. toString gives the non-resetting JSON.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NamedCounterSet implements CounterSource {
    public final HashMap counters;
    public final String name;


    public NamedCounterSet(String str) {
        this.name = str;
        this.counters = ModelHelpers.newHashMap();
    }

    /**
     * Creates the value through key.valueClass().newInstance() the first time a key is seen, then
     * returns the stored object. Reflective failures become a runtime exception naming the key and
     * its value class.
     */
    public final synchronized Object getOrCreate(CounterKey key) {
        Object newInstance;
        try {
            // Testing containsKey rather than a null get means a key stored with null through put
            // stays null instead of being recreated.
            if (!this.counters.containsKey(key)) {
                this.counters.put(key, key.valueClass().newInstance());
            }
            newInstance = this.counters.get(key);
        } catch (Exception e) {
            throw ValueHelpers.newRuntimeException(String.format("Incorrect usage for %s type %s", key.keyName(), key.valueClass()), e);
        }
        return newInstance;
    }

    /**
     * z only matters in the LcSettingsEntry layout, where it turns reads of ordinals 5 to 13 into
     * read-and-reset. Other subclasses ignore it.
     */
    public final JSONObject toJson(boolean z) throws JSONException {
        JSONObject newJsonObject;
        synchronized (this) {
            // The LcSettingsEntry layout casts every key to CounterType, so its map may hold only
            // CounterType keys.
            if (this instanceof LcSettingsEntry) {
                JSONObject newJsonObject2 = ObjectHelpers.newJsonObject();
                long j = 0;
                Iterator entryIterator = CollectionUtils4.entryIterator(this.counters);
                while (entryIterator.hasNext()) {
                    java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(entryIterator);
                    switch (((CounterType) nextEntry.getKey()).ordinal()) {
                        case 0:
                        case 1:
                            // these two counters also add up to the "mt" total
                            j += ((AtomicLong) nextEntry.getValue()).longValue();
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            // with z set, these counters are reset once read
                            if (z) {
                                AtomicLong value = (AtomicLong) nextEntry.getValue();
                                // getAndSet reads and zeroes in one atomic step, so an increment
                                // made between the read and the reset is not lost.
                                newJsonObject2.putOpt(((CounterKey) nextEntry.getKey()).keyName(), Long.valueOf(value.getAndSet(0)));
                            } else {
                                newJsonObject2.putOpt(((CounterKey) nextEntry.getKey()).keyName(), nextEntry.getValue());
                            }
                            // continue skips the shared put at the bottom, so each of these keys
                            // is written once.
                            continue;
                        default:
                            break;
                    }
                    // Ordinals 2 to 4, ordinals above 13, and the two summed counters all end up
                    // here.
                    newJsonObject2.putOpt(((CounterKey) nextEntry.getKey()).keyName(), nextEntry.getValue());
                }
                // Example: an ordinal 0 counter at 3 and an ordinal 1 counter at 4 give mt 7. With
                // neither present, mt is 0.
                newJsonObject2.putOpt("mt", Long.valueOf(j));
                newJsonObject = newJsonObject2;
            } else {
                JSONObject newJsonObject3 = ObjectHelpers.newJsonObject();
                Iterator entryIterator2 = CollectionUtils4.entryIterator(this.counters);
                while (entryIterator2.hasNext()) {
                    java.util.Map.Entry nextEntry2 = CollectionUtils4.nextEntry(entryIterator2);
                    newJsonObject3.putOpt(((CounterKey) nextEntry2.getKey()).keyName(), nextEntry2.getValue());
                }

                newJsonObject = newJsonObject3;
            }
        }
        return newJsonObject;
    }

    /**
     * Replaces any existing value under the key, including one made by getOrCreate.
     */
    public final synchronized void put(CounterKey key, Object obj) {
        this.counters.put(key, obj);
    }

    @Override
    public final String toString() {
        try {
            // Passes false, so printing never resets counters; a JSON failure yields an empty
            // string.
            return toJson(false).toString();
        } catch (JSONException unused) {
            return "";
        }
    }
}
