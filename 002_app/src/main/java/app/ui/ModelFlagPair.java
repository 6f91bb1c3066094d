/*
 * Immutable pairing of a BadgingEvent with a boolean, equal by the model's own equals and by the
 * flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ModelFlagPair {
    public final BadgingEvent model;

    public final boolean enabled;

    @NeverInline
    public ModelFlagPair(BadgingEvent model, boolean enabled) {
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelFlagPair) {
                ModelFlagPair pair = (ModelFlagPair) other;

                // model must be non-null here, since its own equals method is called.
                if(model.equals(pair.model)
                    && enabled == pair.enabled) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The model's hash is combined with the flag through CollectionUtils4, so pairs equal by
        // this equals get the same result.
        int hash = CollectionUtils4.hashOf(model);
        return CollectionUtils4.combineBoolHash(enabled, hash);
    }
}
