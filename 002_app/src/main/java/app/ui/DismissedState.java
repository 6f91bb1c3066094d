/*
 * Stateless marker. Every DismissedState equals every other, all share one fixed hash code, and
 * each prints as Dismissed, so DISMISSED and newly built instances are interchangeable.
 */
package app.ui;

public final class DismissedState implements ValueObject {

    public static final DismissedState DISMISSED = new DismissedState(0);

    public DismissedState() {
    }

    /**
     * The int argument is ignored, so DISMISSED is the same as an instance built with no
     * arguments.
     */
    public DismissedState(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DismissedState;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return -1542257851;
    }
    @Override
    public final String toString() {
        return "Dismissed";
    }
}
