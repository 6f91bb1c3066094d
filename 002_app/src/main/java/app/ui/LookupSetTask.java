/*
 * Looks up threadId in the registry's entries map, calls the entry's factory with the stored
 * context and threadKey to get a list, and copies that list into a new HashSet. A missing entry or
 * a null list yields an empty set.
 */
package app.ui;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LookupSetTask extends X._6jZ implements Function0 {
    public final SearchRegistry this$0;
    public final String threadId;
    public final LookupContext this$1;
    public final float threadKey;

    public LookupSetTask(LookupContext lookupContext, SearchRegistry snc, String str, float f) {
        super(0);
        this.this$0 = snc;
        this.threadId = str;
        this.this$1 = lookupContext;
        this.threadKey = f;
    }

    @Override
    public final Object invoke() {
        LookupEntry lookupEntry = (LookupEntry) this.this$0.entries.get(this.threadId);
        List list;
        // The factory runs only when an entry exists. A null list from it is treated like a
        // missing entry, so the caller gets an empty set rather than an exception.
        if (lookupEntry == null || (list = (List) lookupEntry.factory.invoke(this.this$1, this.threadKey)) == null) {
            list = EmptyList2.INSTANCE;
        }
        // A fresh set is built on each call, and duplicate list elements collapse, so the set can
        // be smaller than the list.
        HashSet set = CommonUtil.newHashSet();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            SharedUtil.addNext(set, iterator);
        }
        return set;
    }
}
