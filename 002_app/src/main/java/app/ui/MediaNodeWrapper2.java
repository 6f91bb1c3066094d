/*
 * Wraps a tree node as a media model exposing a timestamp and child, preview, thumbnail and author
 * nodes read by fixed field ids. Each object getter first checks the node's cache for this class
 * and field id and maps the null marker back to null. On a miss it builds wrappers from the raw
 * child node or nodes and stores the result, null included, so later calls skip the rebuild.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class MediaNodeWrapper2 extends ModelBase4 {
    public MediaNodeWrapper2(ComponentContext3 context, TreeNode4 reader) {
        super(context, reader);
    }

    public final long getTimestamp() {
        // The value is read through NullSentinel and taken as a Number; a null result would throw
        // on longValue.
        return ((Number) NullSentinel.readValue(reader, new BooleanReaderB(19), -814067345)).longValue();
    }

    public final ImmutableList getChildren() {
        TreeNode4 node = reader;
        Class type = getClass();
        // A cached null is stored as NullSentinel.NULL_VALUE
        Object cached = node.getCached(713258463, type);
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            // Each raw child becomes a ChildNode with a null context, and ImmutableList.copyOf
            // freezes the list so the cached value cannot be changed by callers.
            AbstractCollection nodes = node.getNodeCollection(713258463);
            if (nodes != null) {
                // Presizes the buffer from the node collection, passing 10 as the default.
                int capacity = CollectionUtils.collectionSizeOrDefault(nodes, 10);
                AbstractCollection children = new ArrayList<>(capacity);
                for (TreeNode4 childNode : (AbstractCollection<TreeNode4>) nodes) {
                    children.add(new ChildNode(null, childNode));
                }
                cached = ImmutableList.copyOf(children);
            } else {
                cached = null;
            }
            // The class and field id match the lookup above, so the next call finds this entry.
            node.putCached(type, cached, 713258463);
        }
        return (ImmutableList) cached;
    }

    public final PreviewNode getPreview() {
        TreeNode4 node = reader;
        Class type = getClass();
        // Follows the same cache pattern as getChildren. A missing child node is cached as null,
        // so getNodeObject is not asked again for this class and id.
        Object cached = node.getCached(-346297546, type);
        PreviewNode preview = null;
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 childNode = node.getNodeObject(-346297546);
            if (childNode != null) {
                preview = new PreviewNode(null, childNode);
            }
            cached = preview;
            node.putCached(type, preview, -346297546);
        }
        return (PreviewNode) cached;
    }

    public final ThumbnailNode getThumbnail() {
        TreeNode4 node = reader;
        Class type = getClass();
        Object cached = node.getCached(384096265, type);
        ThumbnailNode thumbnail = null;
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 childNode = node.getNodeObject(384096265);
            if (childNode != null) {
                thumbnail = new ThumbnailNode(null, childNode);
            }
            cached = thumbnail;
            node.putCached(type, thumbnail, 384096265);
        }
        return (ThumbnailNode) cached;
    }

    public final AuthorNode getAuthor() {
        TreeNode4 node = reader;
        Class type = getClass();
        Object cached = node.getCached(-1198382791, type);
        AuthorNode author = null;
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 childNode = node.getNodeObject(-1198382791);
            if (childNode != null) {
                author = new AuthorNode(null, childNode);
            }
            cached = author;
            node.putCached(type, author, -1198382791);
        }
        return (AuthorNode) cached;
    }
}
