/*
 * Stateless marker value whose instances are all equal to each other. It has a fixed hash
 * constant, and its text is its class name.
 */
package app.ui;

public final class NavigateToNextStep implements TextInterface {
    public static final NavigateToNextStep INSTANCE = new NavigateToNextStep(0);

    public NavigateToNextStep() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateToNextStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1720614097;
    }

    @Override
    public final String toString() {
        return "NavigateToNextStep";
    }

    /**
     * The int parameter is ignored; it gives the shared INSTANCE a constructor of its own.
     */
    public NavigateToNextStep(int i) {
    }
}
