/*
 * Tests an object by applying function to it and passing the result to predicate. Two instances
 * are equal when both parts are equal, and the hash XORs the two part hashes.
 */
package app.ui;

import java.io.Serializable;

public final class FunctionPredicate implements FeedItemFilter, Serializable {
    /**
     * Both fields must be set before matches, equals or hashCode, which dereference them without
     * null checks.
     */
    public Function2 function;

    public FeedItemFilter predicate;

    @Override
    public boolean matches(Object obj) {
        return this.predicate.matches(this.function.apply(obj));
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof FunctionPredicate) && this.function.equals(((FunctionPredicate) obj).function) && this.predicate.equals(((FunctionPredicate) obj).predicate)) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode() ^ this.predicate.hashCode();
    }

    public String toString() {
        // Appends predicate, an opening parenthesis and function; CollectionUtils4.toStringOf then
        // produces the final string.
        StringBuilder builder = ObjectHelpers.newBuilder();
        builder.append(this.predicate);
        builder.append("(");
        builder.append(this.function);
        return CollectionUtils4.toStringOf(builder);
    }
}
