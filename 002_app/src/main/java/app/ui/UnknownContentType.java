/*
 * A marker content state with no fields. Every UnknownContentType equals every other, all share
 * one constant hash and print "Unknown", so the shared INSTANCE can replace any of them.
 */
package app.ui;

public final class UnknownContentType implements MessageContentState {
    public static final UnknownContentType INSTANCE = new UnknownContentType(0);

    public UnknownContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public UnknownContentType(int i) {
    }

    @Override
    public String toString() {
        return "Unknown";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnknownContentType);
    }

    @Override
    public int hashCode() {
        return -521235143;
    }
}
