/*
 * Holds a single shared value that LazyFactory creates on first use.
 */
package app.ui;

public abstract class DefaultValues {
    public static final LazyValue3 defaults = LazyFactory.create(new ScopeKeyFactory(72));
}
