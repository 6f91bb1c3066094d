/*
 * Lazily turns the wrapped node into an ImmutableList of MessageItemModel and a single
 * MessageModel. Both getters use the same read-through cache: they look up by key and this class,
 * build the value on a miss, and store it back, so the tree is converted on the first call only.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageListHolder extends ModelBase4 {
    public final ImmutableList getMessages() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(-364794811, ownerClass);
        // A null from the cache means the key has not been read yet. Only then is the tree
        // searched.
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            // No list under the key gives null, while an empty list gives an empty ImmutableList,
            // so callers must handle both.
            AbstractCollection children = node.getTreeList(-364794811);
            if (children != null) {
                AbstractCollection items = ListHelpers.newListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeJsonSerializer child = CollectionUtils4.nextTree(iterator);
                    // Each child is wrapped with a null context. Since the model is never null,
                    // ImmutableList.copyOf below accepts every element.
                    items.add(new MessageItemModel(null, child));
                }
                value = ImmutableList.copyOf(items);
            } else {
                value = null;
            }
            node.setCachedValue(ownerClass, value, -364794811);
        }
        return (ImmutableList) value;
    }

    public final MessageModel getMessage() {
        TreeJsonSerializer node = source;
        Class ownerClass = getClass();
        Object value = node.getCachedValue(3599307, ownerClass);
        MessageModel message = null;
        if (value != null) {
            // The marker stands for a field that was already read as null.
            if (value == CacheMarker.EMPTY) {
                value = null;
            }
        } else {
            // A missing child leaves message null, and that null is cached and returned.
            TreeJsonSerializer child = node.getTree(3599307);
            if (child != null) {
                // Only the child tree is passed on, and the context argument is null.
                message = new MessageModel(null, child);
            }
            value = message;
            node.setCachedValue(ownerClass, message, 3599307);
        }
        return (MessageModel) value;
    }

    public MessageListHolder(ComponentContext3 componentContext3, TreeJsonSerializer node) {
        super(componentContext3, node);
    }
}
