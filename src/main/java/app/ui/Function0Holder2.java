/*
 * Holds one settable no-argument callback, null until assigned; the int constructor ignores its
 * argument.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Holder2 {
   public Function0 callback;

   public Function0Holder2() {
   }

   public Function0Holder2(int unused) {
   }
}
