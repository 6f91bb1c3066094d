/*
 * Mutable holder for start and stop callbacks, with no logic.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackPair {
    public Function0 onStart;
    public Function0 onStop;

}
