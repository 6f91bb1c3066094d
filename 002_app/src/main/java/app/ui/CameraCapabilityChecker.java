/*
 * Answers whether a capability is supported by invoking the stored factory with the context and
 * treating a getCapability result of 0 as supported.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CameraCapabilityChecker {
    public final Function1 factory;

    public CameraCapabilityChecker() {
        SwitchFunction function = new SwitchFunction(86);
        factory = function;
    }

    public final boolean isSupported(Context context, int i) {
        Preconditions.checkIndex(context, 0);
        return ((CameraCapabilities) factory.invoke(context)).getCapability(i) == 0;
    }
}
