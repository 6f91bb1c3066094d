/*
 * A marker content state with no fields. All SystemContentType objects are equal, hash to the same
 * constant and print as "System", so callers can use the single shared INSTANCE.
 */
package app.ui;

public final class SystemContentType implements MessageContentState {
    public static final SystemContentType INSTANCE = new SystemContentType(0);

    public SystemContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public SystemContentType(int i) {
    }

    @Override
    public String toString() {
        return "System";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SystemContentType);
    }

    @Override
    public int hashCode() {
        return 1460350816;
    }
}
