/*
 * Mutable holder for a nullable long, a primitive long, and result and completion callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder13 {
   public Long optionalValue;
   public Function1 onResult;
   public Function0 onComplete;
   public long value;
}
