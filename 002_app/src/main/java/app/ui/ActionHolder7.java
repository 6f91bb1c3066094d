/*
 * Mutable holder for a Function1 callback and an ActionState, initially null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ActionHolder7 {
    public Function1 callback;
    public ActionState state;

    public ActionHolder7() {
    }

    public ActionHolder7(int i) {
    }
}
