/*
 * Hands out sequential long ids, one per distinct string, starting at nextId, and returns the
 * stored id when a key repeats.
 */
package app.ui;

import java.util.Map;

public final class StringIdAssigner {
    public long nextId;
    public final Map ids;

    public StringIdAssigner() {
        this(0L);
    }

    public StringIdAssigner(long nextId) {
        this.nextId = nextId;
        this.ids = MapHelpers.newHashMapWithCapacity(48);
    }

    /**
     * With the default start, "a" gets 0, "b" gets 1, and "a" asked for again returns 0 without
     * advancing nextId.
     */
    public final long getOrAssignId(String key) {
        Preconditions.requireNonNull(key);
        Map map = this.ids;
        Number mapGetNumber = ComposeModifierHelpers.mapGetNumber(key, map);
        if (mapGetNumber == null) {
            long id = this.nextId;
            this.nextId = id + 1;
            mapGetNumber = Long.valueOf(id);
            map.put(key, mapGetNumber);
        }
        return mapGetNumber.longValue();
    }
}
