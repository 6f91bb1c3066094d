/*
 * Mutable holder of one freeze record: a token, a name, elapsed milliseconds and two flags, all
 * public and unset until assigned. Equality and hashing both use exactly these five fields.
 */
package app.ui;

public final class FreezeRecord {
    public long token;
    public String name;
    public long elapsedMs;
    public boolean ended;
    public boolean timeoutFired;

    @Override
    public String toString() {
        return "FreezeRecord(token=" + token + ", name=" + name + ", elapsedMs=" + elapsedMs + ", ended=" + ended + ", timeoutFired=" + timeoutFired + ")";
    }

    @Override
    public int hashCode() {
        // Each helper folds one field into the running result, in the same order that equals
        // compares them, so the hash depends on all five fields.
        int result = UiHelpers.hashLong(token);
        result = HashUtils3.combineStringHash(name, result);
        result = ModelHelpers.hashLongCombine(elapsedMs, result);
        result = HashUtils3.combineBooleanHash(ended, result);
        result = CollectionUtils4.mixBoolean(timeoutFired, result);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FreezeRecord)) return false;
        FreezeRecord other = (FreezeRecord) obj;
        if (token != other.token) return false;
        // Name is an object field that stays null until assigned, so it goes through a helper
        // instead of name.equals.
        if (!Preconditions.areEqual(name, other.name)) return false;
        if (elapsedMs != other.elapsedMs) return false;
        if (ended != other.ended) return false;
        if (timeoutFired != other.timeoutFired) return false;
        return true;
    }
}
