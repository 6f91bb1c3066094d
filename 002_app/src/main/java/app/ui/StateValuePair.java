/*
 * Pairs a ViewStateHolder with an arbitrary value in final fields, with no null checks.
 */
package app.ui;

public final class StateValuePair {
    public final ViewStateHolder stateHolder;
    public final Object value;

    public StateValuePair(ViewStateHolder viewStateHolder, Object obj) {
        this.stateHolder = viewStateHolder;
        this.value = obj;
    }
}
