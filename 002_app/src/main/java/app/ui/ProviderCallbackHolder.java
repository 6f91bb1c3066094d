/*
 * Mutable pair of a Function0 result callback and a HandlerCallback, with no logic.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderCallbackHolder {
    public Function0 onResult;
    public HandlerCallback provider;

}
