/*
 * Suspending function that makes two calls to the Room helper on saver.database, first with a
 * BlockRunner and then with a lambda holding the caller's block, and returns Unit once both have
 * finished.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import kotlin.Unit;

public abstract class DatabaseTransactionRunner {
   public static Object runInTransaction(Saver saver, TransactionBlock transactionBlock, SuspendContinuation continuation) {
      Object block = transactionBlock;
      DispatchingContinuation state;
      int label;
      // Resume the caller's state machine when it already belongs to this function.
      if (continuation instanceof DispatchingContinuation
            && (state = (DispatchingContinuation) continuation).kind == 56
            && ((label = state.label) & 0x80000000) != 0) {
         // Clearing the sign bit consumes the resume marker, so the stored label of 0, 1 or 2
         // selects the step to continue from.
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new DispatchingContinuation(saver, continuation, 56);
      }

      Object result = state.thirdArg;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      int step = state.label;
      if (step != 0) {
         if (step != 1) {
            if (step != 2) {
               // Any label other than 0, 1 or 2 means the continuation was not built by this
               // function.
               throw CollectionUtils4.newIllegalState();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         block = state.secondArg;
         saver = (Saver) state.firstArg;
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // Stores saver and block and sets label 1, so that after a suspension the second call can
         // recover both from the continuation.
         DispatchingContinuation.saveState(saver, transactionBlock, state, 1);
         if (DBUtil__DBUtil_androidKt.A01(saver.database, state, new BlockRunner(8)) == suspended) {
            return suspended;
         }
      }

      // Clears the stored references before the second call; label 2 means a later resume only
      // checks the result and returns.
      state.firstArg = null;
      state.secondArg = null;
      state.label = 2;
      if (DBUtil__DBUtil_androidKt.A01(saver.database, state, new DispatchLambda7(34, block, saver)) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
