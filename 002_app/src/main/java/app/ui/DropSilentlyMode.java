/*
 * Stateless Moded value whose instances are all equal, with toString "DropSilently".
 */
package app.ui;

public final class DropSilentlyMode implements Moded {
    public static final DropSilentlyMode DEFAULT = new DropSilentlyMode(0);

    public DropSilentlyMode() {
    }

    public DropSilentlyMode(int i) {
        this();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DropSilentlyMode);
    }

    public final int hashCode() {
        // A fixed constant, so every instance hashes alike, matching equals.
        return 72546518;
    }

    public final String toString() {
        return "DropSilently";
    }
}
