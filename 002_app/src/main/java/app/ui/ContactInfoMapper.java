/*
 * Turns media configs into at most three contact entries. A config is kept only if its height,
 * tag, source and label are all non-null and its width is positive. The kept configs are sorted by
 * the chained sort key mappers, and the first three are mapped to entries holding tag, label and
 * integer width.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ContactInfoMapper {
    public static final ImmutableItemList toContactEntries(List contactInfoList) {
        List arrayList = CollectionUtils4.newArrayList();
        for (Object obj : contactInfoList) {
            MediaConfig mediaConfig = (MediaConfig) obj;
            if (mediaConfig.height != null && mediaConfig.tag != null && mediaConfig.source != null && mediaConfig.label != null) {
                Number number = mediaConfig.width;
                if (number != null && number.intValue() > 0) {
                    arrayList.add(obj);
                }
            }
        }
        // takeFirstN caps the sorted list. For example, five qualifying configs yield only the
        // first three after sorting, and fewer than three yield all of them.
        List takeFirstN = ListUtils2.takeFirstN(ListUtils2.sortedWith(arrayList, new SortKeyMapper(7, new SortKeyMapper(6, new SortKeyFn(12)))), 3);
        List newArrayList = ListFactory2.newArrayList(takeFirstN);
        Iterator it = takeFirstN.iterator();
        while (it.hasNext()) {
            MediaConfig mediaConfig2 = (MediaConfig) it.next();
            String str = mediaConfig2.tag;
            if (str == null) {
                str = "";
            }
            String str2 = mediaConfig2.label;
            if (str2 == null) {
                str2 = "";
            }
            int width = HashUtils2.numberToInt(mediaConfig2.width);
            ContactEntry contactEntry = new ContactEntry();
            contactEntry.tag = str;
            contactEntry.label = str2;
            contactEntry.width = width;
            // The volatile write after the entry's fields are set orders those stores before the
            // entry is added and published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            newArrayList.add(contactEntry);
        }
        return ImmutableListFactory.copyOf(newArrayList);
    }
}
