/*
 * A final ModelBase subclass with no behaviour of its own; it passes its context and node straight
 * to the superclass constructor.
 */
package app.ui;

public final class StateBoundDelegate extends ModelBase {
   public StateBoundDelegate(DelegateContext context, DelegateNode node) {
	  super(context, node);
   }
}
