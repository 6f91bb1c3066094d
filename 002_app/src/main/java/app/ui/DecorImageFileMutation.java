/*
 * CropState mutation holding a decor image file path; two instances are equal when their paths
 * match through Preconditions.areEqual, and a null path hashes to 0.
 */
package app.ui;

public final class DecorImageFileMutation implements CropState {
    public String path;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DecorImageFileMutation && Preconditions.areEqual(this.path, ((DecorImageFileMutation) other).path);
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        if (str == null) {
            return 0;
        } else {
            return str.hashCode();
        }
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("DecorImageFileMutation(path=", this.path);
    }
}
