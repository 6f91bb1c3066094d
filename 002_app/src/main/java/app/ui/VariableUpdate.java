/*
 * Holds a required variable identifier and an optional value in final fields. equals compares both
 * through Checks.areEqual, hashCode adds the identifier's hash to the value's, and toString
 * renders VariableUpdate(variableIdentifier=..., value=...).
 */
package app.ui;

public final class VariableUpdate extends UpdateBase {
    public final String variableIdentifier;
    public final Object value;

    public VariableUpdate(String str, Object obj) {
        // Rejects a null identifier; the value may be null.
        Checks.requireNonNull(str);
        this.variableIdentifier = str;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VariableUpdate) && Checks.areEqual(this.variableIdentifier, ((VariableUpdate) obj).variableIdentifier) && Checks.areEqual(this.value, ((VariableUpdate) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.hashOfString(this.variableIdentifier) + ChangeTracker.hashValue(this.value);
    }

    @Override
    public final String toString() {
        String str = this.variableIdentifier;
        return ChangeTracker.appendValue(this.value, ", value=", ComposerUtils.concatStrings("VariableUpdate(variableIdentifier=", str));
    }
}
