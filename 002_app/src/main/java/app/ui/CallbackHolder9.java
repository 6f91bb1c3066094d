/*
 * Bundles a no-argument callback, an enabled flag and a source Modifier3 in final fields, passing
 * the modifier to checkParameterNotNull before assignment.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder9 implements CallbackBase {
    public final boolean enabled;
    public final Function0 callback;
    public final Modifier3 source;

    public CallbackHolder9(Modifier3 modifier3, Function0 function0, boolean isEnabled) {
        Preconditions.checkParameterNotNull(modifier3);
        enabled = isEnabled;
        callback = function0;
        source = modifier3;
    }
}
