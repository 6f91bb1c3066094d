/*
 * Mutable holder for one Function1 listener; both constructors leave it null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ActionHolder6 {
    public Function1 listener;

    public ActionHolder6() {
    }

    public ActionHolder6(int i) {
    }
}
