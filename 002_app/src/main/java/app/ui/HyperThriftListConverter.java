/*
 * Turns a list of struct records into an unmodifiable list of tree nodes in two passes. The first
 * pass builds one node per record, in order, so node i belongs to record i. The second pass fills
 * each list node's children by looking up those positions. Children are shared references into the
 * same list, so a node may appear under several parents or under itself.
 */
package app.ui;

import com.facebook.hyperthrift.HyperThriftBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class HyperThriftListConverter {
    public static final List convertList(List list) {
        ArrayList nodes = CollectionUtils4.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HyperThriftBase hyperthriftbase = (HyperThriftBase) it.next();
            HyperThriftBase listStruct = (HyperThriftBase) hyperthriftbase.getField(1);
            HyperThriftBase flagStruct = (HyperThriftBase) hyperthriftbase.getField(0);
            Object node;
            build: {
                Number number;
                // A flag record becomes a ThriftFlagNode only when both the value and its double
                // map to a flag: 4 passes because 4 and 8 are both mapped, while 512 fails because
                // 1024 is not. A record whose flag fails becomes empty even if it also has a list
                // struct.
                if (flagStruct != null && (number = (Number) flagStruct.getField(0)) != null) {
                    long longValue = number.longValue();
                    Integer fromLong = BitFlagMapper.fromLong(longValue);
                    Integer fromLong2 = BitFlagMapper.fromLong(longValue << 1);
                    if (fromLong != null && fromLong2 != null) {
                        node = new ThriftFlagNode();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break build;
                    }
                } else if (listStruct != null) {
                    Number number2 = (Number) listStruct.getField(0);
                    if (number2 != null) {
                        int intValue = number2.intValue();
                        ThriftListNode thriftListNode = new ThriftListNode();
                        node = thriftListNode;
                        thriftListNode.value = intValue;
                        // Children stay empty here because later records have no nodes yet; the
                        // second pass fills them once every node exists.
                        thriftListNode.children = CollectionUtils4.newArrayList();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break build;
                    }
                }
                node = new ThriftEmptyNode();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            nodes.add(node);
        }
        // Second pass: link list nodes to their children by index
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HyperThriftBase hyperthriftbase4 = (HyperThriftBase) list.get(i);
            ThriftNode thriftNode = (ThriftNode) nodes.get(i);
            if (thriftNode instanceof ThriftListNode) {
                ThriftListNode thriftListNode2 = (ThriftListNode) thriftNode;
                HyperThriftBase hyperthriftbase5 = (HyperThriftBase) hyperthriftbase4.getField(1);
                if (hyperthriftbase5 != null) {
                    List list2 = (List) hyperthriftbase5.getField(1);
                    if (list2 != null) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            long nextLong = IteratorUtils.nextLong(it2);
                            Object child;
                            // Indices outside 0 to nodes.size() - 1 get a fresh empty node. For
                            // example, with three records, child index 5 or -1 adds an empty node
                            // instead of failing.
                            if (nextLong >= 0L && nextLong < nodes.size()) {
                                child = nodes.get((int) nextLong);
                            } else {
                                child = new ThriftEmptyNode();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            Preconditions.requireNonNull(child);
                            thriftListNode2.children.add(child);
                        }
                    }
                }
            }
        }
        return ListUtils4.toUnmodifiableList(nodes);
    }
}
