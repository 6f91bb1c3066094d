/*
 * A mutable ordered set whose membership lives in a persistent hash map. head and tail name the
 * first and last elements. Each element's ObjectPair3 holds its previous element in first and its
 * next in second, with NullSentinel4.INSTANCE standing for "none" at either end. Every change to
 * the contents sets cachedSnapshot to null. snapshot() rebuilds the snapshot from head, tail and
 * the map's config only after such a change, so repeated calls in between return the same object.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import redex.$StoreFenceHelper;

// Insertion-ordered set: each element maps to the links of its neighbours in the order.
public final class PersistentOrderedSet<E> extends AbstractPersistentSet<E> implements PersistentSet<E> {
   /**
    * The last snapshot built, or null after a change, which tells snapshot() to rebuild.
    */
   public MediaType6 cachedSnapshot;
   public Object head;
   public Object tail;
   public final PersistentHashMap2 map;

   @NeverInline
   public PersistentOrderedSet(MediaType6 snapshot) {
      // Starts with the given snapshot cached, so snapshot() returns that same object until the
      // set is modified.
      this.cachedSnapshot = snapshot;
      this.head = snapshot.head;
      this.tail = snapshot.tail;
      HashTrieConfig config = snapshot.config;
      this.map = new PersistentHashMap2<>(config);
   }

   @Override
   @NeverInline
   public final Config2 snapshot() {
      MediaType6 cached = this.cachedSnapshot;
      if (cached == null) {
         HashTrieConfig config = this.map.toConfig();
         Object head = this.head;
         Object tail = this.tail;
         cached = new MediaType6<>(head, tail, config);
         this.cachedSnapshot = cached;
      }

      return cached;
   }

   @Override
   public final boolean add(Object element) {
      PersistentHashMap2 entries = this.map;
      // A duplicate is rejected without touching the links or the cached snapshot.
      if (entries.containsKey(element)) {
         return false;
      } else {
         this.cachedSnapshot = null;
         if (this.isEmpty()) {
            this.head = element;
            this.tail = element;
            entries.put(element, new ObjectPair3());
         } else {
            Object tailLinks = entries.get(this.tail);
            if (tailLinks == null) {
               // The current tail must have an entry. A missing entry means broken links, and the
               // add ends in an exception.
               Preconditions.checkNotNull(tailLinks);
               throw ExceptionFactory.createAndThrow();
            }

            ObjectPair3 links = (ObjectPair3)tailLinks;
            Object oldTail = this.tail;
            Object beforeTail = links.first;
            // Example: adding C to A,B rewrites B's links from (A, none) to (A, C). It then stores
            // C as (B, none) and makes C the tail.
            entries.put(oldTail, new ObjectPair3(beforeTail, element));
            Object previous = this.tail;
            NullSentinel4 sentinel = NullSentinel4.INSTANCE;
            entries.put(element, new ObjectPair3(previous, sentinel));
            this.tail = element;
         }

         return true;
      }
   }

   @Override
   public final void clear() {
      PersistentHashMap2 entries = this.map;
      // Only a non-empty set drops the snapshot, since clearing an empty set changes nothing.
      if (!entries.isEmpty()) {
         this.cachedSnapshot = null;
      }

      entries.clear();
      NullSentinel4 sentinel = NullSentinel4.INSTANCE;
      this.head = sentinel;
      this.tail = sentinel;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean equals(Object other) {
      // A snapshot or another PersistentOrderedSet of equal size is compared by the two maps'
      // comparators, with an Opcode chosen by the kind of the other object. Any other Set of equal
      // size falls back to the superclass comparison.
      if (other == this) {
         return true;
      } else if (!(other instanceof java.util.Set)) {
         return false;
      } else if (this.size() != ((java.util.Set)other).size()) {
         return false;
      } else {
         boolean fromSnapshot;
         TrieComparator ownComparator;
         TrieComparator otherComparator;
         if (other instanceof MediaType6) {
            ownComparator = this.map.comparator;
            otherComparator = ((MediaType6)other).config.comparator;
            fromSnapshot = true;
         } else {
            if (!(other instanceof PersistentOrderedSet)) {
               return super.equals(other);
            }

            ownComparator = this.map.comparator;
            otherComparator = ((PersistentOrderedSet)other).map.comparator;
            fromSnapshot = false;
         }

         Opcode opcode;
         if (fromSnapshot) {
            opcode = new Opcode(31);
         } else {
            opcode = new Opcode(32);
         }

         return ownComparator.isEqual(opcode, otherComparator);
      }
   }

   @Override
   public final int getSize() {
      return this.map.size();
   }

   @Override
   public final Iterator iterator() {
      Object first = this.head;
      PersistentHashMap2 entries = this.map;
      PersistentSetIterator iterator = new PersistentSetIterator(first, entries);
      iterator.owner = this;
      // The iterator starts at head and records the owning set and the map's root as of this call.
      iterator.root = entries.root;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return iterator;
   }

   @Override
   public final boolean remove(Object element) {
      PersistentHashMap2 entries = this.map;
      // Removal splices the neighbours together. Example: removing B from A,B,C sets A's next to C
      // and C's previous to A. Removing the head makes its next the head, removing the tail makes
      // its previous the tail, and removing the only element leaves both ends at the sentinel.
      ObjectPair3 links = (ObjectPair3)entries.remove(element);
      if (links == null) {
         return false;
      } else {
         this.cachedSnapshot = null;
         Object previous = links.first;
         NullSentinel4 sentinel = NullSentinel4.INSTANCE;
         Object next;
         if (previous != sentinel) {
            Object found = entries.get(previous);
            // A neighbour recorded in the removed links must still have an entry in the map.
            Preconditions.checkNotNull(found);
            ObjectPair3 previousLinks = (ObjectPair3)found;
            next = links.second;
            Object beforePrevious = previousLinks.first;
            entries.put(previous, new ObjectPair3(beforePrevious, next));
         } else {
            next = links.second;
            this.head = next;
         }

         if (next != sentinel) {
            Object found = entries.get(next);
            Preconditions.checkNotNull(found);
            Object afterNext = ((ObjectPair3)found).second;
            entries.put(next, new ObjectPair3(previous, afterNext));
         } else {
            this.tail = previous;
         }

         return true;
      }
   }
}
