/*
 * Decides whether a node counts as saved. The node is wrapped as a SavedStateHolder, a child tree
 * is read from its inner data, and a Boolean flag on that tree gives the answer.
 */
package app.ui;

public abstract class SavedStates {
   public static boolean isSaved(TreeNode4 node) {
      return isSavedState(SavedStateFactory.wrap(node));
   }

   public static final boolean isSavedState(SavedStateHolder holder) {
      boolean saved = false;
      TreeNode4 tree = holder.innerData.getChildTree(1571485310);
      // A missing child tree ends in an exception from ExceptionFactory rather than a false
      // result.
      if (tree == null) {
         Checks.requireNonNullTree(tree);
         throw ExceptionFactory.createAndThrow();
      } else {
         Boolean value = tree.getBooleanValue(-971305057);
         SaveStatus status = null;
         // A null flag leaves status null, so the node counts as not saved, the same as false.
         if (value != null) {
            if (value.booleanValue()) {
               status = SaveStatus.SAVED;
            } else {
               status = SaveStatus.NOT_SAVED;
            }
         }

         if (status == SaveStatus.SAVED) {
            saved = true;
         }

         return saved;
      }
   }
}
