/*
 * An action holding a title, a boolean value and a one-argument callback, marked @Serializable.
 * equals compares all three fields, and hashCode folds the same three fields, so objects that
 * compare equal produce the same hash.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Action$BooleanAction$Companion;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.Serializable;

@Serializable
public final class BooleanAction implements Action {
    public static final Action$BooleanAction$Companion Companion = new Action$BooleanAction$Companion(0);
    public String title;
    public Function1 action;
    public boolean value;

    @Override
    public final boolean equals(Object object0) {
        if (this != object0) {
            if (object0 instanceof BooleanAction) {
                BooleanAction other = (BooleanAction) object0;
                // After the identity shortcut, title, value and the action callback must all match
                // for equality.
                if (Preconditions.areEqual(title, other.title) && value == other.value && Preconditions.areEqual(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: first title's hash, then value folded into it, then action
        // folded into that result.
        int titleHash = CollectionUtils4.hashOf(title);
        int valueHash = HashUtils3.hashCombineBoolean(value, titleHash);
        return CollectionUtils4.hashCombine(action, valueHash);
    }

    @Override
    public final String toString() {
        String currentTitle = title;
        boolean currentValue = value;
        return HashUtils3.appendLast(action, ", action=", CollectionUtils4.builderOf("BooleanAction(title=", currentTitle).append(", value=").append(currentValue));
    }
}
