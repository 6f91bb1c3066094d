/*
 * Immutable value holding an optional cause, a numeric code and eight optional strings that
 * describe an error; every field may be null, and the no-argument constructor produces an all-null
 * instance. Equality compares all ten fields with the null-tolerant Preconditions.areEqual, and
 * hashCode folds the same fields, so equal instances hash alike.
 */
package app.ui;

public final class ErrorDetails2 {
    public final ErrorCause cause;
    public final Long code;
    public final String message;
    public final String detail;
    public final String stack;
    public final String source;
    public final String extra;
    public final String category;
    public final String trace;
    public final String hint;

    public ErrorDetails2() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public ErrorDetails2(ErrorCause cause, Long code, String message, String detail, String stack, String source, String extra, String category, String trace, String hint) {
        this.cause = cause;
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.stack = stack;
        this.source = source;
        this.extra = extra;
        this.category = category;
        this.trace = trace;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDetails2)) {
            return false;
        }
        ErrorDetails2 yj = (ErrorDetails2) obj;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        if (Preconditions.areEqual(this.cause, yj.cause) && Preconditions.areEqual(this.code, yj.code) && Preconditions.areEqual(this.message, yj.message) && Preconditions.areEqual(this.detail, yj.detail) && Preconditions.areEqual(this.stack, yj.stack) && Preconditions.areEqual(this.source, yj.source) && Preconditions.areEqual(this.extra, yj.extra) && Preconditions.areEqual(this.category, yj.category) && Preconditions.areEqual(this.trace, yj.trace) && Preconditions.areEqual(this.hint, yj.hint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read from the innermost term outward: h = hash(cause), then h = h*31 + hash(code), and
        // so on through message, detail, stack, source, extra, category and trace, ending with
        // h*31 + hash(hint). Cause therefore carries weight 31^9 and hint weight 1, and int
        // overflow wraps silently.
        return HashUtils3.hashOfStringOrNull(this.hint) + ((HashUtils3.hashOfString(this.trace) + ((HashUtils3.hashOfString(this.category) + ((HashUtils3.hashOfString(this.extra) + ((HashUtils3.hashOfString(this.source) + ((HashUtils3.hashOfString(this.stack) + ((HashUtils3.hashOfString(this.detail) + ((HashUtils3.hashOfString(this.message) + ((HashUtils3.hashOf(this.code) + (HashUtils3.hashOf(this.cause) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
