/*
 * Mutable holder for a single no-argument callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder16 {
   public Function0 callback;
}
