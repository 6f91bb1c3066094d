/*
 * Property getter that reads the int laneOrdinal field of a SortableBounds, registered with
 * PropertyGetterBase under getLaneOrdinal()I. Any other argument type throws ClassCastException.
 */
package app.ui;

public final class LaneOrdinalAccessor extends PropertyGetterBase {
   public static final LaneOrdinalAccessor INSTANCE = new LaneOrdinalAccessor();

   public LaneOrdinalAccessor() {
      super(SortableBounds.class, "laneOrdinal", "getLaneOrdinal()I", 0);
   }

   @Override
   public final Object get(Object bounds) {
      return ((SortableBounds) bounds).laneOrdinal;
   }
}
