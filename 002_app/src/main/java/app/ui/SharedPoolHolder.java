/*
 * Holds one static LazyValue2 created by LazyFactory from a ValueProvider given 16.
 */
package app.ui;

public abstract class SharedPoolHolder {

    public static final LazyValue2 POOL = LazyFactory.create(new ValueProvider(16));
}
