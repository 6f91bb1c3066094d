/*
 * Provides one shared, empty ComposeValue instance, created once when the class loads.
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class EmptyComposeValue extends ComposeValue {
    /**
     * Assigned in the static block below using the int constructor; both constructors have empty
     * bodies.
     */
    public static final EmptyComposeValue EMPTY;

    public EmptyComposeValue() {}

    public EmptyComposeValue(int i) {}

    static {
        EmptyComposeValue empty = new EmptyComposeValue(0);
        EMPTY = empty;
    }
}
