/*
 * Holds two statically created lazy values, and a method kept out of inlining that forces the
 * first value to load and checks that it is non-null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class FeatureConfigs {
    public static final SessionCache5 config = new SimpleProvider(213081);
    public static final LazyValue3 settings = SerializationHelpers.createBSHLazy(40);

    @NeverInline
    public static final void reportConfig() {
        Preconditions.checkNotNull(config.getValue());
    }
}
