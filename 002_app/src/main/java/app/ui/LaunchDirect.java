/*
 * Stateless marker value whose instances are all equal to each other. Its hash is a fixed
 * constant, and its text is its class name.
 */
package app.ui;

public final class LaunchDirect implements TextInterface {
    public static final LaunchDirect INSTANCE = new LaunchDirect(0);

    public LaunchDirect() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LaunchDirect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1041337986;
    }

    @Override
    public final String toString() {
        return "LaunchDirect";
    }

    /**
     * The int parameter is ignored; it only gives INSTANCE a constructor of its own.
     */
    public LaunchDirect(int i) {
    }
}
