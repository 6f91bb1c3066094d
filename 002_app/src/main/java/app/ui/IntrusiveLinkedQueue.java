/*
 * Keeps elements in a circular list that the head sentinel closes: an empty queue has the head
 * linked to itself, and a node taken out of the queue has both links set to Terminal.INSTANCE.
 * offer first unlinks a node and then appends it, so offering a queued node moves it to the tail
 * instead of adding it twice. poll and remove take nodes out of the list, while contains and size
 * read only the links.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractQueue;
import java.util.Iterator;

// Doubly linked queue whose nodes carry their own links; head is a sentinel.
public final class IntrusiveLinkedQueue<K, V> extends AbstractQueue {
   public final LinkNode head = new SentinelNode(this);

   @NeverInline
   public IntrusiveLinkedQueue() {}

   @Override
   public final void clear() {
      LinkNode queue = this.head;
      LinkNode next;

      // The next link is saved before the node is taken out, because setNext overwrites it.
      for (LinkNode link = queue.getNext(); link != queue; link = next) {
         next = link.getNext();
         Terminal terminal = Terminal.INSTANCE;
         link.setNext(terminal);
         link.setPrevious(terminal);
      }

      queue.setNext(queue);
      queue.setPrevious(queue);
   }

   @Override
   public final boolean contains(Object o) {
      // Constant time: this only tells whether the node is linked anywhere, not whether it belongs
      // to this queue.
      return ((LinkNode) o).getNext() != Terminal.INSTANCE;
   }

   @Override
   public final boolean isEmpty() {
      LinkNode queue = this.head;
      return queue.getNext() == queue;
   }

   @Override
   public final Iterator iterator() {
      LinkNode queue = this.head;
      LinkNode first = queue.getNext();
      LinkNode start = first == queue ? null : first;
      return new QueueIterator(this, start);
   }

   @Override
   public final boolean offer(Object entry) {
      LinkNode node = (LinkNode) entry;
      // Unlink the node from its current position.
      LinkNode previous = node.getPrevious();
      LinkNode next = node.getNext();
      previous.setNext(next);
      next.setPrevious(previous);
      // Append it before the sentinel, at the tail.
      LinkNode queue = this.head;
      LinkNode tail = queue.getPrevious();
      tail.setNext(node);
      node.setPrevious(tail);
      node.setNext(queue);
      queue.setPrevious(node);
      return true;
   }

   @Override
   public final Object peek() {
      LinkNode queue = this.head;
      LinkNode first = queue.getNext();
      return first == queue ? null : first;
   }

   @Override
   public final Object poll() {
      LinkNode queue = this.head;
      LinkNode first = queue.getNext();
      if (first == queue) {
         return null;
      }
      remove(first);
      return first;
   }

   @Override
   public final boolean remove(Object o) {
      LinkNode node = (LinkNode) o;
      LinkNode previous = node.getPrevious();
      LinkNode next = node.getNext();
      previous.setNext(next);
      next.setPrevious(previous);
      Terminal terminal = Terminal.INSTANCE;
      node.setNext(terminal);
      node.setPrevious(terminal);
      // Returns false when the node was already taken out, since its next link was Terminal before
      // the unlink.
      return next != terminal;
   }

   @Override
   public final int size() {
      LinkNode queue = this.head;
      LinkNode link = queue.getNext();
      int count = 0;
      // Walks the whole list, so the cost grows with the number of queued nodes.
      for (; link != queue; link = link.getNext()) {
         count++;
      }
      return count;
   }
}
