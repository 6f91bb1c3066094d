/*
 * Appends an ItemSourceWrapper bound to the given CoroutineScopeHost to a modifier chain, after
 * checking both arguments.
 */
package app.ui;

public abstract class ItemSourceHelper {
    public static final Modifier2 attachSource(Modifier2 modifier2, CoroutineScopeHost coroutineScopeHost) {
        Preconditions.requireNonNull(modifier2);
        Preconditions.requireNonNullValue(coroutineScopeHost);
        return modifier2.then(new ItemSourceWrapper(coroutineScopeHost));
    }
}
