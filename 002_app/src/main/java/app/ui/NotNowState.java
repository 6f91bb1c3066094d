/*
 * Stateless "NotNow" marker of SealedState whose equality depends only on the class and whose hash
 * is constant, so fresh instances equal INSTANCE.
 */
package app.ui;

public final class NotNowState extends SealedState {
    public static final NotNowState INSTANCE = new NotNowState(0);

    public NotNowState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotNowState);
    }

    @Override
    public final int hashCode() {
        return 1570166393;
    }

    @Override
    public final String toString() {
        return "NotNow";
    }

    public NotNowState(int i) {
    }
}
