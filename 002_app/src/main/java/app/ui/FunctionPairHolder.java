/*
 * BackgroundListAdapter built with the shared DEFAULT_TYPE config, holding two Function1 fields
 * that the constructor leaves null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionPairHolder extends BackgroundListAdapter {
    public static final AdapterConfig DEFAULT_TYPE = new AdapterConfig(1);
    public Function1 firstFunction;
    public Function1 secondFunction;

    public FunctionPairHolder() {
        super(DEFAULT_TYPE);
    }
}
