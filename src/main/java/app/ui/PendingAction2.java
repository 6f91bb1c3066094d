/*
 * Pairs a Function0 action with a text label; both start null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PendingAction2 {
    public Function0 action;
    public String label;
}
