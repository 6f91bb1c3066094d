/*
 * Suspension state for a call into Casper.A04: it keeps the Casper instance, a spilled long and
 * the last result. On resumption it stores the result, sets the top bit of label and re-enters A04
 * with itself and 0L.
 */
package app.ui;

import com.meta.casper.Casper;

public final class CasperContinuation extends ContinuationImpl2 {
   public final Casper casper;
   public long spilledLong;
   public Object result;
   public int label;

   public CasperContinuation(Casper casper, Continuation completion) {
      super(completion);
      this.casper = casper;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Casper.A04(this.casper, this, 0L);
   }
}
