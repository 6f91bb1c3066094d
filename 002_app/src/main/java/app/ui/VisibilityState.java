/*
 * Holds a single shared VISIBLE instance whose value is "visible", built once when the class
 * initializes; value is a public, non-final field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class VisibilityState {
    public static final VisibilityState VISIBLE;
    public String value;

    static {
        VisibilityState visibilityState = new VisibilityState();
        visibilityState.value = "visible";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        VISIBLE = visibilityState;
    }
}
