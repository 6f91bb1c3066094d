/*
 * Wraps one string id as a table key. Two keys are equal only when both are this class and their
 * strings match, and the hash is the string's own hash.
 */
package app.ui;

public final class FunctionTableIdentifier implements TableKey {
    public final String ftId;

    public FunctionTableIdentifier(String str) {
        this.ftId = str;
    }

    public boolean equals(Object obj) {
        String str = this.ftId;
        return (obj instanceof FunctionTableIdentifier) && Preconditions.areEqual(str, ((FunctionTableIdentifier) obj).ftId);
    }

    public int hashCode() {
        return this.ftId.hashCode();
    }

    public String toString() {
        return UiHelpers2.describe("FunctionTableIdentifier(ftId=", this.ftId);
    }
}
