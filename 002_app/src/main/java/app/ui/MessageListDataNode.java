/*
 * Exposes a content item's message list, read lazily from the field reader under a fixed key, with
 * each raw node wrapped as a MessageNode. The first call builds an immutable list and stores it in
 * the reader's per-class cache. Later calls return the cached list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageListDataNode extends ContentItem {
    public final ImmutableList getMessageList() {
        FieldReader2 nextNode;
        Class<?> cls = getClass();
        // Cached per class; NullSentinel marks a cached absent value.
        Object objectOfType = fieldReader.getObjectOfType(-1543665910, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = fieldReader.getNodeList(-1543665910);
            // Nodes are wrapped in iteration order; an absent list yields null rather than an
            // empty list, and null is what gets stored.
            if (nodeList != null) {
                AbstractCollection messages = ListFactory5.newList(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    nextNode = ComposerUtils.nextNode(it);
                    messages.add(new MessageNode(null, nextNode));
                }
                objectOfType = ImmutableList.copyOf(messages);
            } else {
                objectOfType = null;
            }
            fieldReader.storeValue(cls, objectOfType, -1543665910);
        }
        return (ImmutableList) objectOfType;
    }

    public MessageListDataNode(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
