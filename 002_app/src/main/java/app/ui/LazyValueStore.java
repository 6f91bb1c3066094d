/*
 * Holds a volatile IndexRange2 that starts null, alongside a value provider and a factory
 * function. The constructor builds both of these around the one shared DEFAULT_CONFIG measurer,
 * using the integer arguments 5 and 19.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class LazyValueStore {

    public volatile IndexRange2 cachedValue;
    public ValueProvider valueStore;
    public Function1 factory;

    public static final TextWidthMeasurer DEFAULT_CONFIG = new TextWidthMeasurer(0);

    @NeverInline
    public LazyValueStore() {
        TextWidthMeasurer defaultConfig = DEFAULT_CONFIG;
        this.valueStore = new ReferenceDispatcher3(defaultConfig, 5);
        this.factory = ExperimentReader.createFunction(defaultConfig, 19);
    }
}
