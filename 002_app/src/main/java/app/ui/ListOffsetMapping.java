/*
 * Maps offsets between text and a version with one extra character inserted at each position in
 * items. EMh adds one for each item below the offset, and Ewn undoes this, sending an offset on an
 * inserted character back to its item. With items [2], EMh(3) is 4, Ewn(4) is 3 and Ewn(3) is 2.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import X._5eG;

public final class ListOffsetMapping implements _5eG {
    public List items;

    @Override
    public final int Ewn(int i) {
        // The walk stops at the first item at or beyond i, so items must be in ascending order.
        Iterator it = this.items.iterator();
        int count = 0;
        while (it.hasNext()) {
            int index = ChangeTracker2.nextLength(it);
            int shifted = index + count;
            if (i <= shifted) {
                break;
            }
            count++;
            if (i == ++shifted) {
                return index;
            }
        }
        return i - count;
    }

    @Override
    public final int EMh(int i) {
        List list = this.items;
        int count = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (ChangeTracker2.nextLength(it) < i && ++count < 0) {
                    CollectionChecks.throwCountOverflow();
                    throw ThrowHelper.createAndThrow();
                }
            }
        }
        return i + count;
    }
}
