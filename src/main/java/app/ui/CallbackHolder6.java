/*
 * Mutable holder for one no-argument callback; the field starts null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder6 {
   public Function0 callback;
}
