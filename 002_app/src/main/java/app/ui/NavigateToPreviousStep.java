/*
 * Stateless marker value whose instances are all equal to each other. It has a fixed hash
 * constant, and its text is its class name.
 */
package app.ui;

public final class NavigateToPreviousStep implements TextInterface {
    public static final NavigateToPreviousStep INSTANCE = new NavigateToPreviousStep(0);

    public NavigateToPreviousStep() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateToPreviousStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -184450603;
    }

    @Override
    public final String toString() {
        return "NavigateToPreviousStep";
    }

    /**
     * The int parameter is ignored; it only gives the shared INSTANCE a constructor signature of
     * its own.
     */
    public NavigateToPreviousStep(int i) {
    }
}
