/*
 * Function that, on each call, creates a new snapshot mutable state using EqualityPolicy, whose
 * starting value is the opposite of the flag given at construction. For example, true gives a
 * state holding false.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;

public final class NegatedBooleanState extends LambdaBase implements Function0 {
   public final boolean isEnabled;

   public NegatedBooleanState(boolean isEnabled) {
      super(0);
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke() {
      Boolean initial = !this.isEnabled;
      EqualityPolicy policy = EqualityPolicy.INSTANCE;
      return new ParcelableSnapshotMutableState(policy, initial);
   }
}
