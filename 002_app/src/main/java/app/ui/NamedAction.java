/*
 * Immutable keyed action made of a non-null key, an enabled flag and a Function0 to run, compared
 * and hashed over all three.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NamedAction {
    public final String key;
    public final boolean isEnabled;
    public final Function0 action;

    public NamedAction(String key, Function0 action, boolean isEnabled) {
        Preconditions.requireNonNull(key);
        this.key = key;
        this.isEnabled = isEnabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedAction)) {
            return false;
        }
        NamedAction other = (NamedAction) obj;
        // Objects.equals lets action be null; two distinct function objects match only if their
        // own equals says so.
        return this.key.equals(other.key)
                && this.isEnabled == other.isEnabled
                && java.util.Objects.equals(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        // Key, then flag, then action fold in, the same order that equals uses.
        int h = CollectionUtils4.hashString(this.key);
        int hBool = HashUtils3.combineBoolean(this.isEnabled, h);
        return CollectionUtils4.hashObjectTail(this.action, hBool);
    }
}
