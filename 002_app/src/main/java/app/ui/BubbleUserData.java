/*
 * Wraps a field reader and lazily builds the list for field 1657575607, wrapping each node of its
 * node list in a RectNode and freezing the result into an ImmutableList. The result, or null when
 * the reader has no node list, is stored on the reader so later calls reuse it instead of
 * rebuilding.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class BubbleUserData extends ContentItem {
    public BubbleUserData(FieldReader2 fieldReader) {
        super(ComposerUtils.createConfigKey("itas-android", 1682769822), fieldReader);
        Preconditions.requireNonNull(fieldReader);
    }

    public final ImmutableList getItems() {
        FieldReader2 source = this.reader;
        Class clazz = getClass();
        // Values are cached on the reader; NullSentinel stands for a cached null.
        Object value = source.getObjectOfType(1657575607, clazz);
        if (value != null) {
            if (value == NullSentinel.VALUE) {
                value = null;
            }
        } else {
            AbstractCollection nodes = source.getNodeList(1657575607);
            if (nodes != null) {
                AbstractCollection items = ListFactory5.createList(nodes);
                for (FieldReader2 node : (AbstractCollection<FieldReader2>) nodes) {
                    Preconditions.checkIndex(node, 0);
                    items.add(new RectNode(null, node));
                }
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            // A null result is stored as well, and the sentinel check above turns it back into
            // null on later calls.
            source.storeValue(clazz, value, 1657575607);
        }
        return (ImmutableList) value;
    }
}
