/*
 * Supplies a no-argument callback for callers to invoke later.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface CallbackProvider {
   Function0 getCallback();
}
