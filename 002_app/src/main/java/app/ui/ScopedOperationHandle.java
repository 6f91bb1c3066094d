/*
 * Cancellable wrapper whose cancel forwards to the wrapped Operation; the Operation is fixed at
 * construction.
 */
package app.ui;

public final class ScopedOperationHandle implements Cancellable {

   public final Operation operation;


   public ScopedOperationHandle(Operation operation) {
      this.operation = operation;
   }

   @Override
   public final void cancel() {
      this.operation.cancel();
   }
}
