/*
 * A stateless marker with a shared INSTANCE. Every instance equals every other, hashes to one
 * fixed constant and prints as "Ineligible".
 */
package app.ui;

public final class IneligibleState {
    public static final IneligibleState INSTANCE = new IneligibleState(0);

    public IneligibleState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IneligibleState);
    }

    @Override
    public final int hashCode() {
        return -776022551;
    }

    @Override
    public final String toString() {
        return "Ineligible";
    }

    /**
     * The int argument is ignored. It only gives INSTANCE a separate constructor.
     */
    public IneligibleState(int marker) {
    }
}
