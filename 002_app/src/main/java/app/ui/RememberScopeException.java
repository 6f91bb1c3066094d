/*
 * Composition exception with a fixed message about a remembered coroutine scope that left
 * composition.
 */
package app.ui;

public final class RememberScopeException extends CompositionException {
    public RememberScopeException() {
        super("rememberCoroutineScope left the composition");
    }
}
