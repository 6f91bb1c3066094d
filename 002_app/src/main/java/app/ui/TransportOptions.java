/*
 * A transport step holding a config and two flags; all three take part in equality and hashing.
 */
package app.ui;

public final class TransportOptions implements TransportStep {
    public EmptyResult3 config;
    public boolean flagOne;
    public boolean flagTwo;

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TransportOptions)) {
                return false;
            }
            TransportOptions that = (TransportOptions) other;
            // The flags are compared before the config, so unequal flags return false without
            // comparing configs.
            if (this.flagOne != that.flagOne) {
                return false;
            }
            if (this.flagTwo != that.flagTwo) {
                return false;
            }
            if (!Preconditions.areEqual(this.config, that.config)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is built in a fixed order: flagOne, then flagTwo, then the config folded in.
        int hash = UiHelpers.hashBoolean(this.flagOne);
        hash = HashUtils3.combineHashBoolean(this.flagTwo, hash);
        return CollectionUtils4.combineHash(this.config, hash);
    }
}
