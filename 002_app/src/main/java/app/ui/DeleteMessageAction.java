/*
 * Outcome asking the store to delete the message named by its key. Equality and hash follow the
 * key alone, so two deletes of equal keys are equal.
 */
package app.ui;

public final class DeleteMessageAction implements ThreadSummary5 {
   /**
    * Callers in this code pass a MessageKey; equals and hashCode dereference it, so it must be
    * non-null.
    */
   public final BaseNoOp target;

   public DeleteMessageAction(BaseNoOp target) {
      this.target = target;
   }

   @Override
   public final String getActionName() {
      return "delete";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeleteMessageAction) {
            DeleteMessageAction action = (DeleteMessageAction)other;
            if (this.target.equals(action.target)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }
}
