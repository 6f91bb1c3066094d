/*
 * Error listener that forwards each error to a stored Function1 and exposes that function as its
 * delegate; its hash code is the stored function's hash code.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallback implements ErrorListener2, FunctionReference2 {
   public final int kind;
   public final Object callback;

   public DelegatingCallback(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final BinaryInvoker getFunctionDelegate() {
      return (BinaryInvoker)this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void onError(Throwable error) {
      BundleUtils2.invokeFunction1(this.callback, error);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to objects that are both an ErrorListener2 and a FunctionReference2, which are
      // compared against the stored callback with objectsEqual.
      return other instanceof ErrorListener2 && other instanceof FunctionReference2?TextViewFinder.objectsEqual(other, this.callback):false;
   }
}
