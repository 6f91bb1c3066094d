/*
 * Orders objects by a key that kind and the held source choose. Kind 0 compares Integer values
 * looked up by Item4 id, and kinds 1 and 2 compare positions in a list. Kind 3 uses an order from
 * CalendarCallback, and any other kind compares membership in a SessionCache.
 */
package app.ui;

import com.dalnera.model.direct.stickerstore.StickerPackResponseItem;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FieldComparator implements Comparator {
    public final int kind;
    public final Object source;

    public FieldComparator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num;
        int i = this.kind;
        if (i != 0) {
            int indexOf;
            int indexOf2;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        AbstractMap map = ((SessionCache) this.source).entries;
                        // Boolean.compareTo puts false before true, so objects absent from the
                        // cache sort first.
                        return Boolean.valueOf(map.containsKey(obj)).compareTo(Boolean.valueOf(map.containsKey(obj2)));
                    }
                    Integer order1 = CalendarCallback.orderFor((ReelItem) obj, (HashMap) this.source);
                    Integer order2 = CalendarCallback.orderFor((ReelItem) obj2, (HashMap) this.source);
                    return order1.compareTo(order2);
                }
                List list = (List) this.source;
                // User ids missing from the list give -1, so they sort before every listed one.
                indexOf = list.indexOf(((MediaItem12) obj).media.userId);
                indexOf2 = list.indexOf(((MediaItem12) obj2).media.userId);
            } else {
                List list2 = (List) this.source;
                indexOf = list2.indexOf(((StickerPackResponseItem) ((Map.Entry) obj).getKey()).A01);
                // An unlisted pack gets list.size(), which places it after all listed ones; with
                // list [a, b], a ranks 0 and an unlisted c ranks 2.
                if (indexOf == -1) {
                    indexOf = list2.size();
                }
                indexOf2 = list2.indexOf(((StickerPackResponseItem) ((Map.Entry) obj2).getKey()).A01);
                if (indexOf2 == -1) {
                    indexOf2 = list2.size();
                }
            }
            num = Integer.valueOf(indexOf);
            return num.compareTo(Integer.valueOf(indexOf2));
        }
        HashMap hashMap = (HashMap) this.source;
        String id = ((Item4) obj).id;
        Checks.checkNotNull(id);
        Checks.checkIndex(hashMap, 0);
        Integer num2 = (Integer) MapUtils2.get(id, hashMap);
        String id2 = ((Item4) obj2).id;
        Checks.checkNotNull(id2);
        // Lookups that find nothing are passed to compareNullable instead of being unboxed.
        return ComparatorUtils.compareNullable(num2, (Integer) MapUtils2.get(id2, hashMap));
    }
}
