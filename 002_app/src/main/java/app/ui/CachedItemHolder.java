/*
 * Lazily builds three fields of a content item from its reader and memoises each one in the reader
 * under that field's numeric key. Each getter first asks the reader for a cached object of this
 * class. A NullSentinel there means the field was already found absent, so the getter returns null
 * without reading the node again. Otherwise it builds the value from the underlying node (a list
 * of CachedItem, or a single ThreadLookup or ThreadCursorLookup) and passes the result, null
 * included, to storeValue before returning it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedItemHolder extends ContentItem {
    public CachedItemHolder(ConfigKey2 configKey, FieldReader2 reader) { super(configKey, reader); }

    public final ImmutableList getItemList() {
        FieldReader2 fieldReader = reader;
        Class type = getClass();
        // A non-null answer is either the previously built value or the sentinel that stands for a
        // stored absence.
        Object cached = fieldReader.getObjectOfType(-364794811, type);
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (ImmutableList) cached;
        }
        AbstractCollection nodes = fieldReader.getNodeList(-364794811);
        if (nodes != null) {
            // The target collection is created from nodes; each node is then advanced through
            // nextReader and wrapped in a CachedItem with no config key.
            AbstractCollection items = ListFactory5.createList(nodes);
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                items.add(new CachedItem(null, ComposerUtils.nextReader(iterator)));
            }
            // The cached list is immutable, so callers that share it cannot change what later
            // calls return.
            cached = ImmutableList.copyOf(items);
        } else {
            cached = null;
        }
        fieldReader.storeValue(type, cached, -364794811);
        return (ImmutableList) cached;
    }

    public final ThreadLookup getHeader() {
        FieldReader2 fieldReader = reader;
        Class type = getClass();
        Object cached = fieldReader.getObjectOfType(-343458613, type);
        Object header;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                header = null;
            } else {
                header = cached;
            }
            return (ThreadLookup) header;
        }
        // Same lookup-then-store pattern as getItemList, but for one child node instead of a list.
        FieldReader2 node = fieldReader.getNodeObject(-343458613);
        if (node != null) {
            cached = new ThreadLookup(null, node);
        } else {
            cached = null;
        }
        fieldReader.storeValue(type, cached, -343458613);
        header = cached;
        return (ThreadLookup) header;
    }

    public final ThreadCursorLookup getFooter() {
        FieldReader2 fieldReader = reader;
        Class type = getClass();
        Object cached = fieldReader.getObjectOfType(384096265, type);
        Object footer;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                footer = null;
            } else {
                footer = cached;
            }
            return (ThreadCursorLookup) footer;
        }
        FieldReader2 node = fieldReader.getNodeObject(384096265);
        if (node != null) {
            cached = new ThreadCursorLookup(null, node);
        } else {
            cached = null;
        }
        fieldReader.storeValue(type, cached, 384096265);
        footer = cached;
        return (ThreadCursorLookup) footer;
    }
}
