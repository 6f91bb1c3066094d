/*
 * Stateless marker value: any two instances are equal, the hash is a constant and the string form
 * is the class name, so INSTANCE can stand for every copy.
 */
package app.ui;

public final class UpdateMuteButtonVisibility extends AbstractSeedHolder {
    public static final UpdateMuteButtonVisibility INSTANCE = new UpdateMuteButtonVisibility(0);

    public UpdateMuteButtonVisibility() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UpdateMuteButtonVisibility);
    }

    @Override
    public final int hashCode() {
        return -821543765;
    }

    @Override
    public final String toString() {
        return "UpdateMuteButtonVisibility";
    }

    /**
     * The int argument is ignored.
     */
    public UpdateMuteButtonVisibility(int i) {
    }
}
