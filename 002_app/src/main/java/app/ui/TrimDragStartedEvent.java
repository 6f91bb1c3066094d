/*
 * Event marking the start of a trim drag on one edge. Equality and hash use only edge, hashed by
 * EdgeUtils.hash, and toString puts EdgeUtils.describe(edge) inside the event name.
 */
package app.ui;

public final class TrimDragStartedEvent extends ComposeSpacerHolder {
   public Integer edge;

   @Override
   public boolean equals(Object other) {
      if(this == other) {
        return true;
      }

      return other instanceof TrimDragStartedEvent &&  this.edge == ((TrimDragStartedEvent) other ).edge;
   }

   @Override
   public int hashCode() {
      return EdgeUtils.hash(this.edge);
   }

   @Override
   public String toString() {
      return UiHelpers2.joinWithParen("TrimDragStarted(edge=", EdgeUtils.describe(this.edge));
   }
}
