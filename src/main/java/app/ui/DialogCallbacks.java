/*
 * Holds two public, mutable no-argument callbacks: onClick and onDismiss.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DialogCallbacks {
   public Function0 onClick;
   public Function0 onDismiss;
}
