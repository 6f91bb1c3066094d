/*
 * Mutable holder pairing a TextValue3 provider with a one-argument callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ProviderCallbackHolder2 extends StateHolderBase {
    public TextValue3 provider;
    public Function1 callback;
}
