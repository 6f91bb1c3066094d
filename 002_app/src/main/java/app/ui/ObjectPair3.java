/*
 * Immutable pair of two objects. The no-argument constructor fills both slots with
 * NullSentinel4.INSTANCE.
 */
package app.ui;

public final class ObjectPair3 {
   public final Object first;
   public final Object second;

   public ObjectPair3() {
      this(NullSentinel4.INSTANCE, NullSentinel4.INSTANCE);
   }

   public ObjectPair3(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
