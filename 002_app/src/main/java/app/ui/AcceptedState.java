/*
 * Stateless "Accepted" marker of SealedState: equality is by class alone and the hash is fixed, so
 * INSTANCE and any newly built instance compare equal.
 */
package app.ui;

public final class AcceptedState extends SealedState {
    public static final AcceptedState INSTANCE = new AcceptedState(0);

    public AcceptedState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AcceptedState);
    }

    @Override
    public final int hashCode() {
        return 1984118173;
    }

    @Override
    public final String toString() {
        return "Accepted";
    }

    public AcceptedState(int i) {
    }
}
