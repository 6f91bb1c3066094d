/*
 * Stateless Valued value; all instances are equal and toString is "Transparent".
 */
package app.ui;

public final class TransparentMode implements Valued {
    public static final TransparentMode DEFAULT = new TransparentMode(0);

    public TransparentMode() {
    }

    public TransparentMode(int i) {
        this();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TransparentMode);
    }

    public final int hashCode() {
        // Fixed constant, so every instance hashes alike as equals requires.
        return -280270168;
    }

    public final String toString() {
        return "Transparent";
    }
}
