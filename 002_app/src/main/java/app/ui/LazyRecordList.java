/*
 * Lazily turns the node list under field id -364794811 into an ImmutableList of RecordNode
 * wrappers, checking the reader's cache before it reads. LazyElementList and LazyEntryList read
 * the same field id with other wrapper types.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LazyRecordList extends ContentItem {
    // Reads the field once and caches the result on the field reader.
    public final ImmutableList getRecordList() {
        FieldReader2 obj = fieldReader;
        Class cls = getClass();
        Object cached = obj.getObjectOfType(-364794811, cls);
        ImmutableList result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE comes back as null, and other hits are cast to
            // ImmutableList.
            ImmutableList obj2 = (ImmutableList) (cached == NullSentinel.INSTANCE ? null : cached);
            result = obj2;
        } else {
            AbstractCollection nodeList = obj.getNodeList(-364794811);
            // An absent list yields null, not an empty list, and that null is what gets passed to
            // storeValue.
            if (nodeList != null) {
                AbstractCollection acc = ListFactory5.createList(nodeList);
                Iterator it = nodeList.iterator();
                // Each child reader becomes one RecordNode with a null config key, kept in
                // iteration order, so a three-node list gives three entries.
                while (it.hasNext()) {
                    FieldReader2 fr = CollectionUtils4.readNext(it);
                    acc.add(new RecordNode(null, fr));
                }
                // Copying into ImmutableList means later changes to acc cannot reach the result,
                // and an empty source gives an empty list.
                ImmutableList frozen = ImmutableList.copyOf(acc);
                result = frozen;
            } else {
                ImmutableList nullResult = null;
                result = nullResult;
            }
            obj.storeValue(cls, result, -364794811);
        }
        return result;
    }

    public LazyRecordList(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
