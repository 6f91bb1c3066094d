/*
 * Pairs an accessibility label with a Kotlin no-argument callback. Two actions are equal when
 * their labels match by value and they hold the very same callback object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {

    public final String label;

    public final Function0 action;

    public CustomAccessibilityAction(String lab, Function0 act) {
        this.label = lab;
        this.action = act;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CustomAccessibilityAction) {
            String str = this.label;
            CustomAccessibilityAction a = (CustomAccessibilityAction) obj;
            if (NullChecks.areEqual(str, a.label) && this.action == a.action) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both label and action must be non-null here. Actions that are equal share the same callback
     * object, so they hash alike.
     */
    @Override
    public final int hashCode() {
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.label;
        Function0 a = this.action;
        return "CustomAccessibilityAction(label=" + str + ", action=" + a + ")";
    }
}
