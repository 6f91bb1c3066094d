/*
 * Holds only a type number and maps it to a fixed outcome: type 0 throws CancellationException,
 * types 2 and 4 return Unit, type 3 returns null, type 6 returns an empty value, and types 1 and 5
 * return a default value. invokeSuspend produces these outcomes. For every type except 0, invoke
 * checks the continuation and returns the matching value directly, without creating a new instance
 * or passing through invokeSuspend.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedSuspendLambda extends SuspendLambda implements Function1 {
   public final int switching_field;

   public ScopedSuspendLambda(int type, Continuation cont) {
      super(1, cont);
      this.switching_field = type;
   }

   @Override
   public final Continuation create(Continuation cont) {
      int type = this.switching_field;
      int nextType = 0;
      // Keeps 0 to 5 and maps every other value to 6, so type 9 or -2 becomes the branch that
      // returns an empty value.
      switch (type) {
         case 0:
            nextType = 0;
            break;
         case 1:
            nextType = 1;
            break;
         case 2:
            nextType = 2;
            break;
         case 3:
            nextType = 3;
            break;
         case 4:
            nextType = 4;
            break;
         case 5:
            nextType = 5;
            break;
         default:
            nextType = 6;
      }

      return (Continuation)(new ScopedSuspendLambda(nextType, cont));
   }

   @Override
   public final Object invoke(Object arg) {
      int type = this.switching_field;
      switch (type) {
         case 0:
            // Type 0 builds a new instance with the argument as continuation and runs it; its body
            // always throws, so the throw on the next line is reached only if that call returns.
            new ScopedSuspendLambda(0, (Continuation) arg).invokeSuspend(Unit.INSTANCE);
            throw ExceptionFactory2.createAndThrow();
         case 2:
         case 4:
            // Checks the argument as a continuation, then returns Unit, the same result
            // invokeSuspend gives for these types.
            ContinuationChecks.checkContinuation(arg);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            ContinuationChecks.checkContinuation(arg);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return null;
         case 6:
            ContinuationChecks.checkContinuation(arg);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return ComposerUtils.createEmpty();
         default:
            ContinuationChecks.checkContinuation(arg);
            ResultKt.throwOnFailure(Unit.INSTANCE);
            return ComposeFactory.createDefault();
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int type = this.switching_field;
      switch (type) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The cancellation message says the call ended before the engine started, so a caller
            // can tell this stop from other failures.
            throw new CancellationException("The call ended before the engine started");
         case 2:
         case 4:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         case 3:
            ResultKt.throwOnFailure(result);
            return null;
         case 6:
            ResultKt.throwOnFailure(result);
            return ComposerUtils.createEmpty();
         default:
            ResultKt.throwOnFailure(result);
            return ComposeFactory.createDefault();
      }
   }
}
