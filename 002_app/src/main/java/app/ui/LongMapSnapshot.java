/*
 * Immutable pairing of a list with a long-to-long scatter map, both assigned once in the
 * constructor.
 */
package app.ui;

import java.util.List;

import shark.internal.hppc.LongLongScatterMap;

public final class LongMapSnapshot {
    public final List items;
    public final LongLongScatterMap map;

    public LongMapSnapshot(List list, LongLongScatterMap map) {
        this.items = list;
        this.map = map;
    }
}
