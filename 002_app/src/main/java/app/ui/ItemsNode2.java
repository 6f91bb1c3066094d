/*
 * Tree-backed model whose getItems and getOwner wrap child nodes on demand and memoize the result
 * in the node's cache under a fixed field key. On a miss, each getter builds its value, either an
 * ImmutableList of ItemNode wrappers or an Owner, stores it, then returns it. On a hit, a
 * NullMarker entry means an absent value was stored and becomes null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsNode2 extends ModelBase4 {

   public ImmutableList getItems() {
      TreeNode4 node = this.node;
      Class type = getClass();
      // Both the field key and this class are passed to getCached, and the same pair to putCached,
      // so the lookup and the store match.
      Object cached = node.getCached(-364794811, type);
      if (cached != null) {
         // The marker stands for a cached absent value
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         AbstractCollection children = node.getChildList(-364794811);
         // With no child list, null is handed to putCached; the NullMarker check above is how a
         // stored absent entry reads back.
         if (children != null) {
            AbstractCollection list = ListFactory2.createList(children);
            Iterator iterator = children.iterator();

            while (iterator.hasNext()) {
               TreeNode4 currentNode = CollectionUtils4.readNextField(iterator);
               // Each child gets its own ItemNode with a null context, in iteration order; three
               // children give a list of three wrappers.
               list.add(new ItemNode(null, currentNode));
            }

            // The copy is immutable, so callers cannot change the cached list that later calls
            // return.
            cached = ImmutableList.copyOf(list);
         }
         else {
            cached = null;
         }
         node.putCached(type, cached, -364794811);
      }
      return (ImmutableList)cached;
   }


   public Owner getOwner() {
      TreeNode4 node = this.node;
      Class type = getClass();
      Object cached = node.getCached(-1513490504, type);
      // Stays null when the child is missing, so the absent case is what gets cached.
      Owner owner = null;
      if (cached != null) {
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = node.getChild(-1513490504);
         if (child != null) {
            owner = new Owner(null, child);
         }
         cached = owner;
         node.putCached(type, owner, -1513490504);
      }
      return (Owner)cached;
   }

   public ItemsNode2(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }

}
