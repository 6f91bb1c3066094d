/*
 * Property getter that reads the int index field of a SortableBounds, registered with
 * PropertyGetterBase under getIndex()I. Any other argument type throws ClassCastException.
 */
package app.ui;

public final class LaneIndexAccessor extends PropertyGetterBase {
   public static final LaneIndexAccessor INSTANCE = new LaneIndexAccessor();

   public LaneIndexAccessor() {
      super(SortableBounds.class, "index", "getIndex()I", 0);
   }

   @Override
   public final Object get(Object bounds) {
      return ((SortableBounds) bounds).index;
   }
}
