/*
 * Each instance gets its own lazily created value, built from ScopeKeyFactory(30).
 */
package app.ui;

public abstract class CachedSchedulerHolder {

    public final LazyValue3 scheduler = LazyFactory.createLazy(new ScopeKeyFactory(30));
}
