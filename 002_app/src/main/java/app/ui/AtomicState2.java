/*
 * Holds an atomic boolean flag and an atomic reference, each created by a helper factory in the
 * constructor, so several threads can share this state.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState2 {
   public final AtomicBoolean flag;
   public final AtomicReference reference;

   public AtomicState2() {
      AtomicBoolean newFlag = StringResolver2.newAtomicBoolean();
      this.flag = newFlag;
      AtomicReference newReference = ContinuationSink.newAtomicReference();
      this.reference = newReference;
   }
}
