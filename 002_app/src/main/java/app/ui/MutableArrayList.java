/*
 * Array-backed random-access list whose mutable flag is passed to its parent. Every mutator calls
 * checkMutable before touching storage, and each successful add, remove or set bumps modCount.
 * When the array is full, capacity grows to size*3/2+1; EMPTY is a shared instance created with
 * mutable false and a zero-length array.
 */
package app.ui;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList<E> extends AbstractList2<E> implements RandomAccess {

   /**
    * Slots 0 to size-1 hold elements, and any slots after that are spare capacity.
    */
   public Object[] elements;
   public int size;

   static {
      Object[] var0 = new Object[0];
      MutableArrayList var1 = new MutableArrayList(false);
      var1.elements = var0;
      var1.size = 0;
      EMPTY = var1;
   }
   public static final MutableArrayList EMPTY;

   @Override
   public void add(int index, E elem) {
      this.checkMutable();
      // An index equal to size is allowed and appends; anything outside 0 to size throws.
      if (index >= 0 && index <= this.size) {
         Object[] elements = this.elements;
         if (this.size < elements.length) {
            // When there is room, the tail shifts right by one in place, freeing the slot at
            // index.
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
         } else {
            // When full, the array grows; for example, at size 10 the new length is 16. The head
            // is copied as is and the tail lands one slot later.
            Object[] newElements = new Object[this.size * 3 / 2 + 1];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);
            this.elements = newElements;
         }
         this.elements[index] = elem;
         this.size++;
         this.modCount++;
      } else {
         throw BinaryCodecUtils.indexOutOfBounds("Index:", ", Size:", index, this.size);
      }
   }

   public MutableArrayList() {
      super(true);
      this.elements = new Object[10];
      this.size = 0;
   }

   /**
    * Leaves elements null, so whoever calls this must set elements and size, as EMPTY and
    * mutableCopyWithCapacity do.
    */
   public MutableArrayList(boolean mutable) {
      super(mutable);
   }

   private void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw BinaryCodecUtils.indexOutOfBounds("Index:", ", Size:", index, this.size);
      }
   }

   @Override
   public CopyableList mutableCopyWithCapacity(int capacity) {
      // A capacity below size would cut off elements, so it is rejected. The copy keeps the same
      // size, pads with nulls and is always mutable, even when this list is not.
      if (capacity < this.size) {
         throw ValueHelpers.newIllegalArgument();
      } else {
         Object[] newElements = Arrays.copyOf(this.elements, capacity);
         int newSize = this.size;
         MutableArrayList newList = new MutableArrayList(true);
         newList.elements = newElements;
         newList.size = newSize;
         return newList;
      }
   }

   @Override
   public boolean add(E elem) {
      this.checkMutable();
      // Growth starts from zero capacity too: 0 becomes 1, 1 becomes 2, and 2 becomes 4.
      if (this.size == this.elements.length) {
         this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
      }
      this.elements[this.size++] = elem;
      this.modCount++;
      return true;
   }

   @Override
   public E get(int index) {
      this.checkIndex(index);
      return (E)this.elements[index];
   }

   @Override
   public E remove(int index) {
      this.checkMutable();
      this.checkIndex(index);
      // The old element is read before the removal shifts the array.
      E old = (E)this.elements[index];
      BinaryCodecUtils.removeAtIndex(this.elements, this.size, index);
      this.size--;
      this.modCount++;
      return old;
   }

   @Override
   public E set(int index, E elem) {
      this.checkMutable();
      this.checkIndex(index);
      E old = (E)this.elements[index];
      this.elements[index] = elem;
      // A set also bumps modCount, although the size does not change.
      this.modCount++;
      return old;
   }

   @Override
   public int size() {
      return this.size;
   }
}
