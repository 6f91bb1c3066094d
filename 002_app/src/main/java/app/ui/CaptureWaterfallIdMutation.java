/*
 * Value object carrying a capture waterfall id as a CropState mutation, compared by that id
 * through Preconditions.areEqual and printed as the id inside the class label.
 */
package app.ui;

public final class CaptureWaterfallIdMutation implements CropState {
    public String captureWaterfallId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CaptureWaterfallIdMutation && Preconditions.areEqual(this.captureWaterfallId, ((CaptureWaterfallIdMutation) other).captureWaterfallId);
    }

    @Override
    public final int hashCode() {
        // Dereferences the field directly, so hashing needs a non-null id or it throws
        // NullPointerException.
        return this.captureWaterfallId.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("CaptureWaterfallIdMutation(captureWaterfallId=", this.captureWaterfallId);
    }
}
