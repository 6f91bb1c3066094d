/*
 * Mutable pair of a Function0 action and an enabled flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction {

    public Function0 action;
    public boolean enabled;
}
