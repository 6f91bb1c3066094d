/*
 * Turns a receiver's complete or completeExceptionally method into a one-argument Kotlin function.
 * The integer kind picks both the method name and signature reported to FunctionReference and the
 * call that invoke makes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionCallbackRef extends FunctionReference implements Function1 {
   public final int kind;

   public CompletionCallbackRef(Object receiver, int kind) {
      super(1, receiver, EmptyResult3.class, methodName(kind), methodSignature(kind), 8);
      this.kind = kind;
   }

   /**
    * Kinds 0, 2, 3 and 4 report complete, and every other kind, including 1, reports
    * completeExceptionally. methodSignature below splits the kinds the same way.
    */
   private static String methodName(int kind) {
      String name;
      if (kind != 0 && kind != 2 && kind != 3 && kind != 4) {
         name = "completeExceptionally";
      } else {
         name = "complete";
      }

      return name;
   }

   private static String methodSignature(int kind) {
      String signature;
      if (kind != 0 && kind != 2 && kind != 3 && kind != 4) {
         signature = "completeExceptionally(Ljava/lang/Throwable;)Z";
      } else {
         signature = "complete(Ljava/lang/Object;)Z";
      }

      return signature;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 1 casts the argument to a Throwable and fails the receiver with it. Every other kind
      // passes the value to complete.
      if (this.kind != 1) {
         ((ContentFetcher)this.receiver).complete(value);
      } else {
         Throwable error = (Throwable)value;
         ((EmptyResult3)this.receiver).completeExceptionally(error);
      }

      // Both branches return Unit and drop the boolean that the target methods declare.
      return Unit.INSTANCE;
   }
}
