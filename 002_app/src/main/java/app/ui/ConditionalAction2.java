/*
 * Pairs a label and an action with a predicate that decides whether the pair applies.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 {
    public Function0 action;
    public String label;
    public Function0 predicate;

    public final boolean isSatisfied() {
        return HashUtils3.invokeBoolean(this.predicate);
    }
}
