/*
 * Value object holding one caption string as a CropState mutation; two instances are equal when
 * their captions compare equal through Preconditions.areEqual, and a null caption hashes to 0.
 */
package app.ui;

public final class CaptionMutation implements CropState {
    public String caption;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CaptionMutation && Preconditions.areEqual(this.caption, ((CaptionMutation) other).caption);
    }

    @Override
    public final int hashCode() {
        String str = this.caption;
        if (str == null) {
            return 0;
        } else {
            return str.hashCode();
        }
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("CaptionMutation(caption=", this.caption);
    }
}
