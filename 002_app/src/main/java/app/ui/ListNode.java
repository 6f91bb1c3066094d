/*
 * Tree-backed model whose getNames and getValues each turn one child list of the node into an
 * ImmutableList of wrappers, NameNode or ValueNode, memoized in the node's cache under that list's
 * field key. Both getters follow the same steps: check the cache, map a NullMarker entry to null,
 * otherwise build, store and return.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode extends ModelBase4 {

   public ImmutableList getNames() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      // Both the key and this class are given to getCached, and the same pair goes to putCached
      // below.
      Object cached = treeNode.getCached(-1782234803, type);
      if (cached != null) {
         // The marker stands for a cached absent value
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         AbstractCollection children = treeNode.getChildList(-1782234803);
         // A missing child list yields null, which is still passed to putCached; the marker check
         // above covers a stored absent value.
         if (children != null) {
            // The new list is created from the children collection before any wrappers are added.
            AbstractCollection list = ListFactory2.createList(children);
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
               TreeNode4 currentNode = CollectionUtils4.readNextField(iterator);
               // Each child is wrapped with a null context; for example, two children give an
               // ImmutableList of two NameNodes in iteration order.
               list.add(new NameNode(null, currentNode));
            }
            // The copy is immutable, so callers cannot change what later calls return from the
            // cache.
            cached = ImmutableList.copyOf(list);
         } else {
            cached = null;
         }
         treeNode.putCached(type, cached, -1782234803);
      }
      return (ImmutableList)cached;
   }

   public ImmutableList getValues() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      // Uses a different key from getNames, so the two lists are cached in separate entries.
      Object cached = treeNode.getCached(1923639946, type);
      if (cached != null) {
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         AbstractCollection children = treeNode.getChildList(1923639946);
         if (children != null) {
            AbstractCollection list = ListFactory2.createList(children);
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
               TreeNode4 currentNode = CollectionUtils4.readNextField(iterator);
               // Same construction as getNames, with each child wrapped as a ValueNode.
               list.add(new ValueNode(null, currentNode));
            }
            cached = ImmutableList.copyOf(list);
         } else {
            cached = null;
         }
         treeNode.putCached(type, cached, 1923639946);
      }
      return (ImmutableList)cached;
   }

   public ListNode(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
