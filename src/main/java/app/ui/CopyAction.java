/*
 * Stateless capture action for copying. All instances are equal, hash to one constant and print as
 * "Copy"; INSTANCE is shared.
 */
package app.ui;

public final class CopyAction implements CaptureListenerH {
   public static final CopyAction INSTANCE = new CopyAction(0);

   public CopyAction() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof CopyAction;
   }

   @Override
   public final int hashCode() {
      return 2038055463;
   }

   @Override
   public final String toString() {
      return "Copy";
   }

   public CopyAction(int unused) {
   }
}
