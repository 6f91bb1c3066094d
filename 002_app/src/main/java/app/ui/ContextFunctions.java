/*
 * Bundles a Context with two function objects: a transform that wraps the default AccountCheck in
 * an AccountCheckFunction with tag 5, and the shared FallbackFunction as the fallback.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextFunctions {
    public final Context context;
    public final Function1 transform;
    public final Function1 fallback;

    public ContextFunctions(Context context) {
        AccountCheck accountCheck = AccountCheckRegistry.DEFAULT_CHECK;
        AccountCheckFunction checkFunction = new AccountCheckFunction(accountCheck, 5);
        FallbackFunction fallbackFunction = FallbackFunction.INSTANCE;
        this.context = context;
        this.transform = checkFunction;
        this.fallback = fallbackFunction;
    }
}
