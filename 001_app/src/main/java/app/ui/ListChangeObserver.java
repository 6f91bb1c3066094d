/*
 * Observer that turns a changed list into a new list of wrappers and hands it to the owner under
 * key Constants2.A0C. Tag 0 wraps each NullableStringHolder4 in a ThreadItem4, and any other tag
 * wraps each IdentifiedItem4 in an IdentifiedItem3.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Observer that wraps each item of a changed list (NullableStringHolder4 or
 * IdentifiedItem4, by variant) and hands the wrapped list to the owner.
 */
public final class ListChangeObserver implements Observer3 {
    public final int tag;
    public final Object owner;

    public ListChangeObserver(Object owner, int variant) {
        this.tag = variant;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object list1) {
        ArrayList list;
        Iterator it;
        int branch = this.tag;
        List list2 = (List) list1;
        ListOwner listOwner = (ListOwner) this.owner;
        Integer key = Constants2.A0C;
        NullChecks.checkList(list2);
        list = ListFactory2.createArrayList(list2);
        it = list2.iterator();
        if (branch == 0) {
            while (it.hasNext()) {
                NullableStringHolder4 item = (NullableStringHolder4) it.next();
                NullChecks.requireNonNull(item);
                ThreadItem4 wrapper = new ThreadItem4();
                wrapper.item = item;
                // The volatile write after setting wrapper.item acts as a store fence, so the item
                // field is published before the wrapper goes into the list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(wrapper);
            }
        } else {
            while (it.hasNext()) {
                IdentifiedItem4 item2 = (IdentifiedItem4) it.next();
                NullChecks.requireNonNull(item2);
                IdentifiedItem3 wrapper = new IdentifiedItem3();
                wrapper.item = item2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(wrapper);
            }
        }
        // The whole wrapped list, in input order, goes to the owner in one call.
        listOwner.setItems(key, list);
    }
}
