/*
 * Adds no behaviour; its constructor only forwards both arguments to ModelBase4.
 */
package app.ui;

public final class SeekEventListener extends ModelBase4
{
   public SeekEventListener(ComponentContext3 componentContext, TreeNode4 handle)
   {
      super(componentContext, handle);
   }
}
