/*
 * Value object holding an optional TimedKey2 range, a required non-null key and a mutable extras
 * map. All three fields take part in equality and hashing.
 */
package app.ui;

import java.util.Map;

public final class ReminderResult {
    public final TimedKey2 range;
    public final String key;
    /**
     * Extras is not final and feeds both equals and hashCode. Replacing or mutating it changes the
     * hash of a result already stored in a hash-based collection.
     */
    public Map extras;

    public ReminderResult(TimedKey2 timedKey, String s, Map map) {
        // The key is checked up front, so equals can call key.equals without a null test.
        Preconditions.requireNonNullValue(s);
        this.range = timedKey;
        this.key = s;
        this.extras = map;
    }

    public static ReminderResult create(TimedKey2 range, String key, Map extras) {
        return new ReminderResult(range, key, extras);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ReminderResult) == false) {
            return false;
        }
        ReminderResult that = (ReminderResult) other;
        if (!Preconditions.areEqual(this.range, that.range)) {
            return false;
        }
        if (!this.key.equals(that.key)) {
            return false;
        }
        if (!Preconditions.areEqual(this.extras, that.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = HashUtils3.hashObject(range) * 31;
        int h2 = HashUtils3.mixString(key, h);
        return CollectionUtils4.addMapHash(extras, h2);
    }
}
