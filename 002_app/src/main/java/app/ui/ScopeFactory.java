/*
 * Builds a ManagedScope from a ScopeSpec, either with no coroutine scope holder or with the given
 * one.
 */
package app.ui;

public abstract class ScopeFactory {
    @Deprecated
    public static final ManagedScope createDefault(ScopeSpec scopeSpec) {
        ManagedScope scope = new ManagedScope(scopeSpec, null, 6);
        return scope;
    }

    public static final ManagedScope create(ScopeSpec scopeSpec, CoroutineScopeHolder coroutineScopeHolder) {
        return new ManagedScope(scopeSpec, coroutineScopeHolder, 4);
    }
}
