/*
 * A crop state with no fields. Every instance equals every other, and hashCode and toString are
 * built entirely from null arguments rather than from the object.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CrosspostFieldsMutation implements CropState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CrosspostFieldsMutation);
    }

    public CrosspostFieldsMutation() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold over four null arguments, so every call on any instance
        // passes the same inputs, matching an equals that treats all instances alike.
        return ((HashUtils3.hashOf(null) * 31 + HashUtils3.hashOf(null)) * 31 + HashUtils3.hashOfString(null)) * 31 + HashUtils3.hashOfBoolean(null);
    }

    @Override
    public final String toString() {
        // Each field label is appended with a null value rather than a field, and finishToString
        // adds the last label.
        return HashUtils3.finishToString(null, ", shareToBarcelonaValidationBypass=",
                CollectionUtils4.newToStringBuilder(null, "CrosspostFieldsMutation(isFacebookEnabled=").append(", isShareToBarcelona=")
                .append((Object) null).append(", shareToBarcelonaDestinationId=").append((String) null));
    }

    // Skips the store fence of the no-argument constructor.
    public CrosspostFieldsMutation(int i) {}
}
